/*
 * Handles the submit tap of the score predictor in three steps: it logs the tap to whichever
 * analytics back ends are enabled, shows the loading spinner, then sends the picked home and away
 * scores. The submit goes through an auth token request when the user is logged in and through the
 * repository's score prediction flow otherwise. Both run on an IO thread and deliver results on
 * the main thread. The shared callback is handed to every path so it can report success or error.
 */
package app.ui2

import app.rx.observers.LambdaObserver

import io.reactivex.internal.functions.Functions

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager
import app.bracket.CallbackAdapter
import app.fensatro.ActionRunnable
import app.data.CallbackDispatcher
import app.data.ConsumerAdapter
import app.data.ErrorCallbackLambda
import adapters.FunctionAdapter
import app.data.LineupErrorHandler
import app.data.PredictionFetcher
import app.data.ScoreDataStorer
import app.data.TokenScoreRequest
import tracking.AnalyticsHolder
import app.prefs.PreferenceStore
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import kotlin.jvm.internal.Ref
import media.other.swansealib.club_widgets.WbaScorePredictorView
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * Submit click of the score predictor: reports the event and sends the picked score.
 */
class ScorePredictorClickListener(
    private val match: Match,
    private val predictorView: WbaScorePredictorView,
    private val matchData: PredictionFetcher?,
    private val homeScore: Ref.IntRef,
    private val awayScore: Ref.IntRef,
    private val callback: PredictionSubmitCallback,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val tracker = AnalyticsEvents
        // fensatroId and reportedMatchId both read fensatro_id. The first feeds the CCA event and
        // the second the Firebase "Match ID".
        val fensatroId = match.matchInfo?.fensatro_id
        val externalId = match.matchInfo?.externalId
        val legacyId = match.matchInfo?.legacyId
        val reportedMatchId = match.matchInfo?.fensatro_id
        // The CCA event carries the events, score_predictor and action labels plus only those ids
        // that are present; absent ids stay unset.
        if (tracker.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "events", "score_predictor", "action")
            if (fensatroId != null) {
                data.identifier1 = fensatroId
            }
            if (externalId != null) {
                data.identifier2 = externalId
            }
            if (legacyId != null) {
                data.identifier3 = legacyId
            }
            ReportManager.instance?.saveEvent(data)
        }
        // Firebase still logs the event without an id, just with an empty bundle.
        if (tracker.firebaseEnabled) {
            val bundle = Bundle()
            if (reportedMatchId != null) {
                bundle.putString("Match ID", reportedMatchId)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("events_action_score_predictor", bundle)
        }
        // The spinner is shown before the checks below. Error paths call onError, which hides it
        // again, while a null matchData ends the click with no callback call.
        predictorView.setVisibilityLoadSpinner(true)

        val matchData = matchData
        if (matchData != null) {
            val homeScore = homeScore!!.element
            val awayScore = awayScore!!.element
            // The legacy id is the match id sent with the prediction; without it the submit fails
            // at once through onError.
            val matchId = matchData.match?.matchInfo?.legacyId
            if (matchId == null) {
                callback.onError()
            } else {
                // The outcome comes from comparing the two scores: 2-1 gives "home", 0-2 gives
                // "away" and 1-1 gives "draw".
                val outcome = when {
                    homeScore > awayScore -> "home"
                    homeScore < awayScore -> "away"
                    else -> "draw"
                }
                val context = matchData.context
                var userId = PreferenceStore.getString(context, "user_id")
                val userUuid = PreferenceStore.getString(context, "user_uuid")
                // When the stored user id equals the marker "none_1@", the user uuid is used
                // instead if it differs from that marker. Otherwise an empty id is sent and the
                // stored uuid is also set to empty.
                if (userId == "none_1@") {
                    if (userUuid != "none_1@") {
                        userId = userUuid
                    } else {
                        userId = ""
                        PreferenceStore.putString(context, "user_uuid", "")
                    }
                }

                // Logged-in users first fetch an auth token. TokenScoreRequest receives it
                // together with the prediction fields and the callback, and token errors go
                // through LineupErrorHandler to the same callback.
                val authManager = matchData.matchRepository
                if (authManager != null && authManager.isLoggedIn()) {
                    authManager.getAuthToken()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            LambdaObserver(
                                CallbackAdapter(
                                    TokenScoreRequest(matchData, matchId, userId, homeScore, awayScore, outcome, callback),
                                    11
                                ),
                                ConsumerAdapter(LineupErrorHandler(callback), 7),
                                Functions.EMPTY_ACTION
                            )
                        )
                } else {
                    // Other users call the repository directly, with the user id in both id slots
                    // and an empty string after them. Success goes to ScoreDataStorer with the
                    // callback, errors go to ErrorCallbackLambda, and completion runs
                    // ActionRunnable with the fetcher.
                    val repository = matchData.repository
                    if (repository != null) {
                        repository.createScorePredictionFlow(matchId, userId, userId, "", homeScore, awayScore, outcome)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                LambdaObserver(
                                    CallbackDispatcher(ScoreDataStorer(matchData, callback), 5),
                                    FunctionAdapter<Throwable, Any?>(ErrorCallbackLambda(callback), 1),
                                    ActionRunnable(matchData, 2)
                                )
                            )
                    } else {
                        // Without a repository the submit cannot run, so it fails through onError.
                        callback.onError()
                    }
                }
            }
        }
    }
}
