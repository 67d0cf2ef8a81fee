/*
 * Shows league tables as ViewPager2 pages, one per tournament, under a toolbar whose title follows
 * the selected page. onCreate binds the required views by hand and throws if any is missing.
 * onResume logs a screen view to each enabled analytics backend, registers the page callback and
 * starts a load. That load reads tournaments from the ContestantCache's config repository on an IO
 * thread and, on the main thread, filters them by the optional "tournament_id" extra before
 * swapping in a new LeagueTablePagerAdapter. onPause undoes the callback registration and disposes
 * the load, so each resume/pause pair starts and stops one subscription.
 */
package media.other.scafc.ui.leagueTable.league_carousel

import tracking.AnalyticsHolder
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.auth.ui.ContinuationHandler
import app.auth.ui.DispatchingCallback
import app.analytics2.AnalyticsActivity
import app.binding.PagerBinding
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import app.data.ContestantCache
import app.analytics.events.DispatchAdapter
import app.analytics.AnalyticsEvents
import app.rx.observers.LambdaObserver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import app.callbacks3.SeasonStartComparator
import app.callbacks3.TournamentCalendarErrorLogger
import app.home.ListenerDispatcher
import app.home.ResultLambda
import league.table.DelegatingListener
import league.table.DismissClickListener
import app.ui.listeners.ScreenClickListener
import media.other.scafc.R
import app.tournament.Tournament
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import pager.LeagueTablePagerAdapter

class LeagueCarouselActivity : AnalyticsActivity() {

    private lateinit var binding: PagerBinding
    /**
     * Set in onCreate; while it is null, loadTournamentTables subscribes to nothing.
     */
    var viewModel: ContestantCache? = null

    /**
     * The list shown by the current adapter; the page callback indexes it by position, so it must
     * be replaced together with the adapter.
     */
    private var tournamentTables: List<Tournament> = emptyList()
    /**
     * Taken from the "tournament_id" extra; when null, every tournament is shown.
     */
    private var tournamentId: String? = ""

