package app.data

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
import othermedia.android.clubcast_lib.fensatro_adapters_support.Item_teamtab_item
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import preferences.PreferenceStore
import app.fensatro.LineupPredictionRepository
import app.fensatro.ScorePredictionRepository

class LineupPredictionViewModel(val context: Context) {
    val lineupRepo = LineupPredictionRepository.getInstance(context)
    val predictionRepo = ScorePredictionRepository.getInstance(context)

    private var match: Match? = null

    val predictionStatus = BehaviorSubject.create<Int>()
    val lineupReady = BehaviorSubject.create<Int>()
    val lineupSize = BehaviorSubject.create<Int>()
    val predictionCount = BehaviorSubject.create<Int>()

    private var predictionData: LineupPredictionData? = null
    var editing = false

    var query = ""
    val queryLive = BehaviorSubject.create<String>()


    init {

        // Each lineupSize emission recomputes lineupReady, and errors go to
        // SelectorFunction.IGNORE_ERROR.
        lineupSize
            .m(Schedulers.io())
            .j(AndroidSchedulers.mainThread())
            .d(LambdaObserver<Int>({ updateLineupReady() }, { SelectorFunction.IGNORE_ERROR(it) }, Functions.EMPTY_ACTION))

        // updateLineupReady reads the query field, not this stream, so query must be assigned
        // before queryLive emits.
        queryLive
            .m(Schedulers.io())
            .j(AndroidSchedulers.mainThread())
            .d(LambdaObserver<String>(PredictionUpdateHandler(this, 0), NoopErrorFunction.IGNORE_ERROR, Functions.EMPTY_ACTION))
    }


    fun updateLineupReady() {
        // Ready needs both a non-empty query and a predicted lineup of exactly 11 ids; a missing
        // lineup counts as not ready.
        val lineupIsCompleteAndCorrect = query.isNotEmpty() && predictionData?.prediction?.lineup?.size == 11
        // 0 means ready and 1 means not ready.
        lineupReady.a(if (lineupIsCompleteAndCorrect) 0 else 1)
    }

    fun submitMatchPrediction(match: Match?): BehaviorSubject<Boolean> {

        val subject = BehaviorSubject.create<Boolean>()

        val list = mutableListOf<Observable<Boolean>>()

        list.clear()


        val booleanObservable = Observable.create<Boolean>(androidx.media3.exoplayer.analytics.q_2(6, match, this))
        booleanObservable.m(Schedulers.io()).j(Schedulers.computation())
        list.add(booleanObservable)
        val matchLegacyId = match?.matchInfo?.legacyId
        // "none_1@" marks a missing user id; the stored UUID is used instead when there is one
        var user = PreferenceStore.getString(context, "user_id")
        val uuid = PreferenceStore.getString(context, "user_uuid")
        if (user == "none_1@") {
            if (uuid != "none_1@") {
                user = uuid
            } else {
                // With neither id stored, an empty user is sent and the stored uuid is overwritten
                // with an empty string.
                user = ""
                PreferenceStore.putString(context, "user_uuid", "")
            }
        }
        val keyByMatch = MatchPredictionSource(matchLegacyId, user, this@LineupPredictionViewModel, user, match)
        val obs = Observable.create<Boolean>(keyByMatch)
        obs.m(Schedulers.io()).j(Schedulers.computation())
        list.add(obs)
        M2.q_2(list).g(Functions.identity(), true)
            .m(Schedulers.io())
            .j(Schedulers.computation())
            .d(object : Observer<Boolean> {
                var combined = true
                // combined starts true and is reset to false here, so the outcome depends only on
                // the values that follow.
                override fun c(d: Disposable) {
                    combined = false
                }

                override fun a(o: Boolean) {
                    // After the reset in c, the result is true if any emitted value was true, and
                    // false if none was.
                    combined = combined || o
                }

                override fun onComplete() {
                    subject.a(combined)
                    subject.onComplete()
                }

                override fun onError(e: Throwable) {
                    if (subject.p()) {
                        subject.onError(e)
                    }
                }
            })
        // The returned subject gets the combined value once, then completes.
        return subject
    }


    @SuppressLint("CheckResult")
    fun loadLineupCards(): BehaviorSubject<List<Item_teamtab_item>> {

        val lineupCards = BehaviorSubject.create<List<Item_teamtab_item>>()

        val lineup = predictionData?.prediction?.lineup

        val playedLineup = predictionData?.outcome?.lineup

        val teamTabRepository = TeamTabRepository.getInstance(context)!!
        val matchId = "149"
        val predictionsSingle = teamTabRepository.fetchPredictions(matchId)
        val observable = predictionsSingle.m(Schedulers.io())
        M2.k_2(observable).d(Schedulers.io())
            .a(L2.b_2<List<Item_teamtab_item>>({ items ->
                val cards = items.filter { it.viewType == 5 }
                // A played lineup takes precedence over the predicted one.
                if (playedLineup != null && playedLineup.size > 0) {
                    // Cards in the order of the played lineup
                    val ordered = playedLineup.flatMap { id ->
                        cards.filter { id == (it as Item_teamtab_item.Item_profile_card_item).profile.fieldCcLegacyId?.toLong() }
                    }
                    if (lineup != null && lineup.size > 0) {
                        // 1 marks a correctly predicted player, 2 a missed one
                        for (i in 0 until ordered.size) {
                            val fieldCcLegacyId = (ordered[i] as Item_teamtab_item.Item_profile_card_item).profile.fieldCcLegacyId
                            // Cards without a legacy id keep their current selectionState.
                            if (fieldCcLegacyId != null) {
                                if (lineup.contains(fieldCcLegacyId.toLong())) {
                                    (ordered[i] as Item_teamtab_item.Item_profile_card_item).selectionState = 1
                                } else {
                                    (ordered[i] as Item_teamtab_item.Item_profile_card_item).selectionState = 2
                                }
                            }
                        }
                    }
                    lineupCards.a(ordered)
                } else if (lineup != null && lineup.size > 0) {
                    val ordered = lineup.flatMap { id ->
                        cards.filter { id == (it as Item_teamtab_item.Item_profile_card_item).profile.fieldCcLegacyId?.toLong() }
                    }
                    lineupCards.a(ordered)
                } else {
                    lineupCards.a(items)
                }
            }, { }, Functions.EMPTY_ACTION))
        return lineupCards
    }


    /**
     * This is true when playerId appears at least once; a null lineup gives false.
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
     * 3 means editing an unplayed prediction, 2 means viewing a prediction or any played match, 1
     * means editing with no prediction, and 0 covers everything else.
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

        predictionStatus.a(statusValue)
        // This emission also reruns updateLineupReady through the subscription in init.
        predictionData?.prediction?.lineup?.let { lineupSize.a(it.size) }

    }

    fun setMatch(match: Match?) {
        if (null != match) {
            this.match = match

            // The submit result is subscribed to but otherwise ignored here.
            submitMatchPrediction(match)
                .m(Schedulers.io())
                .j(Schedulers.computation())
                .d(LambdaObserver(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
        }
        // The count resets to 0 even when match is null.
        predictionCount.a(0)
    }

    fun setPredictionData(predictionData: LineupPredictionData?) {
        // Null data is ignored, so the previous prediction stays.
        if (predictionData != null) {
            this.predictionData = predictionData
            predictionData.prediction?.lineup?.let {
                lineupSize.a(it.size)
            }
        }
    }


}
