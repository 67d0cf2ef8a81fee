package app.fensatro

import android.content.Context
import app.callbacks3.ExpiringCache
import app.feeds.DomainUtils
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient
import errors.EmitterErrors
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

/**
 * token is the Authorization value, matchId the match, uid the user id sent with the request and
 * userId the one the stored prediction is keyed by (ScorePredictionRepository passes them in this
 * order).
 */
class ScorePredictionSubscriber(
    val owner: ScorePredictionRepository,
    val CONTENT_ID: String,
    val token: String?,
    val matchId: String?,
    val uid: String?,
    val userId: String?
) :
    ObservableOnSubscribe<Any?> {
    /**
     * This follows the same online, fetch-due and offline branches as the score list fetch.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val ccAppReference: ExpiringCache = owner
        val CONTENT_ID: String = CONTENT_ID
        val userId = this.userId
        val context: Context = ccAppReference.context
        if (DomainUtils.isConnected(context)) {
            if (ccAppReference.shouldLoad(CONTENT_ID)) {
                val fensatroAppApiService =
                    PredictionServiceClient(context).createService(null) as PredictionApi
                val call: Observable<ScorePredictionData>? =
                    fensatroAppApiService.fetchScorePrediction(token, matchId, uid)
                // A null call leaves the emitter untouched, so subscribers receive neither a value
                // nor c().
                if (call != null) {
                    val createEmitter = emitter
                    // ActionRunnable type 0 completes this emitter when the request completes.
                    call
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer<Any?>(
                                    PredictionResultHandler(createEmitter, ccAppReference, userId, 1)
                                ),
                                EmitterErrorHandler(createEmitter, 1),
                                ActionRunnable(createEmitter, 0)
                        )
                }
            } else {
                emitter.onComplete()
            }
        } else {
            val createEmitter = emitter
            if (!createEmitter.isDisposed) { // no internet
                EmitterErrors.emitError("not_connected", createEmitter)
            }
            // Offline, onComplete always runs, even when a disposed emitter suppressed the error.
            createEmitter.onComplete()
        }
    }
}
