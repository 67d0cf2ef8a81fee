package app.fensatro

import adapters.LambdaAdapter
import bridges.CallbackBridge
import android.content.Context
import common.NetworkState
import errors.EmitterErrors
import network.ClubApiClient
import network.ClubApiRequest
import observers.CallbackObserver
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import repositorybase.BaseRepository
import rx.EmitterObservable
import schedulers.AppSchedulers

class ScorePredictionSubscriber(
    val owner: ScorePredictionRepository,
    val CONTENT_ID: String,
    val competitionId: String?,
    val USER_ID: String?,
    val seasonId: String?,
    val MATCH_ID: String?
) :
    io.reactivex.m_2<Any?> {
    /**
     * This follows the same online, fetch-due and offline branches as the score list fetch.
     */
    override fun subscribe(emitter: io.reactivex.l_2<Any?>) {
        val ccAppReference: BaseRepository = owner
        val CONTENT_ID: String = CONTENT_ID
        val USER_ID = this.USER_ID
        val MATCH_ID = this.MATCH_ID
        val context: Context = ccAppReference.context
        if (NetworkState.isConnected(context)) {
            if (ccAppReference.isFetchDue(CONTENT_ID)) {
                val fensatroAppApiService =
                    ClubApiClient(context).createRequest(kotlin.jvm.internal.j_2(4)) as ClubApiRequest
                val call: io.reactivex.k_2<ScorePredictionData>? =
                    fensatroAppApiService.getScorePrediction(competitionId, USER_ID, seasonId)
                // A null call leaves the emitter untouched, so subscribers receive neither a value
                // nor c().
                if (call != null) {
                    val createEmitter = emitter as EmitterObservable.Emitter<*>
                    // ActionRunnable type 0 calls c() on this emitter when the request completes.
                    call
                        .m(AppSchedulers.io)
                        .j(AppSchedulers.ui)
                        .d(
                            CallbackObserver<Any?>(
                                LambdaAdapter(
                                    PredictionResultHandler(createEmitter, ccAppReference, MATCH_ID, 1),
                                    6
                                ),
                                CallbackBridge(PredictionErrorHandler(createEmitter, 1), 3),
                                ActionRunnable(createEmitter, 0)
                            )
                        )
                }
            } else {
                (emitter as EmitterObservable.Emitter<*>).c()
            }
        } else {
            val createEmitter = emitter as EmitterObservable.Emitter<*>
            if (!createEmitter.b()) { // no internet
                EmitterErrors.emitError("not_connected", createEmitter)
            }
            // Offline, c() always runs, even when b() suppressed the error.
            createEmitter.c()
        }
    }
}
