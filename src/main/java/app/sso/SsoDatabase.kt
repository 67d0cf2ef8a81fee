/*
 * Keeps the signed-in user's token grant and user infos in one private preferences file, each
 * serialised with Gson: the token under a fixed key and each user info under a prefix plus its
 * subject. SsoDao is an inner class so it can reach the preferences and Gson of its store, and its
 * reads and writes all lock the same DAO instance. Writes use commit, so they are on disk before
 * the method returns. getInstance creates one store per process and keeps the application context
 * when there is one.
 */
package app.sso

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Maybe
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo

/**
 * Store of the signed-in user: the latest token grant and the user infos by subject, kept as
 * JSON in the app's private "sso_store" preferences.
 */
class SsoDatabase private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("sso_store", Context.MODE_PRIVATE)

    private val gson = Gson()

    private val dao = SsoDao()

    fun sso_dao(): SsoDao = dao

    inner class SsoDao {
        @Synchronized
        fun insert_updateAuthToken(token: AuthToken?) {
            // A null token leaves the stored one in place.
            if (token == null) return
            preferences.edit().putString(TOKEN_KEY, gson.toJson(token)).commit()
        }

        @Synchronized
        fun getAuthToken(): AuthToken? {
            val json = preferences.getString(TOKEN_KEY, null) ?: return null
            // Stored JSON that Gson cannot parse reads as no token rather than throwing.
            return try {
                gson.fromJson(json, AuthToken::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }

        @Synchronized
        fun insert_updateUserInfo(userInfo: UserInfo?) {
            // A user info without a subject is skipped, since the subject forms its key.
            val sub = userInfo?.sub ?: return
            preferences.edit().putString(USER_PREFIX + sub, gson.toJson(userInfo)).commit()
        }

        /** The stored user info of this subject; completes empty when there is none. */
        fun getUserInfo(sub: String?): Maybe<UserInfo> = Maybe.fromCallable {
            // Inside the lambda, this is the enclosing SsoDao, so the deferred read holds the same
            // lock as the synchronized methods.
            synchronized(this) {
                sub?.let { preferences.getString(USER_PREFIX + it, null) }
                    ?.let { json -> gson.fromJson(json, UserInfo::class.java) }
            }
        }

        @Synchronized
        fun deleteAll() {
            // Clearing the file drops the token and every stored user info together.
            preferences.edit().clear().commit()
        }
    }

    companion object {
        private const val TOKEN_KEY = "auth_token"
        private const val USER_PREFIX = "user_info_"

        @Volatile
        private var instance: SsoDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): SsoDatabase =
            instance ?: synchronized(SsoDatabase::class.java) {
                // The second null check inside the lock stops two threads that both saw no
                // instance from each creating one.
                instance ?: SsoDatabase(context.applicationContext ?: context).also { instance = it }
            }
    }
}
