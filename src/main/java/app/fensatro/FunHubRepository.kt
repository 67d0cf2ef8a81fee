/*
 * Fetches the fan hub layout from the network. ExpiringCache rules decide whether a fetch is due
 * under the key "fensatroFunHubLayout". The constructor builds the database, poll client, SSO
 * manager and remote config from the context. loadFunHubLayout returns a request only when the
 * device is online and the key is due. Otherwise it clears the key's load state and returns null,
 * so callers must handle null.
 */
package app.fensatro

import android.content.Context
import app.api.FensatroApi
import app.auth.SsoManager
import app.callbacks3.ExpiringCache
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase

class FunHubRepository : ExpiringCache {
    val database: FensatroDatabaseBase
    val network: PollServiceClient?
    val userSession: SsoManager
    val funHubLayoutKey = "fensatroFunHubLayout"
    val contentApi: RemoteConfig?


    constructor(context: Context?) : super(context) {
        database = FensatroDatabaseBase.getInstance(context)
        network = PollServiceClient(context)
        // Unlike the other lookups, this needs a non-null context and throws otherwise.
        userSession = SsoManager.getInstance(context!!)
        contentApi = RemoteConfig(context)

    }


    /**
     * Each layout from the request is mapped through the saver, and the saver's result becomes the
     * emitted item.
     */
    fun loadFunHubLayout(role_content_id: String?): Observable<*>? {
        var call: Observable<*>? = null
        if (DomainUtils.isConnected(context) && shouldLoad(funHubLayoutKey)) {
            // The club id from remote config is the domain argument, or "" if contentApi is null.
            val anonymousAuthDomain = if (contentApi != null) contentApi.getClubId() else ""
            val service = network?.createService(null) as FensatroApi

            // ResultHandler2 kind 4 stores the fetched layout in place of the old one.
            val saver = ResultHandler2(this, 4)
            call = service.getFanHubLayout(role_content_id, anonymousAuthDomain)
                    .subscribeOn(Schedulers.io()).map(Function<Any, Any?> { saver.invoke(it) })
            return call

        } else {
            // Reached when offline or when the key is not yet due; the method then returns null.
            clearLoad(funHubLayoutKey)
        }
        return call
    }
}
