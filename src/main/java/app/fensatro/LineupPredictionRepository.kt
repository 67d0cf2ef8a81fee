package app.fensatro

import android.annotation.SuppressLint
import android.content.Context

import media.other.swansealib.club_database.ClubDatabase

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData

import repository.ContentRepository

/**
 * Combines stored predictions with network requests. Each loader returns its subject at once, and
 * values arrive later.
 */
class LineupPredictionRepository(context: Context) : ContentRepository(context) {
    @SuppressLint("CheckResult")
    fun fetchPrediction(matchId: String, activityId: String?):
            io.reactivex.k_2<LineupPredictionData> {
        return database.newsDao().getPrediction(matchId, activityId)
            .f(q3.a_2.c)
            .d(q3.a_2.b)
            .g()
    }

    val database: ClubDatabase = ClubDatabase.getInstance((context))

    @SuppressLint("CheckResult")
    @Synchronized
    fun loadPrediction(
        matchId: String,
        clubId: String,
        activityId: String,
        teamID: String
    ): r3.a_2<LineupPredictionData> {
        val callback = r3.a_2<LineupPredictionData>()
        // Holds two sources: the stored prediction first, then the network request. Both go to
        // k_2.e, and one observer feeds the callback.
        val source = ArrayList<io.reactivex.k_2<*>>(0)
        source.clear()
        source.add(fetchPrediction(matchId, clubId))
        // For example, matchId "42" gives the id "lineupPrediction_pred42".
        val id = CONTENT_EVENT_LINEUP_PREDICTION + matchId
        val subscr2 = LineupPredictionSubscriber2(this, id, teamID, matchId, activityId, clubId)
        val request = M2.d(subscr2)
        val two = q3.a_2.c
        // The scheduled observable is not kept; the request itself is merged
        request.m(two).j(q3.a_2.b)
        source.add(request)
        io.reactivex.k_2.e(source)
            .d(LineupPredictionObserver(callback))
        return callback
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun loadPredictionList(
        matchId: String, clubId: String,
        activityId: String
    ):
            r3.a_2<List<LineupPredictionData>> {
        val callback = r3.a_2<List<LineupPredictionData>>()
        val source = ArrayList<io.reactivex.k_2<*>>(0)
        source.clear()
        val predictionList = database.newsDao().getPredictions(matchId)
            .f(q3.a_2.c)

            .d(q3.a_2.b).g()
        source.add(predictionList)
        val contentEventPredictionList =
            CONTENT_EVENT_LINEUP_PREDICTION_LIST
        val subscriber =
            LineupPredictionSubscriber(
                this, contentEventPredictionList, activityId, clubId, matchId
            )
        val request = M2.d(
            subscriber
        )
        // The scheduled observable is not kept; the request itself is merged
        request.m(q3.a_2.c).j(q3.a_2.b)
        source.add(request)
        io.reactivex.k_2.e(source).d(
            PredictionListObserver(callback)
        )
        return callback
    }

    @SuppressLint("CheckResult")
    fun buildPredictionRequest(
        matchId: String?, clubId: String?, activityId: String?, teamID: String?, fixtureId: List<*>?,
        formation: String, callback: T3.a_2?
    ): M2.d<*> {
        val subscriber = LineupPredictionSubmitSubscriber(
            this,
            fixtureId, formation, callback, teamID, matchId, activityId, clubId
        )
        val request = M2.d(
            subscriber
        )
        request.m(q3.a_2.c).j(q3.a_2.b)
        return request
    }

    class LineupPredictionObserver(val subject: r3.a_2<LineupPredictionData>) :
        io.reactivex.o_2<Any?> {
        /**
         * The D2.c handle is not kept, so this observer cannot dispose the combined stream.
         */
        override fun c(d: D2.c) {}
        /**
         * A value of any other type throws ClassCastException here.
         */
        override fun a(lineupPredictionData: Any?) {
            subject.a(lineupPredictionData as LineupPredictionData)
        }

        override fun onComplete() {
            subject.onComplete()
        }

        override fun onError(e: Throwable) {
            // The error reaches the subject only while p() is true; otherwise it is dropped.
            if (subject.p()) subject.onError(e)
        }
    }

    class PredictionListObserver(val subject: r3.a_2<List<LineupPredictionData>>) :
        io.reactivex.o_2<Any?> {
        override fun c(d: D2.c) {}
        /**
         * Each value must be a list of LineupPredictionData.
         */
        override fun a(scorePredictionDataList: Any?) {
            subject.a(scorePredictionDataList as List<LineupPredictionData>)
        }

        override fun onComplete() {
            subject.onComplete()
        }

        override fun onError(e: Throwable) {
            // Same rule as LineupPredictionObserver: the error is forwarded only while p() is
            // true.
            if (subject.p()) subject.onError(e)
        }
    }

    companion object {
        /**
         * A mutable static field; nothing in this class assigns it.
         */
        @JvmField
        var instance: LineupPredictionRepository? = null
    }

    /**
     * Runs on every construction and sets the event keys to the same values each time. The loaders
     * depend on these keys.
     */
    init {
        CONTENT_EVENT_LINEUP_PREDICTION = "lineupPrediction_pred"
        CONTENT_EVENT_LINEUP_PREDICTION_LIST = "lineupPrediction_pred_list"
    }
}