    var filterEnabled: Boolean = false
    /**
     * Updated on each page selection and re-applied after every reload. For example, a user on
     * page 2 who leaves and returns gets a fresh adapter and setCurrentItem(2, false).
     */
    private var currentPage: Int = DEFAULT_PAGE
    val disposables = CompositeDisposable()
    /**
     * The observer of the latest load; onPause removes it from disposables, which also disposes
     * it.
     */
    private var tablesSubscription: LambdaObserver<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_league_carousel, null, false)
        // Id of the first required child that is missing from the layout
        var missingId = R.id.header
        val header = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.header)
        if (header != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.container)
            if (container != null) {
                missingId = R.id.parent_toolbar
                // parent_toolbar and label_title are only checked for presence and are not stored
                // in PagerBinding.
                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.parent_toolbar) != null) {
                    missingId = R.id.label_title
                    if (ViewBindings.findChildViewById<LabelView>(view, R.id.label_title) != null) {
                        missingId = R.id.indicator
                        val indicator = ViewBindings.findChildViewById<IndefinitePagerIndicator>(view, R.id.indicator)
                        if (indicator != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                missingId = R.id.pager
                                val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
                                if (pager != null) {
                                    // The layout root must be a RelativeLayout; any other type
                                    // throws ClassCastException here.
                                    val root = view as RelativeLayout
                                    binding = PagerBinding(root, header, container, indicator, toolbar, pager)
                                    setContentView(root)
                                    setSupportActionBar(binding.toolbar)
                                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                                    supportActionBar?.setHomeButtonEnabled(true)
                                    supportActionBar!!.title = "League Table"
                                    // filterEnabled starts false, so the header starts at alpha
                                    // 0.5.
                                    setButtonDimmed(filterEnabled)
                                    binding.container.setOnClickListener(ScreenClickListener(this, 1))
                                    tournamentId = intent.getStringExtra("tournament_id")
                                    viewModel = ContestantCache.getInstance(this)
                                    binding.indicator.attachToViewPager2(binding.pager)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id. For
        // example, a missing toolbar produces a message naming R.id.toolbar.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * true gives the header full opacity (alpha 1); false gives alpha 0.5.
     */
    fun setButtonDimmed(isDimmed: Boolean) {
        when {
            isDimmed -> binding.header.alpha = 1F
            else -> binding.header.alpha = 0.5f
        }
    }

    override fun onResume() {
        super.onResume()

        val settings = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (settings.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "league_tables", "view")
            onEvent(eventId, data)
        }
        if (settings.firebaseEnabled) {
            // The replacement turns spaces into underscores; the literal has no spaces, so the
            // logged name stays "screens_view_league_tables".
            val eventName = Pattern.compile(" ").matcher("screens_view_league_tables").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }

        // This registration is paired with the unregister in onPause, so the callback is never
        // added twice.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        loadTournamentTables()
    }

    override fun onPause() {
        super.onPause()
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        if (tablesSubscription != null) {
            disposables.remove(tablesSubscription!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tournament_id", tournamentId)
    }

    /**
     * Property initializers run during construction, so this field exists before the first
     * onResume registers it.
     */
    private val pageChangeCallback = PageChangeListener()

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The title falls back to "League Table" when the tournament has no name; position is
            // expected to be within tournamentTables.
            supportActionBar!!.title = tournamentTables[position].name ?: "League Table"
            currentPage = position
            super.onPageSelected(position)
        }
    }

    /**
     * Builds the chain: refresh the feed, drop repeated season starts, map through the service,
     * turn errors into a fallback value, map through the cache, then update the pager on the main
     * thread.
     */
    fun loadTournamentTables() {
        val cache = viewModel
        var subscription: LambdaObserver<Any?>? = null
        if (cache != null) {
            // The metaconfiguration service (ServiceHolder2) and its feed repository.
            val service = cache.config
            val source: Observable<List<Tournament>>? = if (service != null) {
                Log.d("aaa", "getTournamentCalendarList call is null? " + (service.repository == null))
                val feed = service.repository
                val calendars = if (feed != null) {
                    @Suppress("UNCHECKED_CAST")
                    val request = synchronized(feed) { feed.refreshFeed() } as Observable<Any>
                    // Feeds with the same season start as the previous one are skipped.
                    val filtered = request.distinctUntilChanged(DelegatingListener(SeasonStartComparator, 21))
                    val mapped = filtered.map(ListenerDispatcher(ContinuationHandler(service, 6), 25))
                    // onErrorReturn replaces a failure with one fallback item and then completes,
                    // so the screen gets a value instead of an error.
                    mapped.onErrorReturn(DispatchingCallback(TournamentCalendarErrorLogger, 13))
                } else {
                    null
                }
                if (calendars != null) {
                    @Suppress("UNCHECKED_CAST")
                    (calendars.map(DispatchingCallback(ResultLambda(cache, 8), 24)) as Observable<List<Tournament>>)
                } else {
                    null
                }
            } else {
                null
            }

            if (source != null) {
                // Fetching runs on the IO scheduler; pager and indicator updates need the main
                // thread. With delayError set to true, items that arrived before an error are
                // still delivered.
                val observed = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true, Flowable.bufferSize())
                val tables = observed.map(DismissClickListener({ tournamentTables_: List<Tournament> ->
                    var list = tournamentTables_
                    if (tournamentId != null) {
                        // If no tournament matches the id, the list is empty, the pager gets no
                        // pages and the indicator is hidden.
                        list = list.filter { t -> t.id == tournamentId }
                    }
                    tournamentTables = list

                    val adapter = LeagueTablePagerAdapter(this)
                    adapter.filterEnabled = filterEnabled
                    adapter.tournaments = list
                    binding.pager.setAdapter(adapter)

                    // ViewPager2 clamps the item to the new adapter's range, so a saved page
                    // beyond a shorter list lands on its last page.
                    binding.pager.setCurrentItem(currentPage, false)

                    // Page dots appear only when there are at least two tournaments to swipe
                    // between.
                    when {
                        tournamentTables.size > 1 -> binding.indicator.setVisibility(View.VISIBLE)
                        else -> binding.indicator.setVisibility(View.GONE)
                    }
                }, 2))
                // The empty error handler keeps an error from being rethrown as
                // OnErrorNotImplementedException; completion does nothing.
                subscription = LambdaObserver(
                    DelegatingListener({ _: Unit -> }, 5),
                    ListenerDispatcher({ _: Throwable -> }, 5),
                    Functions.EMPTY_ACTION
                )
                tables.subscribe(subscription)
            }
        }
        // When the cache or source is null, subscription stays null, so the previous observer
        // reference is cleared and nothing is added.
        tablesSubscription = subscription
        subscription?.let { disposables.add(it) }
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }
}
