/*
 * Shared Holder created on first use, which gives itself a new Int BehaviorSubject as cell. It
 * then makes sure the ContestantRepository singleton exists and subscribes a FeedSubscriber to the
 * default entry's fixture load on an io thread. getInstance uses double-checked locking on a
 * volatile instance, so only one model is built even when several threads ask at once.
 */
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
        @JvmField
        @Volatile
        var instance: StatusViewModel? = null

        /**
         * Creates the shared model on first use and returns it.
         */
        @JvmStatic
        fun getInstance(context: Context): StatusViewModel {
            if (instance == null) {
                synchronized(StatusViewModel::class.java) {
                    if (instance == null) {
                        instance = StatusViewModel(context)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        // The cell subject is in place before the fixture load is subscribed.
        cell = BehaviorSubject.create<Int>()
        if (ContestantRepository.instance == null) {
            synchronized(ContestantRepository::class.java) {
                if (ContestantRepository.instance == null) {
                    ContestantRepository.instance = ContestantRepository(context)
                }
            }
        }
        val repository = ContestantRepository.instance!!
        // A default entry is required: a null one makes the next line throw, and construction
        // fails.
        val fixtures = repository.getDefaultEntry()
        Log.d("aaa", "StatusModelView refreshStatus")
        fixtures!!.loadFixtures()
            .subscribeOn(Schedulers.io())
            .subscribe(FeedSubscriber(this, 4))
    }
}
