/*
 * Supplies the subscribe logic for a lineup-prediction list Observable. When subscribed, it checks
 * connectivity and whether the id's expiry key is due. If both hold, it requests predictions for
 * restoreState and matchId. Results go to PredictionResultHandler together with the team value,
 * and errors go to ErrorCallback. Offline, it emits a "not_connected" error unless the emitter is
 * disposed; when the key is not due, it just completes.
 */
package app.fensatro

import app.feeds.DomainUtils
import errors.EmitterErrors
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient

class LineupPredictionSubscriber2(
    repository: LineupPredictionRepository,
    id: String?,
    restoreState: String?,
    matchId: String?,
    team: String?
) : ObservableOnSubscribe<Any> {

    /**
     * current is the expiry key, use and bundleCache2 are the two request parameters, and
     * description is the team handed to the result handler.
     */
    val repository: LineupPredictionRepository
    val current: String?
    val use: String?
    val bundleCache2: String?
    val description: String?

    init {
        this.repository = repository
        current = id
        use = restoreState
        bundleCache2 = matchId
        description = team
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val cache = repository
        val context = cache.context

        if (DomainUtils.isConnected(context)) {

            val cacheKey = (current)
            // The id is used as given, including null.
            if (cache.shouldLoad(cacheKey)) {
                (PredictionServiceClient(context)
                    .createService(null) as PredictionApi)
                    .listLineupPredictions(use, bundleCache2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Consumer<Any?>(
                                PredictionResultHandler(
                                    emitter,
                                    cache,
                                    description,
                                    0
                                )
                            ),
                            Consumer<Throwable>(
                                ErrorCallback(emitter, 0)
                            ),
                            Functions.EMPTY_ACTION
                    )

            } else {
                // Completes without any item, so the caller gets no fresh data.
                emitter.onComplete()
            }

        } else {
            // A disposed emitter gets nothing at all.
            if (!emitter.isDisposed()) {
                EmitterErrors.emitError("not_connected", emitter)
            }
        }
    }

}
