package app.football

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ClickAction4
import app.actions.RepositoryAction
import app.auth.ui.ResultHandler
import app.config3.AdUnitIds
import app.ads.AdManager
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager
import app.binding.RecyclerListBinding
import app.callbacks.AdManagerCallback
import app.content.ClubMainListListener
import app.content.MainListAdapter
import app.data.AdSlotTask
import app.data.ConsumerAdapter
import app.data.ErrorConsumerAdapter
import app.data.KeyedRepository
import app.data.PromoLinkTask
import app.deferred.DeferredTask
import app.home.ListenerDispatcher
import app.events.DataUpdateEvent
import app.firebase.AnalyticsHolder
import app.fixtures.callbacks.FixtureFeedComparator
import app.fensatro.CallbackDispatcher
import app.league.FragmentCallback
import app.logging.Logger
import app.model.ActivityHolder
import app.tasks.RepositoryTask
import app.util.views.ViewUtils
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import league.table.LeagueTableFragment
import league.table.LeagueTableMapper
import org.greenrobot.eventbus.ThreadMode
import media.other.scafc.ui.live_scores.MatchesFragment
import media.other.scafc.ui.players.PlayersFragment

/**
 * Football tab list. The host must implement the listener interfaces used in onAttach, and data
 * loads on every resume and on each DataUpdateEvent.
 */
class FootballFragment : Fragment() {

    var listener: ClubMainListListener? = null
    var carouselListener: LeagueTableFragment.Listener? = null
    var matchesListener: MatchesFragment.MatchesFragmentListener? = null
    var playersListener: PlayersFragment.PlayerSelectionListener? = null
    var tableRepository: KeyedRepository? = null
    var adapter : MainListAdapter? = null
    var firstVisiblePosition: Int = 0

    var binding: RecyclerListBinding? = null
    val disposables = D2.b_2()
    var contestantId: String = "149"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // PlayerSelectionListener is not part of this check; the cast below throws
        // ClassCastException if the host lacks it.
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
        playersListener = context as PlayersFragment.PlayerSelectionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding.inflate(inflater, container, false)

        // A missing argument gives an empty id, which still gets its own cached repository.
        contestantId = this.arguments?.getString("fensatro_contestant_id") ?: ""

        // One repository is created and cached per contestant id.
        val context = requireContext()
        val instances = KeyedRepository.instances
        tableRepository = if (!instances.containsKey(contestantId)) {
            synchronized(KeyedRepository::class.java) {
                instances[contestantId] = KeyedRepository(context, contestantId)
                instances[contestantId]
            }
        } else {
            // On a cache hit the existing repository is reused without taking the lock.
            instances[contestantId]
        }

        // With a fixed size, adapter changes never alter the RecyclerView's own size.
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.setLayoutManager(layoutManager)

        val width = ViewUtils.getScreenWidth()
        // The adapter starts with an empty list and gets the listeners captured in onAttach.
        adapter =  MainListAdapter(
            requireContext(), width, arrayListOf(), listener, carouselListener, matchesListener, playersListener, 1, null
        )
        binding!!.recyclerView.setAdapter(adapter)
        // Keeps the fragment's firstVisiblePosition current while the list scrolls.
        binding!!.recyclerView.addOnScrollListener(FirstVisibleScrollListener(this))

        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * MAIN thread mode means loadContent is called on the UI thread.
     */
    @n7.j_2(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataUpdateEvent) {
        loadContent()
    }

