/*
 * Shows a swipe-to-refresh news timeline. onAttach takes three listener roles from the host,
 * onCreate resolves the refresh colours, and onCreateView builds the list and adapter and gets the
 * shared FensatroManager. onResume calls loadNewsTimeline and logs a screen view. loadNewsTimeline
 * keys a BehaviorSubject in the manager's subjects map, hands the manager a task observable, and
 * subscribes a LambdaObserver whose consumers get this fragment. fensatroManager is set only in
 * onCreateView and read with !!, so loading must not start earlier.
 */
package app.home

import app.targeting.TargetingActionListener
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import tracking.AnalyticsHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.overlay.CountdownOverlay
import fensatro.FensatroManager
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import decoration.SpacesItemDecoration
import dialog.MessageDialog
import org.greenrobot.eventbus.Subscribe
import events.MessageEvent
import java.util.regex.Pattern
import loader.ManagerSource
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import media.other.scafc.ui.contentEditorial.ContentEditorialActivity
import media.other.scafc.ui.live_scores.MatchesFragment
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import navigation.ContentActions
import navigation.ContentNavigator
import org.greenrobot.eventbus.ThreadMode
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import service.ClubcastService
import targeting.TargetingHelper
import league.table.LeagueTableFragment
import app.content.BlueBirdsListListener
import app.content.MainListAdapter
import app.util.views.ViewUtils

class NewsTimelineFragment : CountdownOverlay(), ContentActions, ContentNavigator, TargetingActionListener {
    @JvmField
    var adapter: MainListAdapter? = null
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewContext: Context
    var recyclerView: RecyclerView? = null
    lateinit var items: ArrayList<Any>
    /**
     * Stays 0 until onCreate fills it, and onCreateView reads it afterwards; both colours come
     * from the same resource.
     */
    var accentColor = 0
    var highlightColor = 0
    @JvmField
    var emptyView: View? = null
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The observer of the latest load, kept so that a reload or onStop can remove it from
     * disposables; CompositeDisposable.remove also disposes it.
     */
    var subscription: LambdaObserver<*>? = null
    @JvmField
    var refreshLayout: SwipeRefreshLayout? = null
    var blueBirdsListener: BlueBirdsListListener? = null
    var teamTabListener: LeagueTableFragment.Listener? = null
    var matchesListener: MatchesFragment.MatchesFragmentListener? = null
    var fensatroManager: FensatroManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing root view when getView() returns one; otherwise it inflates the
        // layout without attaching it to the container.
        val view: View = getView() ?: inflater.inflate(R.layout.new_tab_list, container, false)
        viewContext = view.context
        val handler = Handler()
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout!!.setColorSchemeColors(
            accentColor,
            highlightColor,
            accentColor
        )
        emptyView = view.findViewById(R.id.empty_list_view)

        recyclerView = view.findViewById(R.id.list)
        recyclerView!!.setHasFixedSize(false)
        recyclerView!!.isNestedScrollingEnabled = false
        recyclerView!!.layoutManager = LinearLayoutManager(viewContext)
        items = ArrayList(0)
        val columnWidth = ViewUtils.getScreenWidth()
        adapter = MainListAdapter(
            viewContext,
            columnWidth,
            items,
            blueBirdsListener,
            teamTabListener,
            matchesListener,
            null,
            1,
            this
        )
        recyclerView!!.adapter = adapter
        // 8 dp is converted to pixels for the gap between rows.
        val spacesItemDecoration = SpacesItemDecoration(ViewUtils.dpToPx(8.0f).toInt())
        recyclerView!!.addItemDecoration(spacesItemDecoration)
        // lazily creates the shared manager on first use
        if (FensatroManager.instance == null) {
            // The second null check inside the lock means that two racing callers create only one
            // manager, and its service is set before the instance is published.
            synchronized(FensatroManager::class.java) {
                if (FensatroManager.instance == null) {
                    val manager = FensatroManager(viewContext)
                    manager.service = ClubcastService(viewContext)
                    FensatroManager.instance = manager
                }
            }
        }
        fensatroManager = FensatroManager.instance
        // A pull-to-refresh reruns the same load. That load replaces the previous subscription
        // instead of adding a second one.
        refreshLayout!!.setOnRefreshListener { loadNewsTimeline() }

