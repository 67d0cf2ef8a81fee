package media.other.scafc.ui.football

import adapter.BlueBirdsListener
import adapter.FootballAdapter
import ads.AdListener
import ads.AdLoader
import app.ads.AdManager
import helpers.Analytics as Tracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carousel.TeamTabCarousel
import constants.AdUnits
import data.ClubFeed
import data.ClubTabSource
import data.DataStore
import data.LinkTab
import data.StoreTabSource
import data.TabLoader
import events.MessageEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import media.other.scafc.ui.live_scores.MatchesList
import media.other.scafc.ui.players.TeamTabList
import model.TabItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import result.ResultHolder
import sponsor.SponsorSource
import util.Screen

class FootballFragment : Fragment() {

    // Context is required for instantiating many objects
    lateinit var viewContext: Context

    // UI Components
    lateinit var recyclerView: RecyclerView
    lateinit var items: ArrayList<Any>
    lateinit var adapter: FootballAdapter

    // The main entry point into the application's data sources
    lateinit var dataStore: DataStore

    // The Disposables are used to manage the lifecycles of the data subscriptions.
    val disposables = CompositeDisposable()

    // The subscription to the active data feed
    // (different from disposables in that only a single subscription is maintained)
    var subscription: Disposable? = null

    // The first visible position indicates where to scroll to after loading data
    var firstVisiblePosition = 0

    var blueBirdsListener: BlueBirdsListener? = null
    var teamTabCarouselListener: TeamTabCarousel.Listener? = null
    var matchesListener: MatchesList.OnMatchesListFragmentInteractionListener? = null
    var teamTabListListener: TeamTabList.OnTeamTabListFragmentInteractionListener? = null

    /**
     * The host activity must implement the checked listener interfaces, or attaching fails with a
     * RuntimeException; onCreateView passes these listeners into the adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!(context is BlueBirdsListener) || !(context is TeamTabCarousel.Listener) || !(context is MatchesList.OnMatchesListFragmentInteractionListener)) {
            throw RuntimeException("$context must implement OnBlueBirdsListFragmentInteractionListener && TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener && MatchesListFragment.OnMatchesListFragmentInteractionListener&& TeamTabFragment.OnTeamTabListFragmentInteractionListener")
        } else {
            blueBirdsListener = context as BlueBirdsListener
            teamTabCarouselListener = context as TeamTabCarousel.Listener
            matchesListener = context as MatchesList.OnMatchesListFragmentInteractionListener
            teamTabListListener = context as TeamTabList.OnTeamTabListFragmentInteractionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the fragment already holds a view, that view is reused rather than inflating a new
        // layout.
        val view = if (this.view != null) {
            this.view!!
        } else {
            inflater.inflate(R.layout.fragment_base_list, container, false)
        }

        viewContext = view.context

        val handler = Handler()

        // Setup the view to display content
        recyclerView = view.findViewById(R.id.recyclerview)
        // Adapter updates are not expected to change the RecyclerView's own size, so it can skip
        // re-measuring itself on each change.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(viewContext)
        recyclerView.layoutManager = linearLayoutManager
        items = ArrayList()
        val columnCount = Screen.columnCount()
        // Create the adapter which displays the data
        adapter = FootballAdapter(
            viewContext, columnCount, items, blueBirdsListener, teamTabCarouselListener,
            matchesListener, teamTabListListener, 1)

        recyclerView.adapter = adapter

        // The DataStore is the main source of all data
        dataStore = DataStore.getInstance(viewContext)

        recyclerView.addOnScrollListener(
            object: RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy);

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Remember the first visible position from the user scroller
                    // (0 is scrolled to the top, while -1 indicates there is nothing visible)
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // A -1 result is skipped, so the last real position is kept and a reload can
                    // return the user to where they were.
                    if (position != -1) {
                        this@FootballFragment.firstVisiblePosition = position

                        // Read the top of the first visible view
                        val view = layoutManager.findViewByPosition(position)
                        val top = view!!.top
                    }
                }
            }
        )

        // Log that this fragment has been viewed
        Tracker.get(viewContext).logEvent("Screen_Viewed_Football")

        // Load data from the DataStore
        loadData()

        // Return the layout as the fragment view
        return view
    }

    /**
     * Lint flags Rx calls whose returned Observable or Disposable is not used; this suppresses
     * that check for the whole method.
     */
    @SuppressLint("CheckResult")
    fun loadData() {
        // Reuse the cached result holder for this tab, creating it on first use
        val cache = dataStore.cache
        val holder: ResultHolder<List<TabItem>>
        // The holder is cached under a fixed key, so every call to loadData, including reloads
        // from events, reuses the same ResultHolder.
        if (cache.containsKey("football_tab")) {
            holder = cache["football_tab"]!!
        } else {
            holder = ResultHolder()
            cache["football_tab"] = holder
        }

        // Stores the loaded items that will compose the Feed
        val fragments = ArrayList<Any>(0)
        // The list is already empty; its order of additions below is the order handed to
        // TabLoader.load.
        fragments.clear()
        // 1. Team Tab Card
        val teamMatchDay = Observable.fromCallable(StoreTabSource(dataStore, 0))
        teamMatchDay.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        fragments.add(teamMatchDay)

        // 2. Match Tickets
        val matchTickets = Observable.fromCallable(LinkTab(
            "Buy your Match Tickets",
            R.drawable.ic_icon_large_tickets,
            "https://tickets.example/"))
        matchTickets.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        fragments.add(matchTickets)

        // 3. Blue Birds
        val blueBirds = Observable.fromCallable(androidx.paging.b_2(dataStore, 1))
        blueBirds.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        fragments.add(blueBirds)

        // 4. Replica Kit
        val replicaKit = Observable.fromCallable(LinkTab(
            "Buy your Replica Kit",
            R.drawable.ic_shop,
            "https://store.example/"))
        replicaKit.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        fragments.add(replicaKit);

        // 5. Team News
        val teamNews = Observable.fromCallable(ClubTabSource(dataStore))
        teamNews.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        fragments.add(teamNews)

        // 6. Club Feed, using the ad unit picked for this list
        val storeContext = dataStore.context
        // The AdManager is created once, with the DataStore's context, and shared by later loads.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(storeContext)
        }
        val adManager = AdManager.instance!!
        val adUnitId = AdLoader.getAdUnitId(AdUnits.ADUNITID_SWANSLIST, adManager.adKey, AdListener(adManager, 0))
        val clubFeed = ClubFeed(dataStore, adUnitId, 2)
        fragments.add(Observable.fromCallable(clubFeed))

