/*
 * Shows a match's overview as a scrolling list built from several data sources for one match.
 * onCreateView sets up the list and adapter and picks the shared repository for the contestant.
 * loadOverview then asks that repository to feed a per-match replay subject and pours each emitted
 * list into the adapter's rows on the main thread. It runs on every resume and on each
 * DataUpdateEvent from EventBus, and it needs onCreateView to have run first. onStart registers
 * with EventBus, and onStop drops both the registration and the running subscription.
 */
package obtara

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.ActivityHolder
import app.ads.AdManager
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.bracket.RankingListBuilder
import app.items.RankingState.RankingResult
import app.config3.AdUnitIds
import app.content.BlueBirdsListListener
import app.content.MainListAdapter
import app.data.ScopedRepository2
import app.fensatro.StandingsRepository
import events.DataUpdateEvent
import app.feed2.ResultDialogs
import tracking.AnalyticsHolder
import app.overlay.CountdownOverlay
import app.rx.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import app.targeting.TargetingActionListener
import league.table.LeagueTableFragment
import app.util.views.ViewUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import media.other.scafc.R
import media.other.scafc.ui.live_scores.MatchesFragment
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import app.data.MatchOrNewsConsumer
import app.data.MatchPollsConsumer
import app.data.ReportSource
import app.data.RepositorySubscription
import items.Event2

/**
 * [ObtaRaFragment] shows the match info for a selected match.
 */
class ObtaRaFragment : CountdownOverlay(), TargetingActionListener {


    /**
     * Set from the inflated view in onCreateView, so onTargetingResult throws if it is called
     * before then.
     */
    private var context: Context? = null

    lateinit var recyclerView: RecyclerView

    /**
     * The same list instance is handed to the adapter, so the observer clears and refills it in
     * place rather than replacing it.
     */
    lateinit var items: ArrayList<Any>
    lateinit var adapter: MainListAdapter
    var emptyView: View? = null
    private var matchId: String? = null
    private var drupalId: String? = null
    private var fensatroContestantId: String? = null
    private var blueBirdsListener: BlueBirdsListListener? = null
    private var teamTabListener: LeagueTableFragment.Listener? = null
    private var matchesListener: MatchesFragment.MatchesFragmentListener? = null
    /**
     * Holds the latest load's observer; being non-null is what lets loadOverview and onStop know
     * there is a subscription to clear.
     */
    private var disposable: LambdaObserver<List<ActivityHolder>>? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreateView, so loadOverview, which reads it, fails if it runs before the view
     * is created.
     */
    private lateinit var dataSource: ScopedRepository2

    override fun onTargetingResult(result: FieldCcTargetingResult?, success: Boolean) {
        ResultDialogs.showResultDialog(context!!, result, success)
    }

    override fun canRetry(): Boolean {
        return false
    }

    /**
     * Each extra is added only when its value is non-null, and the activity is not started while
     * context is null.
     */
    override fun openNewsCarousel(newsPath: String?, categoryId: String?) {
        val intent = Intent(context, NewsCarouselActivity::class.java)
        categoryId?.let { intent.putExtra("news_category_id", it) }
        newsPath?.let { intent.putExtra("news_path", it) }
        context?.startActivity(intent)
    }

