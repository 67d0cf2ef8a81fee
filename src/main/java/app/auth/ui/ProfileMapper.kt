package app.auth.ui

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

/** Maps a fetched profile to the user info the account form shows (anything else gives null). */
object ProfileMapper : (Any?) -> Any? {
    /** The object itself, for callers that name it as INSTANCE (no backing field, so no clash with the JVM's). */
    val INSTANCE: ProfileMapper
        get() = this

    override fun invoke(value: Any?): Any? = value as? UserInfo
}
