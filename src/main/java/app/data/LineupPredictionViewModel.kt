/*
 * Holds one match's lineup prediction state and publishes it through BehaviorSubjects, so each
 * observer gets the latest status, readiness, size and count. predictionData and editing drive
 * updateStatus, which emits a status code and then the lineup size. Each lineupSize emission
 * re-runs updateLineupReady on the main thread, so setPredictionData and updateStatus also refresh
 * readiness indirectly. setMatch stores the match and starts submitMatchPrediction, which merges a
 * score source and a match source into one Boolean. loadLineupCards orders player cards by the
 * played or predicted lineup and marks correct or missed picks.
 */
package app.data

import callbacks.SaveLineupCallback

import app.rx.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import android.annotation.SuppressLint
import android.content.Context
import app.ui.list.ListItem2
import app.auth.SsoManager
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import app.prefs.PreferenceStore
import app.fensatro.LineupPredictionRepository

class LineupPredictionViewModel(val context: Context) {
    val lineupRepo = LineupPredictionRepository.getInstance(context)
    val predictionRepo: SsoManager? = SsoManager.getInstance(context)

    @JvmField
    var match: Match? = null

    /**
     * Codes from updateStatus: 0 for no prediction and not editing, 1 for editing without a
     * prediction, 2 for a saved prediction or a played match, and 3 for editing an unplayed
     * prediction.
     */
    val predictionStatus = BehaviorSubject.create<Int>()
    /**
     * updateLineupReady writes 0 here when the lineup is ready and 1 when it is not.
     */
    val lineupReady = BehaviorSubject.create<Int>()
    val lineupSize = BehaviorSubject.create<Int>()
    val predictionCount = BehaviorSubject.create<Int>()

    @JvmField
    var predictionData: LineupPredictionData? = null
    /**
     * handleSaveResponse sets this to false after a successful save, and updateStatus reads it.
     */
    var editing = false

    /**
     * updateLineupReady treats an empty query as not ready.
     */
    var query = ""
    val queryLive = BehaviorSubject.create<String>()


    init {

        // Every size emitted, from updateStatus or setPredictionData, triggers a readiness
        // recheck. The size value itself is ignored and errors are swallowed.
        lineupSize
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LambdaObserver<Int>({ updateLineupReady() }, { SelectorFunction.IGNORE_ERROR(it) }, Functions.EMPTY_ACTION))

