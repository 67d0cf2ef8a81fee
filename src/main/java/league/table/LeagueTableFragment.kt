/*
 * Shows a tournament's league table in a RecyclerView, with two summary panels that pin the
 * current contestant's row at the top or bottom edge. onCreate reads the tournament id and live
 * flag. onCreateView builds the binding, list and adapter, and onActivityCreated sets the panels'
 * starting offsets and starts the first load. loadLeagueTable runs a TournamentSubscriber off the
 * main thread and hands its results to LeagueTableResultHandler, which fills the adapter and sets
 * pinnedPosition and awaitingScroll. LeagueTableScrollListener then reads those fields to move the
 * panels, and DataUpdateEvents on the EventBus trigger reloads while the fragment is registered.
 */
package league.table

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.analytics2.AnalyticsFragment
import app.binding.DualPanelBinding
import app.binding.SummaryBinding
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import tracking.AnalyticsHolder
import app.data.ContestantCache
import app.items.RankingState.RankingResult
import app.ui2.RankingViewBinder
import events.DataUpdateEvent
import app.ui.GridSpacingDecoration
import app.bracket.TournamentSubscriber
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class LeagueTableFragment : AnalyticsFragment() {

    companion object {
        private const val ARG_TOURNAMENT_ID = "tournament_id"
        private const val ARG_LIVE = "arg_is_live"
    }

    interface Listener {}

    /**
     * Observer of the latest load; onPause removes it from subscriptionManager after checking
     * whether it was still running.
     */
    var subscription: LambdaObserver<*>? = null
    var subscriptionManager: CompositeDisposable? = null
    lateinit var binding : DualPanelBinding
    var items: ArrayList<Any?> = ArrayList()
    var adapter: LeagueTableAdapter? = null
    var preferences: ContestantCache? = null

    /**
     * Set from the arguments in onCreate; loadLeagueTable and the result handler both dereference
     * it with !!, so it must be non-null once loading starts.
     */
    var tournamentId: String? = ""
    var live: Boolean = false
    /**
     * Adapter position of the row the panels track; written by the result handler, read by the
     * scroll listener.
     */
    var pinnedPosition = 0
    /**
     * While true the scroll listener keeps both panels gone; the result handler clears it once it
     * has a valid pinned position.
     */
    var awaitingScroll: Boolean = true
    /**
     * Set in onPause when a load was cut off, so that onResume starts it again.
     */
    private var reloadOnResume = false

    /**
     * Both sticky heights come from the same row-height dimension in onActivityCreated and are the
     * offsets the scroll listener slides the panels by.
     */
    var stickyTopHeight: Int = 0
    var stickyBottomHeight: Int = 0
    var imageLoader: RankingViewBinder? = null

    /**
     * Runs after onCreateView, so binding is set. The right panel (used as the top one) starts
     * shifted up by one row height and the left panel (bottom) shifted down by one. These match
     * the offsets the scroll listener gives when the pinned row lies within the visible rows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        stickyBottomHeight = requireContext().resources.getDimension(R.dimen.ranking_row_height).toInt()
        binding.leftPanel.root.translationY = stickyBottomHeight.toFloat()
        stickyTopHeight = requireContext().resources.getDimension(R.dimen.ranking_row_height).toInt()
        binding.rightPanel.root.translationY = -stickyTopHeight.toFloat()
        loadLeagueTable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: an empty id and live false. A missing live key also
        // reads as false.
        arguments?.let {
            tournamentId = this.arguments?.getString(ARG_TOURNAMENT_ID)
            live = arguments?.getBoolean(ARG_LIVE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.framgent_table_2, null, false)

        // Each required child is looked up by id, and a missing one throws with its resource name,
        // so the binding is never built from partial views.
        val recyclerView_ = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val summary_left_view = ViewBindings.findChildViewById<View>(view, R.id.summary_left_top)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.summary_left_top))
        val leftPanel = SummaryBinding.bind(summary_left_view)
        val summary_right_view = ViewBindings.findChildViewById<View>(view, R.id.summary_left_bottom)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.summary_left_bottom))
        val rightPanel = SummaryBinding.bind(summary_right_view)
        val rootView = view as RelativeLayout

        binding =
                DualPanelBinding(
                        rootView, recyclerView_, leftPanel,
                        rightPanel
                )

        preferences = ContestantCache.InstanceProvider.get(requireContext())
        imageLoader = RankingViewBinder(context)
        subscriptionManager = CompositeDisposable()
        items = ArrayList(0)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = LeagueTableAdapter(context, items)
        binding.recyclerView.adapter = adapter
        val item_padding = resources.getDimensionPixelSize(R.dimen.zero)
        binding.recyclerView.addItemDecoration( GridSpacingDecoration(item_padding, true))

        // An empty listener makes each panel clickable, so taps on a panel are consumed by it.
        binding.rightPanel.root.setOnClickListener {}
        binding.leftPanel.root.setOnClickListener {}
        // Panels start hidden; they become visible only on a scroll after a result has set the
        // pinned row.
        awaitingScroll = true
        binding.leftPanel.root.visibility = View.INVISIBLE
        binding.rightPanel.root.visibility = View.INVISIBLE

        binding.recyclerView.addOnScrollListener(LeagueTableScrollListener(this))

        return binding.root
    }

    /**
     * Any DataUpdateEvent reloads the table on the main thread, but only while registered, that is
     * from onStart or onResume until onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event_: DataUpdateEvent?) {
        loadLeagueTable()
    }

    override fun onPause() {
        super.onPause()
        // Registration happens in onStart and onResume. Unregistering here stops reloads while the fragment is
        // not in the foreground.
        if (subscriptionManager != null && subscription != null) {
            // Removing from a CompositeDisposable also disposes the observer. reloadOnResume
            // records whether it had not yet finished or been disposed, so the cut-off load is
            // restarted in onResume.
            reloadOnResume = !subscription!!.isDisposed
            subscriptionManager!!.remove(subscription!!)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (reloadOnResume) {
            reloadOnResume = false
            loadLeagueTable()
        }
        // A screen-view event goes to each enabled analytics backend on every resume, carrying the
        // tournament id when it is non-null.
        val flags = AnalyticsEvents
        val competitionId = tournamentId
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "league_table", "view")
            if (competitionId != null) {
                data.identifier2 = competitionId
            }
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            val bundle = Bundle()
            if (competitionId != null) {
                bundle.putString("Competition ID", competitionId)
            }
            val firebaseAnalytics: FirebaseAnalytics? = AnalyticsHolder.firebaseAnalytics
            firebaseAnalytics?.logEvent("screens_view_league_table", bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @SuppressLint("CheckResult")
    fun loadLeagueTable() {

        subscription = preferences?.let {
            // tournamentId must be non-null here; a null id throws before any request starts.
            val id = tournamentId!!
            // dispose the observer the repository still holds before starting a new request
            it.client?.let { previous -> previous.dispose() }
            // TournamentSubscriber runs on a computation thread. Results arrive on the main thread
            // in LeagueTableResultHandler and errors in LeagueTableErrorHandler, while completion
            // and subscription are ignored.
            val leagueTable = Observable.create(TournamentSubscriber(it, id, live)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            val observer = LambdaObserver<RankingResult>(
                    LeagueTableResultHandler(this),
                    LeagueTableErrorHandler,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
            )
            leagueTable.subscribe(observer)
            observer
        }

        // Tracking the observer here is what lets onPause cancel it.
        if (subscriptionManager != null) {
            subscriptionManager!!.add(subscription!!)
        }
    }
}
