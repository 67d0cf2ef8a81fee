package repository

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails

/**
 * Keeps each user's account details on the device (as JSON in the "user_details" preferences,
 * one entry per user id), so the account screen shows them before the profile refresh arrives.
 */
class UserDetailsStore(context: Context) {
    private val preferences = context.getSharedPreferences("user_details", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun userDetailsDao(): UserDetailsStore = this

    /** The stored details of [userId]; a user with nothing stored gets empty details. */
    fun getUserDetails(userId: String): Single<UserDetails> = Single.fromCallable {
        val json = preferences.getString(userId, null)
        val details = if (json != null) gson.fromJson(json, UserDetails::class.java) else null
        details ?: UserDetails().apply { uid = userId }
    }

    fun insert(details: UserDetails): Completable = Completable.fromAction {
        preferences.edit().putString(details.uid, gson.toJson(details)).apply()
    }

    /** Where the account screen reaches the store: `databaseProvider.database`. */
    class Provider(context: Context) {
        @JvmField
        val database = UserDetailsStore(context)
    }
}
