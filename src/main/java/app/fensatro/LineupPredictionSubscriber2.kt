package app.fensatro

import common.ConsumerAdapter
import app.feeds.DomainUtils
import errors.ErrorReporter
import functions.RxFunctions
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient
import app.rx.observers.LambdaObserver
import schedulers.RxSchedulers

/**
 * On subscribe, fetches lineup predictions for a match and forwards the results to the emitter.
 */
class LineupPredictionSubscriber2(
    repository: LineupPredictionRepository,
    id: String?,
    restoreState: String?,
    matchId: String?,
    team: String?
) : ObservableOnSubscribe<Any> {

    /**
     * current is the shouldLoad key. use and bundleCache2 are the request arguments, and
     * description is passed to PredictionResultHandler.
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

        // Offline, "not_connected" is reported unless the emitter is disposed. The emitter is not
        // completed on this path.
        if (DomainUtils.isOnline(context)) {

            val cacheKey = (current)
            // When the key isn't due, the emitter completes without emitting.
            if (cache.shouldLoad(cacheKey)) {
                (PredictionServiceClient(context)
                    .createService(kotlin.jvm.internal.j_2(3)) as PredictionApi)
                    .getLineupPredictionList(use, bundleCache2)
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(RxSchedulers.main)
                    .subscribe(
                        LambdaObserver(
                            CallbackDispatcher(
                                PredictionResultHandler(
                                    emitter,
                                    cache,
                                    description,
                                    0
                                ),
                                0
                            ),
                            ConsumerAdapter(
                                ErrorCallback(emitter, 0),
                                2
                            ),
                            RxFunctions.EMPTY_ACTION
                        )
                    )

            } else {
                emitter.onComplete()
            }

        } else {
            if (!emitter.isDisposed()) {
                ErrorReporter.reportError("not_connected", emitter)
            }
        }
    }

}
