package app.fensatro

import app.bundle.BundleCallbacks
import app.feeds.DomainUtils
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData

/**
 * Network source of one match's lineup prediction: when online and the key is due, the user's
 * prediction is fetched (with the Authorization value, "" when signed out), keyed to the user,
 * stored, emitted, and the stream completes. Offline it reports "not_connected".
 */
class LineupPredictionSubscriber(
    val repository: LineupPredictionRepository,
    val key: String,
    val authorization: String?,
    val matchId: String?,
    val userId: String?,
    val clubId: String?
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val context = repository.context
        if (DomainUtils.isConnected(context)) {
            if (repository.shouldLoad(key)) {
                (PredictionServiceClient(context).createService(null) as PredictionApi)
                    .fetchLineupPrediction(authorization, matchId, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<LineupPredictionData> { prediction ->
                            prediction.user_id = userId
                            prediction.initMatch_id_user_id()
                            // CallbackTask kind 0 stores the prediction on its own thread.
                            Thread(CallbackTask(0, repository, prediction)).start()
                            emitter.onNext(prediction)
                            emitter.onComplete()
                        },
                        EmitterErrorHandler(emitter, 0),
                        Functions.EMPTY_ACTION
                    )
            } else {
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                BundleCallbacks.reportError("not_connected", emitter)
            }
        }
    }
}
