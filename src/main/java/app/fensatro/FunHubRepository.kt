package app.fensatro

import android.content.Context
import app.api.FensatroApi
import app.auth.SsoManager
import app.callbacks3.ExpiringCache
import app.feeds.DomainUtils
import content.ContentApi
import app.prediction.api.PollServiceClient
import operators.ChainedSingle
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import schedulers.RxSchedulers

class FunHubRepository : ExpiringCache {
    val database: FensatroDatabaseBase
    val network: PollServiceClient?
    val userSession: SsoManager
    /**
     * Expiry key for shouldLoad and clearLoad.
     */
    val funHubLayoutKey = "fensatroFunHubLayout"
    val contentApi: ContentApi?


    constructor(context: Context?) : super(context) {
        database = FensatroDatabaseBase.getInstance(context)
        network = PollServiceClient(context)
        userSession = SsoManager.getInstance(context)
        contentApi = ContentApi(context)

    }


    /**
     * Returns null when offline or when the layout isn't due to reload. In that case the key's
     * load mark is cleared.
     */
    fun loadFunHubLayout(role_content_id: String?): ChainedSingle<Any?>? {
        var call: ChainedSingle<Any?>? = null
        if (DomainUtils.isOnline(context) && shouldLoad(funHubLayoutKey)) {
            // With no ContentApi, an empty domain is sent.
            val anonymousAuthDomain = if (contentApi != null) contentApi.anonymousAuthDomain else ""
            val service = network?.createService(null) as FensatroApi

            call = ChainedSingle<Any?>(
                service.getFanHubLayout(role_content_id, anonymousAuthDomain)
                    .subscribeOn(RxSchedulers.io), CallbackDispatcher(CallbackMapper(this, 4), 17)
            )
            return call

        } else {
            clearLoad(funHubLayoutKey)
        }
        return call
    }
}
