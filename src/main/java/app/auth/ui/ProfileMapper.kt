package app.auth.ui

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

/** Maps a fetched profile to the user info the account form shows (anything else gives null). */
object ProfileMapper : (Any?) -> Any? {
    @JvmField
    val INSTANCE = this

    override fun invoke(value: Any?): Any? = value as? UserInfo
}