        // 7. Sponsor Ads (any earlier sponsor subscription is disposed first)
        val sponsors = dataStore.sponsors
        sponsors.subscription?.dispose()
        fragments.add(Observable.fromCallable(SponsorSource(sponsors)));

        // 8. Club News
        val news = Observable.fromCallable(StoreTabSource(dataStore.clubNews, 4))
        news.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        fragments.add(news)

        // Combine all the items into the result holder
        TabLoader.load(holder, fragments)

        // Accept any and all update events
        val updates = holder
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Display all items
        val consumer = object : Consumer<Any> {
            // This runs on the main thread because of observeOn(AndroidSchedulers.mainThread()),
            // which the adapter and RecyclerView calls here require.
            override fun accept(result: Any) {
                val items = result as List<TabItem>

                // Display the new items using this adapter
                adapter.updateItems(items)

                // Maintain scroll position if necessary
                val position = this@FootballFragment.firstVisiblePosition
                // The scroll is restored after every update, so replacing the items keeps the
                // user's place instead of jumping to the top.
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                }
            }
        }

        // Errors from the feed are ignored
        val errorHandler: ErrorHandler = FootballFragment.ErrorHandler()

        // Cancel the previous feed subscription before starting a new one
        subscription?.let { disposables.remove(it) }

        // Start any feed updates but keep them so they can be cancelled later
        val newSubscription = updates.subscribe(consumer, errorHandler)

        // Remember the active subscription
        subscription = newSubscription

        // Save the new subscription so it can be cancelled if a new feed load is necessary.
        disposables.add(newSubscription)
    }

    override fun onDetach() {
        super.onDetach()
        blueBirdsListener = null
    }

    /**
     * Any MessageEvent, whatever it holds, triggers a full reload of the feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent?) {
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is guarded; the
        // matching unregister happens in onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // Dispose of any active subscriptions
        if (disposables != null && subscription != null)
            // CompositeDisposable.remove also disposes the subscription, so feed updates stop
            // while the fragment is stopped, until loadData runs again.
            disposables!!.remove(subscription!!)

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Supplying an error consumer stops RxJava from reporting an unhandled error; an error still
     * ends the subscription, so no further updates arrive.
     */
    class ErrorHandler : Consumer<Throwable?> {
        @Throws(Exception::class)
        override fun accept(t: Throwable?) {
            // Errors are ignored
        }
    }


}