        // Each query emission rechecks readiness through PredictionUpdateHandler mode 0. The
        // emitted string is not copied into query.
        queryLive
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LambdaObserver<String>(PredictionUpdateHandler(this, 0), NoopErrorFunction.IGNORE_ERROR, Functions.EMPTY_ACTION))
    }


    fun updateLineupReady() {
        // Example: query "a" with 11 lineup ids gives 0, while 10 ids, a missing prediction or an
        // empty query gives 1.
        val lineupIsCompleteAndCorrect = query.isNotEmpty() && predictionData?.prediction?.lineup?.size == 11
        lineupReady.onNext(if (lineupIsCompleteAndCorrect) 0 else 1)
    }

    /**
     * Returns a subject that emits one combined Boolean and then completes. If either source
     * errors, it errors instead, and mergeDelayError lets the other source finish first.
     */
    fun submitMatchPrediction(match: Match?): BehaviorSubject<Boolean> {

        val subject = BehaviorSubject.create<Boolean>()

        val list = mutableListOf<Observable<Boolean>>()

        list.clear()


        // The score source runs only once the merged stream below is subscribed.
        val booleanObservable = Observable.create<Boolean>(ScorePredictionSource(match, this))
        booleanObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        list.add(booleanObservable)
        val matchLegacyId = match?.matchInfo?.legacyId
        // "none_1@" marks a missing user id; the stored UUID is used instead when there is one
        var user = PreferenceStore.getString(context, "user_id")
        val uuid = PreferenceStore.getString(context, "user_uuid")
        if (user == "none_1@") {
            if (uuid != "none_1@") {
                user = uuid
            } else {
                // With neither id stored, an empty user is used and the stored uuid is blanked as
                // well.
                user = ""
                PreferenceStore.putString(context, "user_uuid", "")
            }
        }
        val keyByMatch = MatchPredictionSource(matchLegacyId, user, this@LineupPredictionViewModel, user, match)
        val obs = Observable.create<Boolean>(keyByMatch)
        obs.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        list.add(obs)
        Observable.mergeDelayError(list)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(object : Observer<Boolean> {
                var combined = true
                override fun onSubscribe(d: Disposable) {
                    // The reset happens before any emission, so a source that emits nothing still
                    // leads onComplete to publish false.
                    combined = false
                }

                override fun onNext(o: Boolean) {
                    // After the reset in onSubscribe, the result is true if any emitted value was true, and
                    // false if none was.
                    combined = combined || o
                }

                override fun onComplete() {
                    subject.onNext(combined)
                    subject.onComplete()
                }

                // Because of mergeDelayError, the error arrives only after both sources have
                // ended, and no Boolean is emitted.
                override fun onError(e: Throwable) {
                    subject.onError(e)
                }
            })
        return subject
    }


    /**
     * Fetches the player list for a fixed match id and emits one list: ordered by the played
     * lineup with state marks, else ordered by the predicted lineup, else unfiltered. Fetch errors
     * go to the returned subject.
     */
    @SuppressLint("CheckResult")
    fun loadLineupCards(): BehaviorSubject<List<ListItem2>> {

        val lineupCards = BehaviorSubject.create<List<ListItem2>>()

        // Both lineups are read when the method is called, not when the fetch returns.
        val lineup = predictionData?.prediction?.lineup

        val playedLineup = predictionData?.outcome?.lineup

        // The !! throws if the repository instance is null.
        val teamTabRepository = PlayersRepository.getInstance(context)!!
        val matchId = "149"
        val predictionsSingle = teamTabRepository.getPlayersWithSponsors(matchId)
        val observable = predictionsSingle.subscribeOn(Schedulers.io())
        // Only the first emitted list is used.
        observable.firstElement().observeOn(Schedulers.io())
            .subscribe({ items: List<ListItem2> ->
                val cards = items.filter { it.type == 5 }
                if (playedLineup != null && playedLineup.size > 0) {
                    // Cards in the order of the played lineup
                    val ordered = playedLineup.flatMap { id ->
                        cards.filter { id == (it as ListItem2.PersonItem).person.fieldCcLegacyId?.toLong() }
                    }
                    if (lineup != null && lineup.size > 0) {
                        // 1 marks a correctly predicted player, 2 a missed one
                        for (i in 0 until ordered.size) {
                            val fieldCcLegacyId = (ordered[i] as ListItem2.PersonItem).person.fieldCcLegacyId
                            // Cards without a legacy id keep whatever state they already had.
                            if (fieldCcLegacyId != null) {
                                if (lineup.contains(fieldCcLegacyId.toLong())) {
                                    (ordered[i] as ListItem2.PersonItem).state = 1
                                } else {
                                    (ordered[i] as ListItem2.PersonItem).state = 2
                                }
                            }
                        }
                    }
                    lineupCards.onNext(ordered)
                } else if (lineup != null && lineup.size > 0) {
                    // Same ordering by the predicted lineup, with no state marks.
                    val ordered = lineup.flatMap { id ->
                        cards.filter { id == (it as ListItem2.PersonItem).person.fieldCcLegacyId?.toLong() }
                    }
                    lineupCards.onNext(ordered)
                } else {
                    lineupCards.onNext(items)
                }
            }, { lineupCards.onError(it) }, Functions.EMPTY_ACTION)
        return lineupCards
    }


    /**
     * True when the predicted lineup contains playerId at least once. False when there is no
     * prediction or no lineup.
     */
    fun isPlayerInLineup(playerId: Long): Boolean {
        val localDb = predictionData
        val prediction = localDb?.prediction
        val lineup2 = prediction?.lineup
        if (lineup2 != null) {
            val filtered = mutableListOf<Long>()
            for (id in lineup2) {
                if (id == playerId) {
                    filtered.add(id)
                }
            }
            return filtered.size > 0
        } else {
            return false
        }
    }


    /**
     * Example: a prediction that is not being edited and has no outcome gives 2. A prediction
     * being edited that has an outcome also gives 2, because played wins over editing. No
     * prediction with no editing gives 0.
     */
    fun updateStatus() {
        var statusValue = 0
        val predictedLineup = predictionData != null
        val played = predictionData?.outcome != null
        if (predictedLineup && editing && !played) {
            statusValue = 3
        } else if ((predictedLineup && !editing) || (played)) {
            statusValue = 2
        } else if (!predictedLineup && editing) {
            statusValue = 1
        }

        predictionStatus.onNext(statusValue)
        // Pushing the size also triggers the readiness recheck subscribed in init.
        predictionData?.prediction?.lineup?.let { lineupSize.onNext(it.size) }

    }

    /**
     * A null match keeps the stored match and skips submission, but the count still resets to 0.
     */
    fun setMatch(match: Match?) {
        if (null != match) {
            this.match = match

            // The combined result is ignored, and subscribing only starts the two sources.
            submitMatchPrediction(match)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(LambdaObserver(Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        }
        predictionCount.onNext(0)
    }

    /**
     * A save response means the lineup was stored: editing ends and the status is recomputed. No
     * response reports the failure to the callback.
     */
    fun handleSaveResponse(response: Any?, callback: SaveLineupCallback) {
        if (response != null) {
            editing = false
            updateStatus()
        } else {
            callback.onSaveFailed()
        }
    }

    /**
     * A null argument keeps the previous data. Non-null data without a lineup replaces the old
     * data but emits no size.
     */
    fun setPredictionData(predictionData: LineupPredictionData?) {
        if (predictionData != null) {
            this.predictionData = predictionData
            predictionData.prediction?.lineup?.let {
                lineupSize.onNext(it.size)
            }
        }
    }


}
