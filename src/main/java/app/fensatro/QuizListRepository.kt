package app.fensatro

import account.AccountStore
import android.annotation.SuppressLint
import android.content.Context
import bridges.RepositoryBridge
import config.RemoteConfig
import converters.FlatMapAdapter
import java.util.ArrayList
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import rx.EmitterObservable
import schedulers.AppSchedulers
import subjects.ResultSubject

class QuizListRepository(context: Context) :
    ContentRepository(context) {
    val database: ClubDatabase
    val remoteConfig: RemoteConfig?
    val accountStore: AccountStore

    /**
     * Fetch quiz list.
     * @return the quiz list
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun fetchQuizList(): ResultSubject<List<FieldCcContentReference>> {
        // The method is @Synchronized, so concurrent calls build their pipelines one at a time on
        // this repository.
        val result: ResultSubject<List<FieldCcContentReference>> =
            ResultSubject<List<FieldCcContentReference>>()
        val sources: MutableList<io.reactivex.k_2<*>> = ArrayList(0)
        sources.clear()
        val transactionCache = database.quizDao().getAll()
        val background: io.reactivex.p_2 = AppSchedulers.io
        val cacheObservable = transactionCache.f(background)
        val ui: io.reactivex.p_2 = AppSchedulers.ui
        // The cached rows are read on the io scheduler and delivered on the ui scheduler.
        sources.add(cacheObservable.d(ui).g())

        val remoteConfig = this.remoteConfig
        val source: io.reactivex.k_2<*>
        // With remote config enabled, its fetch drives the network source. Otherwise a
        // ContentSubscriber on `contentKey` does.
        if (remoteConfig != null && remoteConfig.isEnabled()) {
            val configObservable = remoteConfig.fetch()
            source = configObservable.g(FlatMapAdapter(RepositoryBridge(this, 3), 10), false)
        } else {
            source = EmitterObservable<Any?>(ContentSubscriber(this, 1, contentKey as String?, null))
            // the scheduled copy is discarded; the unscheduled source is the one merged below
            source.m(background).j(ui)
        }
        sources.add(source)
        // Cache and network sources feed one QuizListObserver, so `result` can receive more than
        // one list.
        io.reactivex.k_2.e(sources)
            .d(
                QuizListObserver(
                    result
                )
            )
        // The subject is returned at once, and lists arrive later as the sources emit.
        return result
    }

    companion object {
        @JvmField
        var instance: QuizListRepository? = null
    }

    init {
        contentKey = "quiz_list"
        database = ClubDatabase.getInstance(context)
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a RemoteConfig.
        if (RemoteConfig.instance == null) {
            synchronized(RemoteConfig::class.java) {
                if (RemoteConfig.instance == null) {
                    RemoteConfig.instance = RemoteConfig(context)
                }
            }
        }
        remoteConfig = RemoteConfig.instance
        accountStore = AccountStore(context)
    }
}
