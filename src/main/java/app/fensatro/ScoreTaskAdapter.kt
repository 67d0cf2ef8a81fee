package app.fensatro

import android.content.Context
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import bridges.ConsumerBridge
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import common.NetworkState
import errors.EmitterErrors
import functions.Callbacks
import java.util.Date
import network.ClubApiClient
import network.ClubApiRequest
import observers.CallbackObserver
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed
import repositorybase.BaseRepository
import requests.RequestSpec
import rx.EmitterObservable
import schedulers.AppSchedulers

/**
 * The five constructor slots mean different things per interface. In then they are handler, two
 * tasks, date and map. In subscribe they are repository, content id, score key, season id and
 * prediction id. In invoke they are event time, two strings and two lists.
 */
class ScoreTaskAdapter(
    val owner: Any?,
    val CONTENT_ID: Any?,
    val scoreKey: Any?,
    val firstFetchInfo: Any?,
    val startTimeMillis: Any?
) :
    Continuation<Any?, Any?>, ListenerSet.Event<AnalyticsListener>,
    io.reactivex.m_2<Any?> {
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

    override fun subscribe(emitter: io.reactivex.l_2<Any?>) {
        val ccAppReference: BaseRepository = owner as ScorePredictionRepository
        val CONTENT_ID: String = CONTENT_ID as String
        val predictionId = startTimeMillis as String?
        val context: Context = ccAppReference.context
        // Online with a fetch due, the list is requested. Online without one, c() runs with no
        // request. Offline, a "not_connected" error is raised.
        if (NetworkState.isConnected(context)) {
            // CONTENT_ID is the key for the base repository's fetch-due check.
            if (ccAppReference.isFetchDue(CONTENT_ID)) {
                val fensatroAppApiService =
                    ClubApiClient(context).createRequest(RequestSpec()) as ClubApiRequest
                val seasonId = firstFetchInfo as String?
                val call: io.reactivex.k_2<ScorePredictionDataListFeed> =
                    fensatroAppApiService.getScorePredictionList(scoreKey as String?, seasonId)
                val createEmitter = emitter as EmitterObservable.Emitter<*>
                // The request runs on the io scheduler and its result is handled on the ui
                // scheduler.
                call
                    .m(AppSchedulers.io)
                    .j(AppSchedulers.ui)
                    .d(
                        CallbackObserver<Any?>(
                            ConsumerBridge(
                                EmitterResultHandler(createEmitter, 1, ccAppReference, predictionId),
                                3
                            ),
                            ErrorConsumer(EmitterErrorHandler(createEmitter, 1), 3),
                            Callbacks.EMPTY_ACTION
                        )
                    )
            } else {
                (emitter as EmitterObservable.Emitter<*>).c()
            }
        } else {     // no internet
            val createEmitter = emitter as EmitterObservable.Emitter<*>
            // The offline error is emitted only while b() returns false.
            if (!createEmitter.b()) {
                EmitterErrors.emitError("not_connected", createEmitter)
            }
        }
    }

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
}
