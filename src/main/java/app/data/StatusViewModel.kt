package app.data

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import android.content.Context
import android.util.Log
import app.bracket.Holder
import app.fensatro.ContestantRepository
import app.feed.FeedSubscriber

class StatusViewModel(context: Context) : Holder() {
    companion object {
        var instance: StatusViewModel? = null

        /**
         * Returns nothing; callers read instance afterwards.
         */
        fun getInstance(context: Context) {
            if (instance == null) {
                synchronized(StatusViewModel::class.java) {
                    if (instance == null) {
                        instance = StatusViewModel(context)
                    }
                }
            }
            instance!!
        }
    }

    init {
        // cell is assigned before the fixtures subscription, since the subscriber receives this
        // model.
        cell = BehaviorSubject.create()
        if (ContestantRepository.instance == null) {
            synchronized(ContestantRepository::class.java) {
                if (ContestantRepository.instance == null) {
                    ContestantRepository.instance = ContestantRepository(context)
                }
            }
        }
        // Throws NullPointerException if the repository or its primary entry is missing.
        val repository = ContestantRepository.instance!!
        val fixtures = repository.getPrimaryEntry()
        Log.d("aaa", "StatusModelView refreshStatus")
        fixtures!!.loadFixtures()
            .subscribeOn(Schedulers.io())
            .subscribe(FeedSubscriber(this, 4))
    }
}
