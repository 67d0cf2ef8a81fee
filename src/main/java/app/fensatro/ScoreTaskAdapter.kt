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
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed
/* Imports of the library-internal parts kept in comments below:
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
*/

/**
 * The network source of the score prediction list. The five constructor slots are repository,
 * content id, score key, season id and prediction id. (Two more roles of the merged class, a
 * Firebase Remote Config fetch continuation and a media3 analytics lambda, only ran inside those
 * libraries.)
 */
class ScoreTaskAdapter(
    val owner: Any?,
    val CONTENT_ID: Any?,
    val scoreKey: Any?,
    val firstFetchInfo: Any?,
    val startTimeMillis: Any?
) :
    ObservableOnSubscribe<Any?> {
    /* Library internals merged into this class (Firebase Remote Config fetch continuation, media3 analytics event); the app never calls them and they need classes that aren't served, so they are not built:
    Continuation<Any?, Any?>, ListenerSet.Event<AnalyticsListener>,
    override fun then(task: Task<Any?>): Any? {
        val fetchTime = firstFetchInfo as Date?
        val firstTask = CONTENT_ID as Task<*>?
        val secondTask = scoreKey as Task<*>?
        return ConfigFetchHandler.a(
            owner as ConfigFetchHandler?,
            firstTask,
            secondTask,
            fetchTime,
            startTimeMillis as Map<*, *>?,
            task
        )
    }
    */

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val ccAppReference: ExpiringCache = owner as ScorePredictionRepository
        val CONTENT_ID: String = CONTENT_ID as String
        val predictionId = startTimeMillis as String?
        val context: Context = ccAppReference.context
        // Online with a fetch due, the list is requested. Online without one, onComplete runs with
        // no request. Offline, a "not_connected" error is raised.
        if (DomainUtils.isConnected(context)) {
            // CONTENT_ID is the key for the base repository's fetch-due check.
            if (ccAppReference.shouldLoad(CONTENT_ID)) {
                val fensatroAppApiService =
                    PredictionServiceClient(context).createService(null) as PredictionApi
                val seasonId = firstFetchInfo as String?
                val call: Observable<ScorePredictionDataListFeed> =
                    fensatroAppApiService.listScorePredictions(scoreKey as String?, seasonId)
                val createEmitter = emitter
                // The request runs on the io scheduler and its result is handled on the ui
                // scheduler.
                call
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            EmitterResultHandler(createEmitter, 1, ccAppReference, predictionId),
                            EmitterErrorHandler(createEmitter, 1),
                            Functions.EMPTY_ACTION
                    )
            } else {
                emitter.onComplete()
            }
        } else {     // no internet
            val createEmitter = emitter
            // The offline error is emitted only while the emitter is not disposed.
            if (!createEmitter.isDisposed) {
                EmitterErrors.emitError("not_connected", createEmitter)
            }
        }
    }
    /* Library internals merged into this class (Firebase Remote Config fetch continuation, media3 analytics event); the app never calls them and they need classes that aren't served, so they are not built:
    override fun invoke(
        listener: AnalyticsListener
    ) {
        DefaultAnalyticsCollector.a0(
            owner as AnalyticsListener.EventTime?,
            CONTENT_ID as String?,
            scoreKey as String?,
            firstFetchInfo as List<Nothing>?,
            startTimeMillis as List<Nothing>?,
            listener
        )
    }
    */
}
