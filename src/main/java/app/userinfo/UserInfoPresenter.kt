package app.userinfo

/** Helpers of the account form (UserInfoActivity). */
object UserInfoPresenter {
    /** True when [input] equals the stored value; a missing stored value counts as empty text. */
    @JvmStatic
    fun isSameText(stored: String?, input: String?): Boolean = (stored ?: "") == (input ?: "")
}
