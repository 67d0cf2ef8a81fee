package app.session

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

/**
 * The signed-in user's info while the app runs; cleared on logout.
 */
object SessionRegistry {
    @JvmField
    var cachedUser: UserInfo? = null
}
