/*
 * Builds the quiz list as a BehaviorSubject fed by two concatenated sources. The first is the
 * stored playlist rows, read on io and delivered on the main thread. The second is a
 * ContentSubscriber kind 1 request keyed by contentKey. When remote config is enabled, that
 * request runs after an AuthToken fetch and carries a bearer token.
 */
package app.fensatro

import account.AccountStore
import android.annotation.SuppressLint
import android.content.Context
import config.RemoteConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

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
    fun fetchQuizList(): BehaviorSubject<List<FieldCcContentReference>> {
        // Each call makes a new subject, so separate calls never share results. A BehaviorSubject
        // hands the last list to anyone subscribing late.
        val result: BehaviorSubject<List<FieldCcContentReference>> =
            BehaviorSubject.create<List<FieldCcContentReference>>()
        val sources: MutableList<Observable<*>> = ArrayList(0)
        sources.clear()
        val transactionCache = database.playlistDao().getAll()
        val background: Scheduler = Schedulers.io()
        val cacheObservable = transactionCache.subscribeOn(background)
        val ui: Scheduler = AndroidSchedulers.mainThread()
        // The stored list is added first, so concat delivers it before the network list.
        sources.add(cacheObservable.observeOn(ui).toObservable())

        val remoteConfig = this.remoteConfig
        val source: Observable<*>
        // In this branch no scheduler is set on the created source, so it runs on the thread that
        // delivers the token.
        if (remoteConfig != null && remoteConfig.isEnabled()) {
            val configObservable = remoteConfig.fetch()
            source = configObservable.flatMap(Function<AuthToken, Observable<Any?>> { token ->
                // Signed in, the list is fetched with the user's token.
                Observable.create(ContentSubscriber(this, 1, contentKey, "Bearer " + token.accessToken))
            }, false)
        } else {
            // the scheduled source is the one merged below
            source = Observable.create(ContentSubscriber(this, 1, contentKey as String?, null))
                .subscribeOn(background).observeOn(ui)
        }
        // The network source is second and is subscribed only once the stored source completes.
        sources.add(source)
        // Subscribing here starts loading when fetchQuizList is called, even before anyone
        // subscribes to the returned subject.
        Observable.concat(sources)
            .subscribe(
                QuizListObserver(
                    result
                )
            )
        return result
    }

    companion object {
        @JvmField
        var instance: QuizListRepository? = null
    }

    init {
        // Every ContentSubscriber built by fetchQuizList is passed this key.
        contentKey = "quiz_list"
        database = ClubDatabase.getInstance(context)
        // The same double-checked creation of the shared RemoteConfig as in the other
        // repositories.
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
