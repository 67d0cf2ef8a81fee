/*
 * Shows the football tab as a RecyclerView list backed by a KeyedRepository, one per contestant
 * id. onAttach takes the host activity as several listener types, and onCreateView picks or
 * creates the repository and wires up the adapter and scroll listener. loadContent builds several
 * Observable sources and passes them, with a BehaviorSubject cached in the repository, to
 * collectInto. It then observes that subject on the main thread through FragmentCallback, and
 * errors go to FootballErrorLogger. Loading runs on each onResume and on each DataUpdateEvent
 * while the fragment is registered with EventBus, and onPause disposes the subscription and
 * unregisters.
 */
package app.football

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ui.ResultHandler2 as ClickAction4
import app.actions.RepositoryAction
import app.auth.ui.ResultHandler
import app.config3.AdUnitIds
import app.ads.AdManager
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager
import app.binding.RecyclerListBinding
import app.bracket.CallbackAdapter as AdManagerCallback
import app.content.BlueBirdsListListener as ClubMainListListener
import app.content.MainListAdapter
import app.data.AdSlotTask
import app.data.ConsumerAdapter
import app.data.ErrorConsumerAdapter
import app.data.KeyedRepository
import app.data.PromoLinkTask
import app.deferred.DeferredTask
import app.home.ListenerDispatcher
import events.DataUpdateEvent
import tracking.AnalyticsHolder
import app.fixtures.callbacks.FixtureFeedComparator
import app.fensatro.CallbackDispatcher
import app.league.FragmentCallback
import app.items.ActivityHolder
import app.rx.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.tasks.RepositoryTask
import app.util.views.ViewUtils
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import league.table.LeagueTableFragment
import league.table.LeagueTableMapper
import org.greenrobot.eventbus.ThreadMode
import media.other.scafc.ui.live_scores.MatchesFragment
import media.other.scafc.ui.players.PlayersFragment

class FootballFragment : Fragment() {

    /**
     * Set in onAttach from the host; onDetach clears only this listener field.
     */
    var listener: ClubMainListListener? = null
    var carouselListener: LeagueTableFragment.Listener? = null
    var matchesListener: MatchesFragment.MatchesFragmentListener? = null
    var playersListener: PlayersFragment.PlayerSelectionListener? = null
    /**
     * Set in onCreateView; loadContent needs it to be non-null, so it can only run after the view
     * is created.
     */
    var tableRepository: KeyedRepository? = null
    var adapter : MainListAdapter? = null
    var firstVisiblePosition: Int = 0

    var binding: RecyclerListBinding? = null
    /**
     * Holds the one live result subscription; it is cleared on pause and before each new load.
     */
    val disposables = CompositeDisposable()
    /**
     * Replaced in onCreateView by the contestant id argument, or by an empty string when there are
     * no arguments or no such key.
     */
    var contestantId: String = "149"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement all three checked listener types; if one is missing, this throws
        // before any field is set.
        if (context !is ClubMainListListener || context !is LeagueTableFragment.Listener || context !is MatchesFragment.MatchesFragmentListener) {
            throw RuntimeException(
                "$context must implement " +
                        "OnClubMainListFragmentInteractionListener && " +
                        "TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener && " +
                        "MatchesListFragment.OnMatchesListFragmentInteractionListener&& " +
                        "TeamTabFragment.OnTeamTabListFragmentInteractionListener"
            )
        }
        listener = context
        carouselListener = context
        matchesListener = context
        // The check above does not cover this type, so a host without
        // PlayersFragment.PlayerSelectionListener fails here with ClassCastException.
        playersListener = context as PlayersFragment.PlayerSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding.inflate(inflater, container, false)

        contestantId = this.arguments?.getString("fensatro_contestant_id") ?: ""

        // One repository is created and cached per contestant id.
        val context = requireContext()
        val instances = KeyedRepository.instances
        // Fragments with the same contestant id share one repository, and so its liveCache; a new
        // one is created only for an id not yet in the map.
        tableRepository = if (!instances.containsKey(contestantId)) {
            synchronized(KeyedRepository::class.java) {
                instances[contestantId] = KeyedRepository(context, contestantId)
                // The synchronized block yields this lookup, which becomes tableRepository.
                instances[contestantId]
            }
        } else {
            instances[contestantId]
        }

        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.setLayoutManager(layoutManager)

