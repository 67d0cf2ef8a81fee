package callbacks

import app.fensatro.BraneNiaRepository
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

/** Signed in: the explore feed is fetched with the user's bearer token. */
class ManagerCallback(private val manager: BraneNiaRepository, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val token = p as AuthToken
        return manager.fetchExploreFeed("Bearer " + token.accessToken)
    }
}
