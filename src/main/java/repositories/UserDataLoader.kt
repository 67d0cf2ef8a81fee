package repositories

import android.content.Context
import app.auth.SsoManager
import io.reactivex.Observable

/**
 * The owner of a user-data load: the context whose preferences hold "user_id"/"user_uuid", the SSO
 * session (used when logged in) and the source asked for the user otherwise.
 */
class UserDataLoader(val context: Context, val sso: SsoManager?, val repository: UserSource?) {

    /** Serves the stored user: the user id, its uuid and a bearer token ("" when anonymous). */
    interface UserSource {
        fun fetchUser(userId: String, uuid: String, token: String): Observable<Any>
    }
}