        val width = ViewUtils.getScreenWidth()
        // The adapter starts with an empty list and is sized to the screen width.
        adapter =  MainListAdapter(
            requireContext(), width, arrayListOf(), listener, carouselListener, matchesListener, playersListener, 1, null
        )
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.addOnScrollListener(FirstVisibleScrollListener(this))

        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Each update event reruns loadContent on the main thread, and that run replaces the previous
     * subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataUpdateEvent) {
        loadContent()
    }

    override fun onPause() {
        super.onPause()
        // Disposing here stops results from reaching a paused fragment; onResume subscribes again
        // through loadContent.
        disposables.clear()
        // Both onStart and onResume try to register, and EventBus throws on a second register of
        // the same subscriber, so each call checks first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        loadContent()

        if (AnalyticsEvents.ccaEnabled) {
            val screensEvent = CcaEventData()
            DispatchAdapter.fillEventData(
                screensEvent,
                "screens",
                "football",
                "view",
            )

            ReportManager.instance?.saveEvent(screensEvent)
        }
        if (AnalyticsEvents.firebaseEnabled) {
            // The name is built from fixed parts with spaces turned into underscores;
            // "screens_view_football" has no spaces, so it is sent unchanged.
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                ("screens" + "_view" + "_football")
                    .replace(" ".toRegex(), "_"),
                null
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun loadContent() {
        // For example, contestant id "149" gives the key "football_tab149".
        val key = "football_tab" + contestantId
        val repository = tableRepository!!
        val cache = repository.liveCache

        // The subject lives in the repository's liveCache, so it outlives this fragment and later
        // loads for the same key reuse it. As a BehaviorSubject, it replays its latest list to
        // each new subscriber.
        val cachedSubject = if (cache.containsKey(key)) {
            cache.get(key)
        } else {
            val newCache = BehaviorSubject.create<List<ActivityHolder>>()
            cache[key] = newCache
            newCache
        }

        // Entries may be null: the tournament entry is null when the team store has no contestant.
        val list = ArrayList<Observable<*>?>(0)
        list.clear()

        // The scheduled observables built below are not kept; the plain sources go into the list.
        val subscribeScheduler = Schedulers.io()
        val observeScheduler = Schedulers.computation()

        val repositorySource = Observable.create(RepositoryAction(repository, 27))
        repositorySource.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        list.add(repositorySource)

        val ticketsSource = Observable.create(PromoLinkTask("Buy your Match Tickets", 2131231391, "https://tickets.example/"))
        ticketsSource.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        list.add(ticketsSource)

        val repositoryTaskSource = Observable.create(RepositoryTask(repository, 7))
        repositoryTaskSource.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        list.add(repositoryTaskSource)

        val kitSource = Observable.create(PromoLinkTask("Buy your Replica Kit", 2131231666, "https://store.example/"))
        kitSource.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        list.add(kitSource)

        val deferredSource = Observable.create(DeferredTask(repository, 1))
        deferredSource.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        list.add(deferredSource)

        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val adManager = AdManager.instance!!
        val adUnitId = AdManager.resolveAdUnitId(
            AdUnitIds.listAdUnitIds,
            adManager.adConfig,
            AdManagerCallback(adManager, 16)
        )
        // Unlike the other sources, the ad slot source gets no scheduler calls at all.
        list.add(Observable.create(AdSlotTask(repository, adUnitId, 1)))

        val leagueTables = repository.teamStore!!
        Log.d("aaa", "createLeagueTableSnapshotByTournament call")
        val contestant = leagueTables.contestant
        val tournamentSource = if (contestant != null) {
            Log.d(
                "aaa",
                "getCurrentTournamentIdByContestantId call: ${contestant.fensatroContestantId}"
            )
            // Fixtures are fetched on the IO scheduler, and distinctUntilChanged drops each
            // emission that LeagueTableMapper judges equal to the one before.
            val tournaments = contestant.loadFixtures().subscribeOn(subscribeScheduler)
            val mapped = tournaments.distinctUntilChanged(LeagueTableMapper(FixtureFeedComparator(contestant), 20))
            val dispatched = mapped.map(ListenerDispatcher(ClickAction4(contestant, 4), 24))
                .observeOn(subscribeScheduler)
            // With delayErrors set to false, an error from any inner source ends the combined
            // stream at once.
            dispatched.flatMap(CallbackDispatcher(ResultHandler(leagueTables, 2), 21) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>, false)
        } else {
            null
        }
        // Added even when null, so later entries keep the same positions whether or not there is a
        // contestant.
        list.add(tournamentSource)

        val contentSource = repository.fixtureStore
        val contentTaskSource = Observable.create(DeferredTask(contentSource, 6))
        contentTaskSource.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
        list.add(contentTaskSource)

        // collectInto gets every source plus the cached subject; results are read back only from
        // that subject.
        repository.collectInto(list, cachedSubject)

        // Values arrive on the main thread, and completion runs an empty action.
        val resultSource = cachedSubject!!
            .subscribeOn(subscribeScheduler).observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<Any?>(
            ConsumerAdapter(FragmentCallback(this, 11), 11),
            ErrorConsumerAdapter(FootballErrorLogger, 5),
            Functions.EMPTY_ACTION
        )
        // Only the latest load's observer stays subscribed.
        disposables.clear()
        resultSource.subscribe(observer)
        // Kept so that onPause and the next load can dispose it.
        disposables.add(observer)
    }
}
