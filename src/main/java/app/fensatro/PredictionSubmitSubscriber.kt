/*
 * Submits a user's score prediction each time the Observable is subscribed. Online, it wraps the
 * home and away scores and the match id in a Prediction and sends it with the season, competition
 * and prediction ids. The request runs on the io scheduler and delivers on the main thread. Its
 * result goes to ClubFeedCallback kind 0 and its errors to EmitterErrorHandler kind 1, both
 * holding the same emitter.
 */
package app.fensatro

import android.content.Context
import app.feeds.DomainUtils
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient
import errors.EmitterErrors
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

/**
 * The two scores and the match id form the request body. The season, competition and prediction
 * ids go beside it, and USER_ID reaches only the result callback.
 */
class PredictionSubmitSubscriber(
    val owner: ScorePredictionRepository,
    val homeScore: Int,
    val awayScore: Int,
    val MATCH_ID: String?,
    val seasonId: String?,
    val competitionId: String?,
    val PREDICTION_ID: String?,
    val USER_ID: String?
) : ObservableOnSubscribe<Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val ccAppReference: ScorePredictionRepository = owner
        val MATCH_ID = this.MATCH_ID
        val competitionId = this.competitionId
        val USER_ID = this.USER_ID
        val context: Context = ccAppReference.context
        // Connectivity is checked at each subscription, not when the subscriber is built.
        if (DomainUtils.isConnected(context)) {
            // A new client and service are created for each subscription.
            val fensatroAppApiService = PredictionServiceClient(context)
            val itemblog = Prediction(
                homeScore, awayScore, MATCH_ID
            )
            val api = fensatroAppApiService.createService(null) as PredictionApi
            val call: Observable<ScorePredictionData>? = api.submitScorePrediction(
                seasonId,
                competitionId,
                PREDICTION_ID,
                itemblog
            )
            // If the API returns no call, the emitter receives no event from this subscriber.
            if (call != null) {
                // The request's completion runs Functions.EMPTY_ACTION, so this code never calls
                // onComplete on the emitter itself. A null USER_ID reaches ClubFeedCallback as an
                // empty string.
                val createEmitter = emitter
                // The saved prediction is stored and emitted by ClubFeedCallback kind 0 (a guest uid
                // goes to "user_uuid").
                call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Consumer<Any?>(ClubFeedCallback(createEmitter, USER_ID ?: "", ccAppReference, 0)),
                            EmitterErrorHandler(createEmitter, 1),
                            Functions.EMPTY_ACTION
                    )
            }
        } else {
            val createEmitter = emitter
            // Offline, "not_connected" is emitted unless the emitter is disposed, and onComplete
            // is not called on this path.
            if (!createEmitter.isDisposed) { // no internet
                EmitterErrors.emitError("not_connected", createEmitter)
            }
        }
    }
}