    override fun onPause() {
        super.onPause()
        disposables.e()
        if (n7.c.b().e(this)) {
            n7.c.b().m(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the tab starts a fresh load.
        loadContent()

        if (AnalyticsEvents.settings.ccaEnabled) {
            val screensEvent = CcaEventData()
            DispatchAdapter.setEventFields(
                screensEvent,
                "screens",
                "football",
                "view",
            )

            ReportManager.instance?.saveEvent(screensEvent)
        }
        // The event name is "screens_view_football"; replace turns any spaces into underscores,
        // though this name has none.
        if (AnalyticsEvents.settings.firebaseEnabled) {
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                ("screens" + "_view" + "_football")
                    .replace(" ".toRegex(), "_"),
                null
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (!n7.c.b().e(this)) {
            n7.c.b().k(this)
        }
    }

    fun loadContent() {
        val key = Logger.buildKey("football_tab", contestantId)
        // This is set only in onCreateView, so loadContent must not run before the view exists.
        val repository = tableRepository!!
        val cache = repository.subjectCache

        // The subject is created once per key and then reused across later loads.
        val cachedSubject = if (cache.containsKey(key)) {
            cache.get(key)
        } else {
            val newCache = r3.a_2<List<ActivityHolder>>()
            cache[key] = newCache
            newCache
        }

        val list = ArrayList<io.reactivex.k_2<*>?>(0)
        list.clear()

        // The scheduled observables built below are not kept; the plain sources go into the list.
        val subscribeScheduler = q3.a_2.c
        val observeScheduler = q3.a_2.b

        // Sources are added in a fixed order before the list is handed to mergeInto.
        val repositorySource = M2.d(RepositoryAction(repository, 27))
        repositorySource.m(subscribeScheduler).j(observeScheduler)
        list.add(repositorySource)

        val ticketsSource = M2.d(PromoLinkTask("Buy your Match Tickets", 2131231391, "https://tickets.example/"))
        ticketsSource.m(subscribeScheduler).j(observeScheduler)
        list.add(ticketsSource)

        val repositoryTaskSource = M2.d(RepositoryTask(repository, 7))
        repositoryTaskSource.m(subscribeScheduler).j(observeScheduler)
        list.add(repositoryTaskSource)

        val kitSource = M2.d(PromoLinkTask("Buy your Replica Kit", 2131231666, "https://store.example/"))
        kitSource.m(subscribeScheduler).j(observeScheduler)
        list.add(kitSource)

        val deferredSource = M2.d(DeferredTask(repository, 1))
        deferredSource.m(subscribeScheduler).j(observeScheduler)
        list.add(deferredSource)

        // The shared AdManager is created on the first load, and later loads reuse it.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val adManager = AdManager.instance!!
        val adUnitId = AdManager.resolveAdUnitId(
            AdUnitIds.listAdUnitIds,
            adManager.adConfig,
            AdManagerCallback(adManager, 16)
        )
        // Unlike the other sources, this one gets no scheduler calls.
        list.add(M2.d(AdSlotTask(repository, adUnitId, 1)))

        val leagueTables = repository.leagueTables
        Log.d("aaa", "createLeagueTableSnapshotByTournament call")
        val contestant = leagueTables.contestant
        // Without a contestant, a null entry still takes this position in the list.
        val tournamentSource = if (contestant != null) {
            Log.d(
                "aaa",
                "getCurrentTournamentIdByContestantId call: ${contestant.contestantId}"
            )
            val tournaments = contestant.loadTournaments().m(subscribeScheduler)
            val mapped = M2.f_2(tournaments, LeagueTableMapper(FixtureFeedComparator(contestant), 20))
            val dispatched = M2.w_2(mapped, ListenerDispatcher(ClickAction4(contestant, 4), 24))
                .j(subscribeScheduler)
            dispatched.g(CallbackDispatcher(ResultHandler(leagueTables, 2), 21), false)
        } else {
            null
        }
        list.add(tournamentSource)

        val contentSource = repository.contentSource
        val contentTaskSource = M2.d(DeferredTask(contentSource, 6))
        contentTaskSource.m(subscribeScheduler).j(observeScheduler)
        list.add(contentTaskSource)

        repository.mergeInto(list, cachedSubject)

        val resultSource = cachedSubject!!
            .m(subscribeScheduler).j(C2.a_2.a())
        val observer = J2.h_2(
            ConsumerAdapter(FragmentCallback(this, 11), 11),
            ErrorConsumerAdapter(FootballErrorLogger, 5),
            H2.a_2.c
        )
        resultSource.d(observer)
        // Each load adds another observer to disposables.
        disposables.a(observer)
    }
}
