package app.fensatro

import android.annotation.SuppressLint
import android.content.Context
import app.callbacks3.FixtureCache
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData
import schedulers.RxSchedulers
import subjects.ResultSubject

/**
 * Serves score predictions as cached rows from ClubDatabase followed by a network load. Both loads
 * return a ResultSubject that receives the cache result first and then the network result.
 */
class ScorePredictionRepository : FixtureCache{
    val database: ClubDatabase

    companion object{
        var instance: ScorePredictionRepository? = null
    }

    /**
     * title is the load key given to ScorePredictionSubscriber, and slug is the key given to
     * ScorePredictionListSubscriber.
     */
    constructor(context: Context?) : super(context) {
        title = "scorePrediction"
        slug = "scorePrediction_list"
        database = ClubDatabase.getInstance(context)
    }


    @SuppressLint("CheckResult")
    fun fetchScorePrediction(match_id: String, UserId: String?): Observable<ScorePredictionData> {

        return database.streamDao().observeScorePrediction(match_id,UserId)
            .f(RxSchedulers.io)
            .d(RxSchedulers.main)
            .g()

     }

     /**
      * Synchronized on this repository, so two callers never build their pipelines at the same
      * time.
      */
     @SuppressLint("CheckResult")
     @Synchronized
    fun loadScorePrediction(
        match_id: String,
        user_id: String?,
        season_id: String?,
        competition_id: String?
    ): ResultSubject<ScorePredictionData> {
        val subject = ResultSubject<ScorePredictionData>()
        val pendingCalls = ArrayList<Observable<*>>(0)
        pendingCalls.clear()

         // Cache goes first. Observable.concat subscribes to the network source only after this
         // source completes.
         val cache = fetchScorePrediction(match_id, user_id)
         pendingCalls.add(cache)




         val network = Observable.create(ScorePredictionSubscriber(this, title,competition_id,match_id,season_id,user_id))

             network.subscribeOn(RxSchedulers.io)
                 .observeOn(RxSchedulers.main)

         pendingCalls.add(network)


         // The subject gets each cached value, then each network value, in that order.
         Observable.concat(pendingCalls).subscribe(ScorePredictionObserver(subject))


         return subject
     }

     @SuppressLint("CheckResult")
     @Synchronized
     fun loadScorePredictionList(
         competition_id: String?,
         season_id: String?,
         user_id: String?
     ): ResultSubject<List<ScorePredictionData>> {
         val subject = ResultSubject<List<ScorePredictionData>>()
         val pendingCalls = ArrayList<Observable<*>?>(0)
         pendingCalls.clear()

         val cache = database.streamDao().observeScorePredictionList(competition_id)
             .f(RxSchedulers.io)
             .d(RxSchedulers.main)
             .g()
         pendingCalls.add(cache)




         val network = Observable.create(ScorePredictionListSubscriber(this, slug,user_id,season_id,competition_id))

         network.subscribeOn(RxSchedulers.io)
             .observeOn(RxSchedulers.main)

         pendingCalls.add(network)


         // Same order as the single load: the competition's cached list first, then the network
         // list.
         Observable.concat(pendingCalls).subscribe(ScorePredictionListObserver(subject))


         return subject
     }

     @SuppressLint("CheckResult")
     fun createScorePredictionFlow(
         competition_id: String?, user_id: String?,
         predictionid: String?, season_id: String?, home_team: Int,
         away_team: Int, match_id: String?
     ): Observable<out Any?> {
         val source = Observable.create(
             SourceWrapper(this, home_team, away_team, match_id, season_id, competition_id, predictionid, user_id)
         )
         source.subscribeOn(RxSchedulers.io)
             .observeOn(RxSchedulers.main)
         return source
     }


    /**
     * Adapts the untyped concat stream to the typed ResultSubject.
     */
    class ScorePredictionObserver : Observer<Any?>{
        val subject:  ResultSubject<ScorePredictionData>
        constructor(result: ResultSubject<ScorePredictionData>) {
            subject = result
        }


        override fun onNext(scorePredictionData: Any) {
            // Throws ClassCastException if a source emits anything but ScorePredictionData.
            subject.onNext(scorePredictionData as ScorePredictionData)
        }


        override fun onSubscribe(d: Disposable) {

        }


        override fun onComplete() {
            subject.onComplete()

        }

        override fun onError(e: Throwable) {
            // An error is passed on only while the subject has observers. With none, it is
            // dropped.
            if (subject.hasObservers()) {
                subject.onError(e);
            }
        }
    }

    class ScorePredictionListObserver: Observer<Any?>{
        val subject: ResultSubject<List<ScorePredictionData>>
        constructor(result: ResultSubject<List<ScorePredictionData>>){
            subject = result
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(scorePredictionDataList: Any) {
            // Unchecked cast. A wrong element type surfaces only when the list is read.
            subject.onNext(scorePredictionDataList as List<ScorePredictionData>)
        }

        override fun onError(e: Throwable) {
            if (subject.hasObservers()) {
                subject.onError(e)
            }
        }

        override fun onComplete() {
            subject.onComplete()
        }

    }
}
