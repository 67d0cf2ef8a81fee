/*
 * Loads a match's lock state and the user's score prediction, and reports both through two
 * subjects. loadMatchData merges two one-shot observables. One records the match and isLocked. The
 * other starts the prediction request, through AuthTokenHandler when logged in or directly
 * otherwise, and emits true as soon as the request is started. Predictions reach `prediction`
 * through PredictionSetterAlt. Every path then calls publishState, which combines `prediction` and
 * isLocked into a code on resultState. The returned subject completes independently of the network
 * result, so callers wanting the prediction must watch resultState.
 */
package app.data

import io.reactivex.schedulers.Schedulers

import android.content.Context
import app.auth.SsoManager
import app.fensatro.ScorePredictionRepository
import app.prefs.PreferenceStore
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.MatchStatusBase

class PredictionFetcher(val context: Context) {

    /**
     * A BehaviorSubject replays the last published code to each new subscriber.
     */
    val resultState = BehaviorSubject.create<Int>()

    val repository: ScorePredictionRepository? = ScorePredictionRepository.getInstance(context)

    val matchRepository: SsoManager = SsoManager.getInstance(context)

    /**
     * Written by PredictionSetterAlt and read by publishState. A null value means the user has not
     * predicted.
     */
    var prediction: ScorePredictionData? = null
    var match: Match? = null
    var isLocked: Boolean = false

    fun loadMatchData(argMatch: Match): BehaviorSubject<Boolean> {
        val result = BehaviorSubject.create<Boolean>()
        val observables = ArrayList<Observable<Boolean>>(0)
        observables.clear()

        // Stores the match and reports its current lock state
        val lockObservable = Observable.create<Boolean> { emitter ->
            this.match = argMatch
            // Open to predictions until kick-off: the match is still a fixture.
            isLocked = argMatch.liveData?.timeState == MatchStatusBase.TimeState.FUTURE
            // This value is ORed into `skipped` below; because the prediction observable always
            // emits true, it never decides the final result on its own.
            emitter.onNext(isLocked)
            emitter.onComplete()
        }
        lockObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        observables.add(lockObservable)

        val legacyId = argMatch.matchInfo?.legacyId
        var userId = PreferenceStore.getString(this.context, "user_id")
        val useruuid = PreferenceStore.getString(this.context, "user_uuid")

        // The value "none_1@" counts as no id: fall back to user_uuid, and if that is also
        // "none_1@", use an empty id and clear user_uuid, which skips loading.
        if (userId == "none_1@") {
            if (useruuid != "none_1@") {
                userId = useruuid
            } else {
                userId = ""
                PreferenceStore.putString(context, "user_uuid", "")
            }
        }

        // Loads the user's score prediction, authenticated when a session is available
        val predictionObservable = Observable.create<Boolean> { emitter ->
            if (legacyId != null && userId.isNotEmpty()) {
                // Logged-in users fetch a token first and AuthTokenHandler makes the request;
                // a token error publishes the current state. Otherwise the user id is passed twice with an empty
                // auth string.
                if (matchRepository.isLoggedIn()) {
                    val tokenHandler = AuthTokenHandler(this, legacyId, userId)
                    matchRepository.fetchAuthToken()
                        .subscribeOn(Schedulers.io())
                        .subscribe(Consumer<AuthToken> { tokenHandler(it) }, Consumer<Throwable> { publishState() })
                } else {
                    val predictionSetter = PredictionSetterAlt(this)
                    val errorHandler = DiscardingErrorHandler3()
                    // If repository is null, no request is made and publishState is not called on
                    // this path.
                    repository?.loadScorePrediction(legacyId, userId, userId, "")
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(Schedulers.computation())
                        ?.subscribe(Consumer<ScorePredictionData> { predictionSetter(it) },
                            Consumer<Throwable> { errorHandler(it); publishState() },
                            Action { publishState() })
                }
            } else {
                // No user id yet (a guest before the first prediction): nothing to load.
                publishState()
            }
            // Emitted right after the request is started, not when it finishes, so the merge below
            // can complete before a prediction arrives.
            emitter.onNext(true)
            emitter.onComplete()
        }
        predictionObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        observables.add(predictionObservable)

        var skipped = false
        // mergeDelayError holds back an error from one source until the other has finished, so
        // both observables always get to run.
        Observable.mergeDelayError(observables)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(disposable: Disposable) {
                    skipped = false
                }

                override fun onNext(yes: Boolean) {
                    // Example: with isLocked false the merge emits false then true, so `skipped`
                    // goes false then true. Once the prediction observable emits, completion
                    // always reports true.
                    skipped = skipped || yes
                }

                // With no observer on result, the error is dropped and result never terminates.
                override fun onError(e: Throwable) {
                    if (result.hasObservers()) {
                        result.onError(e)
                    }
                }

                override fun onComplete() {
                    result.onNext(skipped)
                    result.onComplete()
                }
            })

        return result
    }

    /**
     * Codes (isLocked: the match is open to predictions): 0 closed without a prediction, 1 open
     * without a prediction, 2 closed with a prediction, 3 open with a prediction.
     */
    fun publishState() {
        val hasAlreadyPredicted: Boolean = prediction != null
        val eventOutcome = if (hasAlreadyPredicted) prediction!!.outcome else -1
        // Stays 0 when there is no prediction and isLocked is false. Example: a prediction present
        // with isLocked false takes the second branch and publishes 2.
        var predictable = 0
        if (hasAlreadyPredicted && isLocked) {
            predictable = 3
        } else if (hasAlreadyPredicted && !isLocked) {
            predictable = 2
        } else if (!hasAlreadyPredicted && isLocked) {
            predictable = 1
        }
        this.resultState.onNext(predictable)
    }

    interface PredictionCallback {
        fun onSuccess()

        fun onError()
    }
}
