/*
 * Process-wide singleton that, on first creation, wires up the data repositories, starts an
 * initial team load and stats load, and then runs a one-minute refresh cycle. The timer ticks
 * through CallbackAdapter into RankingObserver on the computation scheduler.
 */
package app.config3

import android.content.Context
import app.fensatro.ContestantRepository
import app.callbacks.CallbackAdapter
import app.data.MatchStatsRepository
import app.data.NoOpPlayersObserver
import app.data.PlayersRepository
import app.data.ReportSubscriber
import app.data.StatusViewModel
import app.feeds2.RefreshTimer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SyncManager private constructor(context: Context?) : RefreshTimer() {
    private val dataStore: ReportSubscriber
    val streamHolder: StatusViewModel
    private val calendarSource: ContestantRepository?

    init {
        // A null context on first creation throws here.
        dataStore = ReportSubscriber(context!!, 6)
        StatusViewModel.getInstance(context!!)
        // getInstance is called for its side effect, and the shared instance is then read
        // directly.
        streamHolder = StatusViewModel.instance!!
        calendarSource = ContestantRepository.getInstance(
            context
        )
        val repository = PlayersRepository.getInstance(context)
        val callback = NoOpPlayersObserver()
        repository.cache.loadTeam("149", callback)
        val provider = dataStore.target as MatchStatsRepository?
        provider?.loadStats()
        // runs once right away and then every minute
        Observable.interval(0, 1, TimeUnit.MINUTES, Schedulers.computation())
            .flatMap(CallbackAdapter(this, 28) as io.reactivex.functions.Function<Long, io.reactivex.ObservableSource<Any>>, false)
            .observeOn(Schedulers.computation())
            .subscribe(RankingObserver(this))
    }

    companion object {
        private var instance: SyncManager? = null

        @JvmStatic
        fun getInstance(context: Context?): SyncManager {
            // Double-checked creation: only the first call's context is used, and later calls
            // ignore their argument.
            if (instance == null) {
                synchronized(SyncManager::class.java) {
                    if (instance == null) {
                        instance = SyncManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
