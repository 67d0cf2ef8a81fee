package app.fensatro

import app.api.FensatroApi
import app.feeds.DomainUtils
import app.prediction.api.PollServiceClient
import config.RemoteConfig
import errors.EmitterErrors
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the taxonomy only when online and when its key is due (shouldLoad(contentId)). Otherwise
 * it completes with no value, or reports "not_connected" when offline. contentType carries the
 * Authorization value (null when signed out).
 */
class LineupFetchOnSubscribe(
    val repository: TaxonomyRepository,
    val contentId: String,
    val contentType: String?,
    val id: String?,
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val context = repository.context
        if (DomainUtils.isConnected(context)) {
            val result = repository.shouldLoad(contentId)
            if (result) {
                val ctx = context
                val apiClient = PollServiceClient(ctx)
                val token = RemoteConfig(ctx).getClubId()
                val cmsRequest = apiClient.createService(null) as FensatroApi
                val callback = emitter
                // The taxonomy handler saves the result before emitting it. Error handler kind 2
                // forwards errors without completing.
                val resultHandler = PredictionResultHandler(repository, id, callback)
                val errorHandler = ErrorCallback(callback, 2)
                cmsRequest.getTaxonomy(contentType, id, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(
                        Consumer<Any?> { resultHandler(it) },
                        Consumer<Throwable> { errorHandler(it) }, Functions.EMPTY_ACTION)
            } else {
                emitter.onComplete()
            }
        } else {
            // handleOffline always runs, even when the emitter no longer accepts the error.
            repository.clearLoad(contentId)
            val callback: ObservableEmitter<Any> = emitter
            if (!callback.isDisposed) {
                EmitterErrors.emitError("not_connected", callback)
            }
        }
    }
}