        return view
    }

    override fun canRetry(): Boolean {
        return false
    }

    override fun showTargetingResult(result: FieldCcTargetingResult?, showToast: Boolean) {
        TargetingHelper.show(requireContext(), result, showToast)
    }

    override fun showMessage(message: String?) {
        MessageDialog(requireContext()).show(message)
    }

    override fun openEditorial(id: String?) {
        val ctx = requireContext()
        val intent = Intent(ctx, ContentEditorialActivity::class.java)
        intent.putExtra("arg_editorial_id", id)
        ctx.startActivity(intent)
    }

    override fun openTaxonomy(id: Int, name: String?) {
        val ctx = requireContext()
        val intent = Intent(ctx, TaxonomyContentActivity::class.java)
        intent.putExtra("arg_taxonomi_name", name)
        // The receiving screen gets the numeric id as a String extra, for example 42 becomes "42".
        intent.putExtra("arg_taxonomi_id", id.toString())
        ctx.startActivity(intent)
    }

    override fun openNewsCarousel(path: String?, categoryId: String?) {
        val ctx = requireContext()
        val intent = Intent(ctx, NewsCarouselActivity::class.java)
        // Each extra is put only when non-null, so the activity sees a missing key rather than a
        // null value.
        categoryId?.let {
            intent.putExtra("news_category_id", it)
        }
        path?.let {
            intent.putExtra("news_path", it)
        }
        ctx.startActivity(intent)
    }

    override fun onDetach() {
        super.onDetach()
        blueBirdsListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement all three interfaces at once. If any is missing, attaching fails
        // with the RuntimeException below, before any view is built.
        if (context is BlueBirdsListListener
            && context is LeagueTableFragment.Listener
            && context is MatchesFragment.MatchesFragmentListener
        ) {
            blueBirdsListener = context
            teamTabListener = context
            matchesListener = context
        } else {
            throw RuntimeException(
                "$context" +
                        " must implement OnBlueBirdsListFragmentInteractionListener" +
                        " && TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener" +
                        " && MatchesListFragment.OnMatchesListFragmentInteractionListener"
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the subscription disposes it, so no list updates arrive while the fragment is
        // stopped; onResume subscribes again.
        subscription?.let {
            disposables.remove(it)
        }
    }

    override fun onResume() {
        super.onResume()
        loadNewsTimeline()
        val config = AnalyticsEvents
        // The same id is passed with the CCA event data to onEvent.
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (config.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "news_timeline", "view")
            onEvent(eventId, data)
        }
        if (config.firebaseEnabled) {
            // Replaces spaces with underscores. This literal has none, so the logged name stays
            // "screens_view_news_timeline".
            val eventName = Pattern.compile(" ").matcher("screens_view_news_timeline").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context!! relies on the fragment already being attached, which holds once onCreate runs.
        accentColor = ContextCompat.getColor(context!!, R.color.colorPrimary)
        highlightColor = ContextCompat.getColor(context!!, R.color.colorPrimary)
    }

    @SuppressLint("CheckResult")
    fun loadNewsTimeline() {
        val manager: FensatroManager = fensatroManager!!
        val responses = manager.subjects
        val newsTimelineSubject: BehaviorSubject<List<Any?>>
        // The subject lives in the singleton manager under a fixed key, so later loads and new
        // fragment instances share it. As a BehaviorSubject it replays its latest list to each new
        // subscriber at once.
        if (responses.containsKey("latest_fragment")) {
            newsTimelineSubject = responses["latest_fragment"]!!
        } else {
            newsTimelineSubject = BehaviorSubject.create()
            responses["latest_fragment"] = newsTimelineSubject
        }

        val cacheOptions = ArrayList<Any>(0)
        cacheOptions.clear()
        // The task is wrapped with Observable.create and added to the list that runTasks receives
        // together with the subject.
        val task = ManagerSource(manager, 8)
        val observable = Observable.create(task)
        val scheduler = Schedulers.io()
        observable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        cacheOptions.add(observable)
        manager.runTasks(cacheOptions, newsTimelineSubject)

        // Emissions are observed on the main thread, so HomeItemsConsumer and HomeErrorConsumer
        // may touch views.
        val timeline = newsTimelineSubject.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<List<Any?>>(
            HomeItemsConsumer(this), HomeErrorConsumer(
                this
            ), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        // The previous observer is removed, and so disposed, before the new one subscribes.
        // Repeated refreshes therefore leave one active observer, not a growing set.
        subscription?.let {
            disposables.remove(it)
        }
        timeline.subscribe(observer)
        subscription = observer
        // Registered so that onStop and the next load can find and remove it.
        disposables.add(observer)
    }
}
