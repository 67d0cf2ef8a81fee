/*
 * Holds one shared score-prediction repository and builds its load and submit pipelines. Each load
 * puts a database read first and a network source second in a concat. The combined stream is fed
 * into a new BehaviorSubject, which is returned to the caller. Network work for a single
 * prediction, a list and a submission lives in separate ObservableOnSubscribe classes that receive
 * this repository and a key. The nested observers forward items, errors and completion to the
 * subject.
 */
package app.fensatro

import android.annotation.SuppressLint
import android.content.Context
import app.callbacks3.FixtureCache
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ScorePredictionRepository : FixtureCache{
    val database: ClubDatabase

    companion object{
        /**
         * Volatile, so that the double-checked locking in getInstance sees a fully built instance.
         */
        @JvmField
        @Volatile
        var instance: ScorePredictionRepository? = null

        /**
         * The shared repository, created on first use with double-checked locking.
         */
        @JvmStatic
        fun getInstance(context: Context?): ScorePredictionRepository {
            if (instance == null) {
                synchronized(ScorePredictionRepository::class.java) {
                    if (instance == null) {
                        instance = ScorePredictionRepository(context)
                    }
                }
            }
            return instance!!
        }
    }

    constructor(context: Context?) : super(context) {
        // title is the key given to ScorePredictionSubscriber, and slug the key given to
        // ScoreTaskAdapter.
        title = "scorePrediction"
        slug = "scorePrediction_list"
        database = ClubDatabase.getInstance(context)
    }


    @SuppressLint("CheckResult")
    fun fetchScorePrediction(match_id: String, UserId: String?): Observable<ScorePredictionData> {

        // Looks up the stored prediction for this match and user; a null user id is passed through
        // unchanged.
        return database.streamDao().getByMatchAndUser(match_id,UserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()

     }

     /**
      * Synchronized only while the pipeline is built; the database and network work run later on
      * io.
      */
     @SuppressLint("CheckResult")
     @Synchronized
    fun loadScorePrediction(
        match_id: String,
        user_id: String?,
        uid: String?,
        authorization: String?
    ): BehaviorSubject<ScorePredictionData> {
        // A BehaviorSubject hands late subscribers the latest value, whether that came from the
        // database or the network.
        val subject = BehaviorSubject.create<ScorePredictionData>()
        val pendingCalls = ArrayList<Observable<*>>(0)
        pendingCalls.clear()

         // The database lookup uses user_id, while the network subscriber receives both uid and
         // user_id.
         val cache = fetchScorePrediction(match_id, user_id)
         pendingCalls.add(cache)




         val scoreSource = Observable.create(ScorePredictionSubscriber(this, title,authorization,match_id,uid,user_id))

             val network = scoreSource.subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())

         pendingCalls.add(network)


         // The network source starts only after the database source completes, and the
         // subscription handle is not kept.
         Observable.concat(pendingCalls).subscribe(ScorePredictionObserver(subject))


         return subject
     }

     @SuppressLint("CheckResult")
     @Synchronized
     fun loadScorePredictionList(
         competition_id: String?,
         season_id: String?,
         user_id: String?
     ): BehaviorSubject<List<ScorePredictionData>> {
         val subject = BehaviorSubject.create<List<ScorePredictionData>>()
         val pendingCalls = ArrayList<Observable<*>?>(0)
         pendingCalls.clear()

         // The cached list is queried with competition_id.
         val cache = database.streamDao().getByUser(competition_id)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .toObservable()
         pendingCalls.add(cache)




         // The list network source receives the slug plus user, season and competition ids.
         val listSource = Observable.create(ScoreTaskAdapter(this, slug,user_id,season_id,competition_id))

         val network = listSource.subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())

         pendingCalls.add(network)


         Observable.concat(pendingCalls).subscribe(ScorePredictionListObserver(subject))


         return subject
     }

     @SuppressLint("CheckResult")
     fun createScorePredictionFlow(
         competition_id: String?, user_id: String?,
         predictionid: String?, season_id: String?, home_team: Int,
         away_team: Int, match_id: String?
     ): Observable<out Any?> {
         // Nothing is submitted until a caller subscribes to the returned Observable.
         val source = Observable.create(
             PredictionSubmitSubscriber(this, home_team, away_team, match_id, season_id, competition_id, predictionid, user_id)
         )
         return source.subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
     }


    /**
     * Items from both sources arrive here and are cast to ScorePredictionData before reaching the
     * subject.
     */
    class ScorePredictionObserver : Observer<Any?>{
        val subject:  BehaviorSubject<ScorePredictionData>
        constructor(result: BehaviorSubject<ScorePredictionData>) {
            subject = result
        }


        override fun onNext(scorePredictionData: Any) {
            subject.onNext(scorePredictionData as ScorePredictionData)
        }


        /**
         * The Disposable is not stored, so this observer cannot cancel the upstream.
         */
        override fun onSubscribe(d: Disposable) {

        }


        /**
         * Completion ends the subject, and it accepts no values after that.
         */
        override fun onComplete() {
            subject.onComplete()

        }

        override fun onError(e: Throwable) {
            // An error is passed on to the subject, which keeps it for later observers.
            subject.onError(e);
        }
    }

    /**
     * Does the same forwarding as ScorePredictionObserver, but for a list of predictions.
     */
    class ScorePredictionListObserver: Observer<Any?>{
        val subject: BehaviorSubject<List<ScorePredictionData>>
        constructor(result: BehaviorSubject<List<ScorePredictionData>>){
            subject = result
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(scorePredictionDataList: Any) {
            subject.onNext(scorePredictionDataList as List<ScorePredictionData>)
        }

        /**
         * The subject keeps the error and replays it to later subscribers.
         */
        override fun onError(e: Throwable) {
            subject.onError(e)
        }

        override fun onComplete() {
            subject.onComplete()
        }

    }
}
