/*
 * Shows a person's season stats behind a countdown overlay: the arguments supply person and team
 * ids, view creation binds the views and a shared stats repository, and loading runs on every
 * resume and on each DataUpdateEvent from the EventBus. Loading maps the team id back to a local
 * key and then to a registry key, fetches season stats on the io scheduler, and feeds a
 * BehaviorSubject whose main-thread observer drives the screen. Both subscriptions go into one
 * CompositeDisposable, which onStop clears along with the bus registration.
 */
package app.player.profile

import media.other.scafc.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import app.bracket.CallbackAdapter
import adapters.FunctionAdapter
import app.fensatro.ResultHandler
import app.config2.TeamMapping
import app.config2.TeamRegistry
import app.data.ConsumerAdapter
import app.data.StatsRepository
import app.home.CallbackDispatcher
import app.home.ResultLambda
import app.overlay.CountdownOverlay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.rx.observers.LambdaObserver
import app.rx.observers.LambdaObserver as ResultObserver
import app.ui.listeners.ScreenClickListener
import app.ui2.StatRowInflater
import io.reactivex.disposables.CompositeDisposable
import events.DataUpdateEvent
import io.reactivex.internal.functions.Functions
import handlers.StatsErrorHandler
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class PersonFragment : CountdownOverlay() {

    /**
     * Set in onCreate from the arguments, falling back to an empty string, so the later personId!!
     * finds a value.
     */
    var personId: String? = null
    var teamId: String? = null

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so a later
     * loadContent can add new ones.
     */
    val disposables = CompositeDisposable()

    var repository: StatsRepository? = null
    /**
     * Last screen observer made by loadContent; onStop clears the composite only once this is set.
     */
    var request: ResultObserver<List<Any>>? = null
    var container: LinearLayout? = null
    var apiClient: StatRowInflater? = null

    var avatarView: View? = null
    var tabsView: View? = null
    var emptyView: View? = null

    override fun canRetry(): Boolean = false

    @SuppressLint("CheckResult")
    fun loadContent() {
        startCountdown()
        val repository = this.repository
        var observer: ResultObserver<List<Any>>? = null
        if (repository != null) {
            val personId = this.personId!!
            val teamId = this.teamId
            // Both branches below feed this subject, which the screen observer subscribes to
            // further down.
            val statsSubject = BehaviorSubject.create<List<Any>>()

            // Resolve the local team key mapped to the team id passed in args
            var teamKey: String? = null
            // Reverse lookup: the first entry whose value equals teamId wins, so with duplicate
            // values the iteration order decides; no match leaves teamKey null.
            for ((key, value) in TeamMapping.contestantIdMap.entries) {
                if (value == teamId) {
                    teamKey = key
                    break
                }
            }

            // A missing mapping or a missing registry entry both give null and take the branch
            // that completes the subject with an empty list.
            val fensaTroKey = if (teamKey != null) TeamRegistry.KEY_BY_ID[teamKey] as String? else null

            if (fensaTroKey == null) {
                statsSubject.onNext(ArrayList())
                statsSubject.onComplete()
            } else {
                val store = repository.store
                // The store's monitor is held while the top key is read and the fetch is built; a
                // null database or key falls back to an empty string.
                val stats = synchronized(store) {
                    val landmarks = store.dao.database?.topKey ?: ""
                    store.fetchSeasonStats(landmarks, fensaTroKey)
                }
                // The fetch runs on the io scheduler and its callbacks, which get the repository,
                // person id and subject, run on the main thread; adding it to the composite lets
                // onStop cancel it.
                disposables.add(stats
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(
                        ResultObserver(
                            CallbackAdapter(ResultHandler(repository, personId, statsSubject), 8),
                            ConsumerAdapter(StatsErrorHandler(repository, statsSubject), 4),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION
                        )
                    ))
            }

            val results = statsSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // Success and error callbacks both receive this fragment.
            observer = ResultObserver(
                FunctionAdapter<Any?, Any?>(ResultLambda(this, 5), 14),
                FunctionAdapter<Throwable, Any?>(CallbackDispatcher(this, 3), 15),
                io.reactivex.internal.functions.Functions.EMPTY_ACTION
            )
            results.subscribe(observer)
        }
        request = observer
        disposables.add(observer!!)
    }

    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)
        personId = getArguments()?.getString("person_id") ?: ""
        teamId = getArguments()?.getString("team_id") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container2: ViewGroup?, arguments: Bundle?): View? {
        val v = inflater.inflate(R.layout.content_person, container2, false)
        
        val context = v.context
        apiClient = StatRowInflater(context)
        
        // Init singleton
        if (StatsRepository.instance == null) {
             // Double-checked locking: the second null check under the class lock stops two
             // threads from both building the repository.
             synchronized(StatsRepository::class.java) {
                if (StatsRepository.instance == null) {
                    StatsRepository.instance = StatsRepository(context)
                }
            }
        }
        repository = StatsRepository.instance
        
        container = v.findViewById(R.id.personTileContainer)
        avatarView = v.findViewById(R.id.personHero)
        tabsView = v.findViewById(R.id.personStatsContainer)
        emptyView = v.findViewById(R.id.personHeroText)
        
        val backBtn = v.findViewById<View>(R.id.back)
        backBtn.setOnClickListener(ScreenClickListener(this, 5))
        
        return v
    }

    /**
     * Delivered on the main thread, so the reload starts there just as it does from onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataUpdateEvent) {
        loadContent()
    }

    /**
     * Reloads on each resume, which brings back the subscriptions that onStop cleared.
     */
    override fun onResume() {
        super.onResume()
        loadContent()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard keeps EventBus from throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (disposables != null && request != null) {
            // Disposing the fetch and the screen observer stops their callbacks from reaching the
            // stopped fragment.
            disposables.clear()
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