    @SuppressLint("CheckResult")
    fun loadOverview() {
        startCountdown()
        // Clearing the previous subscription first means only the newest load's observer writes
        // into items; otherwise two loads could refill the list one after the other.
        if (disposable != null) {
            compositeDisposable!!.clear()
        }
        val repository = dataSource
        // One subject per match, kept by the repository.
        val subjects = repository.subjects
        // The subject is keyed by matchId, so reopening the same match while its load runs reuses
        // the subject the repository holds (a finished load's subject leaves the map).
        val subject: ReplaySubject<List<ActivityHolder>>?
        if (subjects.containsKey(matchId)) {
            subject = subjects[matchId]
        } else {
            subject = ReplaySubject.create()
            subjects[matchId] = subject
        }
        val fetchers: MutableList<Any> = ArrayList(0)
        fetchers.clear()
        // Creates the shared AdManager on first use, so the next line can rely on the instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val adManager = AdManager.instance!!
        val adUnitId = AdManager.resolveAdUnitId(
            AdUnitIds.ADUNITID_MATCHCENTREOVERVIEWLIST,
            adManager.adUnits
        ) { adManager.loadAdUnits() }
        // The order of fetchers is the order in which the sources reach collectInto.
        fetchers.add(Observable.create(RepositorySubscription(repository, matchId, 1)))

        // The scheduled copies below are discarded; the unscheduled sources are collected.
        val matchInfo = matchRows(repository) { listOf(ActivityHolder.FixtureViewModel(Event2.FixtureMatchEntry(it))) }
        val subscribeScheduler = Schedulers.io()
        val observeScheduler = Schedulers.computation()
        matchInfo.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(matchInfo)
        val scoreBoard = repository.scoreBoardItems(matchId)
        scoreBoard.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(scoreBoard)
        val timeline = Observable.create<Any?> { emitter -> matchEvents(repository, emitter) }
        timeline.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(timeline)
        val lineups = repository.lineupItems(matchId)
        lineups.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(lineups)
        val stats = Observable.create(ReportSource(repository, matchId, 0))
        stats.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(stats)
        val news = Observable.create(ReportSource(repository, matchId, 1))
        news.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(news)
        val headToHead = repository.headToHeadItems(matchId)
        headToHead.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(headToHead)
        val polls = Observable.create<Any?> { emitter -> MatchPollsConsumer(repository, ArrayList<Any?>(), emitter).accept(repository.pollStore?.findMatch(matchId)) }
        polls.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        fetchers.add(polls)

        // The id chain below yields null as soon as any link is missing, for example when the
        // match is not in the DAO.
        val standingsRepository = StandingsRepository.getInstance(repository.context, repository.quizId)
        val externalId = standingsRepository.matchDao
            ?.findMatch(matchId)
            ?.matchInfo
            ?.tournamentCalendar
            ?.externalId
        val standingsSource = standingsRepository.standings(externalId)
        // Standings are added only when the repository returns a source; a null id is still passed
        // to standings first, and the builder then gets an empty string in its place.
        val standings = if (standingsSource != null) {
            val rankingListBuilder = RankingListBuilder(externalId ?: "")
            // Each emission is cast to RankingResult inside map, so any other type becomes an
            // error of this source instead of a row.
            standingsSource.map { rankingListBuilder.invoke(it as RankingResult) }
        } else {
            null
        }
        if (standings != null) {
            fetchers.add(standings)
        }

        // The repository is handed all sources together with the subject that the observer below
        // listens to.
        repository.collectInto(fetchers, subject)
        // Observing on the main thread keeps the callbacks that touch items and the adapter off
        // the worker threads.
        val fetcherObservable = subject!!.subscribeOn(subscribeScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        // The first callback replaces every row with the latest list without notifying the
        // adapter; rows appear only once the third callback calls notifyDataSetChanged.
        val observer = LambdaObserver<List<ActivityHolder>>(
            { data ->
                items.clear()
                items.addAll(data)
            },
            { onFail() },
            {
                // Zero or one row counts as no data: if only the fixture row came through, the
                // retry view is shown and the list is still refreshed.
                if (items.size <= 1) {
                    showRetry()
                }
                adapter.notifyDataSetChanged()
            })
        fetcherObservable.subscribe(observer)
        // Recording the observer marks the load as active for the next loadOverview or onStop.
        disposable = observer
        compositeDisposable.add(observer)
    }

    /** Rows built from the cached match of the contestant's fixtures; no rows without it. */
    private fun matchRows(repository: ScopedRepository2, rows: (Match) -> List<Any?>): Observable<List<Any?>> =
        Observable.fromCallable { repository.pollStore?.findMatch(matchId)?.let(rows) ?: emptyList() }

    /** The match's timeline row: its goals, cards and substitutions in one events row. */
    private fun matchEvents(repository: ScopedRepository2, emitter: io.reactivex.ObservableEmitter<Any?>) {
        // With no cached match the emitter completes without any timeline row.
        val match = repository.pollStore?.findMatch(matchId)
        if (match == null) {
            emitter.onComplete()
            return
        }
        val live = match.liveData
        val events = ArrayList<Any?>()
        // Goals, then cards, then substitutions go into one list, and each kind is skipped when
        // its list is null.
        live?.goal?.let { events.addAll(it) }
        live?.card?.let { events.addAll(it) }
        live?.substitute?.let { events.addAll(it) }
        MatchOrNewsConsumer(emitter, ArrayList<Any?>(), match).accept(events)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        if (context !is BlueBirdsListListener || context !is LeagueTableFragment.Listener || context !is MatchesFragment.MatchesFragmentListener) {
            throw RuntimeException(
                context.toString() + " must implement OnBlueBirdsListFragmentInteractionListener && " +
                        "TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener" +
                        " && " +
                        "MatchesListFragment.OnMatchesListFragmentInteractionListener"
            )
        }
        // The check above lets context be assigned to each of the three listener types.
        blueBirdsListener = context
        teamTabListener = context
        matchesListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three ids stay null, and the null ids are then used as keys for
        // the subject and repository maps.
        if (arguments != null) {
            matchId = arguments!!.getString(ARG_MATCH_ID)
            drupalId = arguments!!.getString(ARG_DRUPAL_ID)
            fensatroContestantId = arguments!!.getString(ARG_FENSATRO_CONTESTANT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view that already exists is reused instead of being inflated again.
        var view = view
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_match_overview, container, false)
        }
        context = view.context
        val handler = Handler()

        emptyView = view.findViewById(R.id.no_data_message_view)
        loadingView = view.findViewById(R.id.progress_indicator)
        // The progress indicator is the inherited overlay's loading view (set above) and the
        // no-data message its retry view.
        retryView = emptyView


        recyclerView = view.findViewById<RecyclerView>(R.id.tabListsCarousel)

        // The list has a fixed size and nested scrolling is off, so the list does not scroll in
        // its own right inside the containing layout.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = (false)
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

        recyclerView.setLayoutManager(linearLayoutManager)


        items = ArrayList()
        // The adapter gets the same items list that loadOverview refills.
        adapter = MainListAdapter(
            context!!,
            ViewUtils.getScreenWidth(), items, blueBirdsListener, teamTabListener,
            matchesListener, null,
            1, this
        )
        recyclerView!!.setAdapter(adapter)


        // Reuse the repository cached for this contestant.
        val contestantId = fensatroContestantId
        // One repository per contestant id is kept in a shared registry, so fragments for the same
        // contestant share its subjects. The context is set only when the repository is created,
        // so a reused one keeps the first fragment's context.
        val instances = ScopedRepository2.registry
        dataSource = if (!instances.containsKey(contestantId)) {
            synchronized(ScopedRepository2::class.java) {
                val repository = ScopedRepository2(context, contestantId)
                repository.context = context!!
                instances[contestantId] = repository
                instances[contestantId] as ScopedRepository2
            }
        } else {
            instances[contestantId] as ScopedRepository2
        }


        return view
    }

    /** A failed load stops the countdown and offers the retry view. */
    private fun onFail() {
        reset()
        setRetryVisible(true)
    }

    private fun showRetry() {
        setRetryVisible(true)
    }

    /**
     * Only the listener for this list is released here; the other two listeners keep their
     * references.
     */
    override fun onDetach() {
        super.onDetach()
        blueBirdsListener = null
    }

    /**
     * Any DataUpdateEvent reloads the whole overview on the main thread, and the event's content
     * is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataUpdateEvent?) {
        loadOverview()
    }

    /**
     * Every resume reloads the data and logs one screen view.
     */
    override fun onResume() {
        super.onResume()
        loadOverview()
        trackMetric()
    }

    /**
     * The check avoids a second register call, which EventBus rejects for a subscriber that is
     * already registered.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing disposes the observer, so no callbacks reach the list while stopped; onResume
        // starts a fresh load.
        if (compositeDisposable != null && disposable != null) {
            compositeDisposable.clear()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * CCA and Firebase are each gated by their own flag. CCA gets both ids, while Firebase gets
     * only the drupal id, under "Match ID"; an id that is null is left out.
     */
    private fun trackMetric() {
        val settings = AnalyticsEvents
        val drupal = drupalId
        val matchId = matchId
        val eventId = DispatchAdapter.randomUuid("toString(...)")

        if (settings.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "match_overview", "view")
            if (drupal != null) {
                data.identifier1 = drupal
            }
            if (matchId != null) {
                data.identifier2 = matchId
            }
            onEvent(eventId, data)
        }
        if (settings.firebaseEnabled) {
            val bundle = Bundle()
            if (drupal != null) {
                bundle.putString("Match ID", drupal)
            }
            val analytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
            analytics?.logEvent("screens_view_match_overview", bundle)
        }
    }

    /**
     * These are the argument keys that onCreate reads; callers must put the ids under the same
     * keys.
     */
    companion object {
        private const val ARG_MATCH_ID = "match_id"
        private const val ARG_DRUPAL_ID = "drupal_id"
        private const val ARG_FENSATRO_CONTESTANT_ID = "fensatro_contestant_id"
    }
}
