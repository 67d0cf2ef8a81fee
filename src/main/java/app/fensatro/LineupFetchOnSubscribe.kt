package app.fensatro

import api.ApiClient
import endpoints.ClubCmsRequest
import errors.ErrorEmitter
import network.NetworkUtils

/**
 * Fetches the taxonomy only when online and when needsUpdate(contentId) is true. Otherwise it
 * completes with no value, or reports "not_connected" when offline.
 */
class LineupFetchOnSubscribe(
    val repository: TaxonomyRepository,
    val contentId: String,
    val contentType: String,
    val id: String,
) : io.reactivex.m_2<Any> {
    override fun subscribe(emitter: io.reactivex.l_2<Any>) {
        val context = repository.context
        if (NetworkUtils.isConnected(context)) {
            val result = repository.needsUpdate(contentId)
            if (result) {
                val ctx = context
                val apiClient = ApiClient(ctx)
                val token = repository.session.token()
                val cmsRequest = apiClient.create(null) as ClubCmsRequest
                val callback = emitter as M2.d.a_2
                // The taxonomy handler saves the result before emitting it. Error handler kind 2
                // forwards errors without calling c().
                val resultHandler = PredictionResultHandler(repository, id, callback)
                val errorHandler = ErrorCallback(callback, 2)
                cmsRequest.getTaxonomy(contentType, id, token)
                    .m(q3.a_2.c)
                    .j(q3.a_2.b)
                    .d(J2.h_2<Any?>(
                        { resultHandler(it) },
                        { errorHandler(it) }, H2.a_2.c))
            } else {
                (emitter as M2.d.a_2).c()
            }
        } else {
            // handleOffline always runs, even when the emitter no longer accepts the error.
            repository.handleOffline(contentId)
            val callback: M2.d.a_2 = emitter as M2.d.a_2
            if (!callback.b()) {
                ErrorEmitter.emit("not_connected", callback)
            }
        }
    }
}
