/*
 * Serves lineup predictions for a match from the local ClubDatabase and the network. Each load
 * concatenates the stored query with a network Observable built from a subscriber object. One
 * observer relays every value, completion and error into a new BehaviorSubject, which is returned
 * at once, so callers see any stored value before the network one. getInstance shares one
 * instance, and init sets the key prefixes that the loads put before matchId.
 */
package app.fensatro

import requests.PredictionRequest
import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import media.other.swansealib.club_database.ClubDatabase

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData


class LineupPredictionRepository(context: Context) : ContentRepository(context) {
    @SuppressLint("CheckResult")
    fun fetchPrediction(matchId: String, activityId: String?):
            Observable<LineupPredictionData> {
        // The DAO query runs on the io scheduler, delivers on computation and is turned into an
        // Observable so it can sit first in the concat in loadPrediction.
        return database.newsDao().findByMatchAndUser(matchId, activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .toObservable()
    }

    val database: ClubDatabase = ClubDatabase.getInstance((context))

    /**
     * The lock only covers building and subscribing the chain; the values themselves arrive later
     * on io and computation threads, outside it.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun loadPrediction(
        matchId: String,
        clubId: String,
        activityId: String,
        teamID: String
    ): BehaviorSubject<LineupPredictionData> {
        // A BehaviorSubject hands a late subscriber the latest value, so a caller that subscribes
        // after the stored prediction arrived still receives it.
        val callback = BehaviorSubject.create<LineupPredictionData>()
        // Holds two sources: the stored prediction first, then the network request. Both go to
        // concat, and one observer feeds the callback.
        val source = ArrayList<Observable<*>>(0)
        source.clear()
        source.add(fetchPrediction(matchId, clubId))
        // Event key for the network subscriber; with matchId "42" it is "lineupPrediction_pred42".
        val id = CONTENT_EVENT_LINEUP_PREDICTION + matchId
        val subscr2 = LineupPredictionSubscriber(this, id, teamID, matchId, activityId, clubId)
        val request = Observable.create(subscr2)
        val two = Schedulers.io()
        // The scheduled observable is not kept; the request itself is merged
        request.subscribeOn(two).observeOn(Schedulers.computation())
        source.add(request)
        // If the stored query fails, concat stops and the request is never subscribed; if it
        // completes with nothing, only network values reach the subject.
        Observable.concat(source)
            .subscribe(LineupPredictionObserver(callback))
        return callback
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun loadPredictionList(
        matchId: String, clubId: String,
        activityId: String
    ):
            BehaviorSubject<List<LineupPredictionData>> {
        val callback = BehaviorSubject.create<List<LineupPredictionData>>()
        val source = ArrayList<Observable<*>>(0)
        source.clear()
        val predictionList = database.newsDao().findByUser(matchId)
            .subscribeOn(Schedulers.io())

            .observeOn(Schedulers.computation()).toObservable()
        source.add(predictionList)
        val contentEventPredictionList =
            CONTENT_EVENT_LINEUP_PREDICTION_LIST + matchId
        val subscriber =
            LineupPredictionSubscriber2(
                this, contentEventPredictionList, activityId, clubId, matchId
            )
        val request = Observable.create(
            subscriber
        )
        // The scheduled observable is not kept; the request itself is merged
        request.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        source.add(request)
        Observable.concat(source).subscribe(
            PredictionListObserver(callback)
        )
        return callback
    }

    @SuppressLint("CheckResult")
    fun buildPredictionRequest(
        matchId: String?, clubId: String?, activityId: String?, teamID: String?, fixtureId: List<*>?,
        formation: String, callback: PredictionRequest?
    ): Observable<*> {
        // Nothing runs here: the submit subscriber only acts once the caller subscribes to the
        // returned Observable, and each subscription runs it again.
        val subscriber = LineupPredictionSubmitSubscriber(
            this,
            fixtureId, formation, callback, teamID, matchId, activityId, clubId
        )
        val request = Observable.create(
            subscriber
        )
        request.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        return request
    }

    /**
     * Any item that is not a LineupPredictionData makes the cast in onNext throw.
     */
    class LineupPredictionObserver(val subject: BehaviorSubject<LineupPredictionData>) :
        Observer<Any?> {
        /**
         * The Disposable is not kept, so this observer cannot dispose the combined stream.
         */
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(lineupPredictionData: Any) {
            subject.onNext(lineupPredictionData as LineupPredictionData)
        }

        override fun onComplete() {
            subject.onComplete()
        }

        override fun onError(e: Throwable) {
            // The error always reaches the subject, which replays it to later observers.
            subject.onError(e)
        }
    }

    /**
     * The cast to a list is unchecked, so the element type is not verified when the value is
     * passed on.
     */
    class PredictionListObserver(val subject: BehaviorSubject<List<LineupPredictionData>>) :
        Observer<Any?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(scorePredictionDataList: Any) {
            subject.onNext(scorePredictionDataList as List<LineupPredictionData>)
        }

        override fun onComplete() {
            subject.onComplete()
        }

        override fun onError(e: Throwable) {
            // Same rule as LineupPredictionObserver: the error is always forwarded to the subject.
            subject.onError(e)
        }
    }

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it in
         * the unlocked first check.
         */
        @Volatile
        @JvmField
        var instance: LineupPredictionRepository? = null

        /**
         * The shared repository, created on first use with double-checked locking.
         */
        @JvmStatic
        fun getInstance(context: Context): LineupPredictionRepository {
            if (instance == null) {
                synchronized(LineupPredictionRepository::class.java) {
                    if (instance == null) {
                        // Only the first caller's context builds the instance; contexts passed
                        // later are ignored.
                        instance = LineupPredictionRepository(context)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        // Assigned on each construction, so both prefixes are set before any load on this instance
        // builds its key.
        CONTENT_EVENT_LINEUP_PREDICTION = "lineupPrediction_pred"
        CONTENT_EVENT_LINEUP_PREDICTION_LIST = "lineupPrediction_pred_list"
    }
}
