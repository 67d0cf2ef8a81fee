package app.fensatro

import android.content.Context
import bridges.TargetBridge
import common.NetworkState
import consumers.FailureAdapter
import consumers.ResultAdapter
import errors.EmitterErrors
import functions.Callbacks
import network.ClubApiClient
import network.ClubApiRequest
import observers.CallbackObserver
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import rx.EmitterObservable
import schedulers.AppSchedulers

class PredictionSubmitSubscriber(
    val owner: ScorePredictionRepository,
    val homeScore: Int,
    val awayScore: Int,
    val MATCH_ID: String?,
    val seasonId: String?,
    val competitionId: String?,
    val PREDICTION_ID: String?,
    val USER_ID: String?
) : io.reactivex.m_2<Any?> {
    /**
     * A submission has no fetch-due check, so it is sent whenever the device is online.
     */
    override fun subscribe(emitter: io.reactivex.l_2<Any?>) {
        val ccAppReference: ScorePredictionRepository = owner
        val MATCH_ID = this.MATCH_ID
        val competitionId = this.competitionId
        val USER_ID = this.USER_ID
        val context: Context = ccAppReference.context
        if (NetworkState.isConnected(context)) {
            val fensatroAppApiService = ClubApiClient(context)
            // Only the scores and match id go in the body. Season, competition and prediction ids
            // are passed as request arguments.
            val itemblog = Prediction(
                homeScore, awayScore, MATCH_ID
            )
            val api = fensatroAppApiService.createRequest(null) as ClubApiRequest
            val call: io.reactivex.k_2<ScorePredictionData>? = api.submitScorePrediction(
                seasonId,
                competitionId,
                PREDICTION_ID,
                itemblog
            )
            // When the API returns no call, nothing is emitted.
            if (call != null) {
                val createEmitter = emitter as EmitterObservable.Emitter<*>
                call
                    .m(AppSchedulers.io)
                    .j(AppSchedulers.ui)
                    .d(
                        CallbackObserver<Any?>(
                            ResultAdapter(PredictionSubmitHandler(createEmitter, ccAppReference, USER_ID), 4),
                            FailureAdapter(TargetBridge(createEmitter, 1), 7),
                            Callbacks.EMPTY_ACTION
                        )
                    )
            }
        } else {
            val createEmitter = emitter as EmitterObservable.Emitter<*>
            // Offline, "not_connected" is emitted unless b() is true, and c() is not called on
            // this path.
            if (!createEmitter.b()) { // no internet
                EmitterErrors.emitError("not_connected", createEmitter)
            }
        }
    }
}
