/*
 * Builds a Prediction from the lineup and formation and posts it through PredictionApi with the
 * Authorization value and the match and user ids. The saved LineupPredictionData goes to a
 * background CallbackTask (kind 0), to the optional PredictionRequest and to the emitter. Errors
 * reach the emitter through EmitterErrorHandler unless it was disposed.
 */
package app.fensatro

import requests.PredictionRequest
import app.bundle.BundleCallbacks
import app.feeds.DomainUtils
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction

/**
 * Sends the user's lineup prediction (player ids and formation) for a match whenever the device is
 * online. The saved prediction is keyed to the user, stored, emitted, and the stream completes.
 * Offline, "not_connected" is reported.
 */
class LineupPredictionSubmitSubscriber(
    val repository: LineupPredictionRepository,
    val lineup: List<*>?,
    val formation: String,
    val callback: PredictionRequest?,
    val authorization: String?,
    val matchId: String?,
    val activityId: String?,
    val userId: String?
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val context = repository.context
        if (DomainUtils.isConnected(context)) {
            val prediction = Prediction()
            // Each lineup entry must be a Number, or the cast throws ClassCastException; a null
            // lineup passes null on.
            prediction.setLineup(lineup?.map { (it as Number).toLong() })
            prediction.setFormation(formation)
            (PredictionServiceClient(context).createService(null) as PredictionApi)
                .submitLineupPrediction(authorization, matchId, userId, prediction)
                .subscribe(
                    Consumer<LineupPredictionData> { saved ->
                        saved.user_id = userId
                        // user_id is set first, so initMatch_id_user_id sees it.
                        saved.initMatch_id_user_id()
                        // start(), not run() as in the other request steps, so the prediction may
                        // be emitted before it is stored.
                        Thread(CallbackTask(0, repository, saved)).start()
                        // The screen's request records the server's answer.
                        callback?.response = saved
                        emitter.onNext(saved)
                        emitter.onComplete()
                    },
                    EmitterErrorHandler(emitter, 0),
                    Functions.EMPTY_ACTION
                )
        } else if (!emitter.isDisposed) {
            // Unlike FeedRequestHandler's offline branch, onComplete is not called after the
            // report.
            BundleCallbacks.reportError("not_connected", emitter)
        }
    }
}
