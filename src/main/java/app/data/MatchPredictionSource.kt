/*
 * subscribe first reports lineup-prediction loading on the emitter. It fetches with authKey when a
 * user id and legacy id are given, then sets the data and emits true, or emits false and completes
 * on error or missing ids. It then starts a separate load of the user's prediction whose result
 * only reaches the session, never the emitter. That second part takes the legacy id from match and
 * the user id from preferences rather than from the constructor. It uses a token request when
 * logged in and a plain load otherwise.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData

import io.reactivex.schedulers.Schedulers

import app.prefs.PreferenceStore
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

/**
 * Emits whether the lineup prediction of a match could be loaded and then requests the user's prediction.
 */
class MatchPredictionSource(private val legacyId: String?, private val userId: String, private val session: LineupPredictionViewModel, private val authKey: String, private val match: Match?) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (userId.isNotEmpty() && legacyId != null) {
            session.lineupRepo?.fetchPrediction(legacyId, authKey)?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.computation())?.subscribe(Consumer { lineups ->
                    session.updateStatus()
                    session.setPredictionData(lineups)
                    emitter.onNext(true)
                },
                    Consumer<Throwable> {
                        session.updateStatus()
                        emitter.onNext(false)
                        emitter.onComplete()
                    },
                    Action { emitter.onComplete() })
        } else {
            session.updateStatus()
            // This branch emits and completes synchronously, before the second load below is even
            // started.
            emitter.onNext(false);emitter.onComplete()
        }

        // This local shadows the constructor's legacyId, so the second load follows match even if
        // the two differ.
        val legacyId = if (match?.matchInfo != null) match.matchInfo!!.legacyId else null

        // This local shadows the constructor's userId. The value "none_1@" counts as no id: it
        // falls back to user_uuid, and if that is also "none_1@", user_uuid is cleared and the id
        // becomes empty, skipping the load below.
        var userId = PreferenceStore.getString(this.session.context, "user_id")
        val useruuid = PreferenceStore.getString(this.session.context, "user_uuid")

        if (userId == "none_1@") {
            if (useruuid != "none_1@") {
                userId = useruuid
            } else {
                PreferenceStore.putString(this.session.context, "user_uuid", "")
                if (userId == "none_1@") {
                    userId = ""
                }
            }
        }

        if (legacyId != null && userId.isNotEmpty()) {
            val ssoManager = session.predictionRepo
            if (ssoManager != null && ssoManager.isLoggedIn()) {
                // The token goes to TokenLineupRequest. Token errors go to
                // SelectorFunction.IGNORE_ERROR and do not update the session status.
                val tokenRequest = TokenLineupRequest(session, legacyId, userId)
                val errorSelector = SelectorFunction.IGNORE_ERROR
                ssoManager.fetchAuthToken()
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<AuthToken> { tokenRequest(it) },
                        Consumer<Throwable> { errorSelector(it) })
            } else {
                val noopError = NoopErrorFunction.IGNORE_ERROR
                // Unauthenticated load passes userId as both second and third argument with an
                // empty auth string. The success lambda is wrapped in DelegatingConsumer kind 0,
                // which invokes it with each item. Errors and completion both update status.
                session.lineupRepo?.loadPrediction(legacyId, userId, userId, "")?.subscribeOn(Schedulers.io())
                    ?.observeOn(Schedulers.computation())?.subscribe(DelegatingConsumer({ data: Any? -> session.setPredictionData(data as LineupPredictionData?) }, 0),
                        Consumer<Throwable> { noopError(it); session.updateStatus() },
                        Action { session.updateStatus() })
            }
        }
    }
}
