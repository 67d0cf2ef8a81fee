/*
 * Shows a match centre screen. It reads contestant and match ids from the launching intent and
 * resolves them through the contestant's match repository. It then sets up a tabbed pager and a
 * fixtures list. The list starts empty and is refilled by refreshMatch, which runs on each resume
 * and on each DataUpdateEvent posted while the activity is started. A live match stream keyed by
 * the fensatro id is subscribed once in onCreate, and every Rx subscription goes into one
 * CompositeDisposable that is cleared only in onDestroy.
 */
package media.other.scafc.ui.match_centre

import app.analytics.AnalyticsEvents
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ContestantMatches
import app.data.ContestantRegistry
import app.data.ReportSubscriber
import com.google.android.material.tabs.TabLayout
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.commentary.CommentaryListFragment.CommentaryListener
import app.analytics.events.DispatchAdapter
import app.rx.observers.LambdaObserver as CallbackObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tracking.AnalyticsHolder
import app.ui2.MatchCardBinder
import matchpager.MatchPagerAdapter
import league.table.LeagueTableFragment
import items.Event2
import media.other.scafc.R
import media.other.scafc.ui.fixtures.FixturesAdapter
import app.content.NavigationActivity
import org.greenrobot.eventbus.ThreadMode
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import app.source.DateFormatter
import events.DataUpdateEvent

class MatchcentreActivity : NavigationActivity(), CommentaryListener, LeagueTableFragment.Listener {

    /** Told by MatchCardBinder.bindSeasonSponsor when the header size is set. */
    interface HeaderCallback {
        fun onHeaderUpdated()
    }

    /**
     * Re-reads the view references through bindViews whenever the header is reported as updated,
     * so loadingView, headerImage, errorView and contentView point at the current views.
     */
    val refreshListener: HeaderCallback = object : HeaderCallback {
        override fun onHeaderUpdated() {
            bindViews()
        }
    }

    var match: Match? = null

    var helper: MatchCardBinder? = null
    var contestantId: String? = null
    private var adapter: FixturesAdapter? = null
    private var recyclerView: RecyclerView? = null
    var loadingView: View? = null
    private var fensaTro: ReportSubscriber? = null
    var headerImage: ImageView? = null
    private var activity: MatchcentreActivity? = null
    var errorView: View? = null
    private var contentView: View? = null
    private var matchRepository: ContestantMatches? = null
    private val disposables = CompositeDisposable()
    /**
     * Resolved match id used for repository lookups and the pager; it stays empty when neither
     * extra yields an id.
     */
    var matchId: String = ""
    /**
     * Raw fensatro_match_id extra, used for the live stream, the pager and analytics even when
     * matchId came from match_id.
     */
    var fensatroMatchId: String = ""

    @SuppressLint("CheckResult")
    fun refreshMatch() {
        Log.d("aaa", "match centre onRefresh")
        // Without a repository there is nothing to refresh, so the method returns before touching
        // the list.
        val request = matchRepository?.refreshMatch(matchId) ?: return
        request.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        // Delivers on the main thread so the adapter can be changed; each call adds one more
        // disposable, and all of them are kept until onDestroy.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(CallbackObserver({ matches: List<Event2>? ->
                Log.d("aaa", "match centre onRefresh on subscribed ${matches?.size}")
                // A successful result hides any earlier error view; matches must be non-null here
                // because of the !!.
                errorView?.visibility = View.GONE
                // apply returns the list, so notifyDataSetChanged runs only when both adapter and
                // items exist. For example, a result of 3 events replaces whatever rows were shown
                // with exactly those 3.
                adapter?.items?.apply {
                    clear()
                    addAll(matches!!)
                }?.also {
                    adapter?.notifyDataSetChanged()
                }
            }, { errorView?.visibility = View.VISIBLE }, Functions.EMPTY_ACTION))
    }

    fun bindViews() {
        contentView = findViewById(R.id.content)
        loadingView = findViewById(R.id.layout_busy)
        headerImage = findViewById(R.id.header_img)
        errorView = findViewById(R.id.layout_error)
    }

    public override fun onCreate(savedInst: Bundle?) {
        super.onCreate(savedInst)
        setContentView(R.layout.activity_matchcentre)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        activity = this
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.title = "Match Centre"
        // A missing contestant extra becomes an empty string, so the contestantId!! calls below do
        // not throw.
        this.contestantId = intent.getStringExtra("fensatro_contestant_id") ?: ""
        matchRepository = ContestantRegistry.getInstance(this)?.getContestant(contestantId!!)
        this.helper = MatchCardBinder(this)
        this.fensaTro = ReportSubscriber.getInstance(this)
        matchId = intent.getStringExtra("match_id") ?: ""
        fensatroMatchId = intent.getStringExtra("fensatro_match_id") ?: ""
        // Prefer the match_id extra. Otherwise map the fensatro id through the repository. If both
        // extras are missing or there is no repository, matchId stays "".
        matchId = if (matchId.isNotEmpty()) matchId
        else (intent.getStringExtra("fensatro_match_id") ?: "")
            .let { fensatroMatchId ->
                matchRepository?.let { it.contestant!!.getFensatroId(fensatroMatchId) } ?: ""
            }
        val pagerAdapter = MatchPagerAdapter(this, matchId, fensatroMatchId, contestantId!!, supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
                .apply { setAdapter(pagerAdapter) }
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
        @Suppress("UNUSED_VARIABLE") val displayWidthInPixels = resources.displayMetrics.widthPixels
        bindViews()
        // The list gets a vertical LinearLayoutManager and an adapter over an empty list; rows
        // arrive only through refreshMatch.
        recyclerView = findViewById<RecyclerView>(R.id.fixtures_list)
                ?.apply { setLayoutManager(LinearLayoutManager(this@MatchcentreActivity)) }
        adapter = FixturesAdapter(contestantId, helper, this, ArrayList<Any>(0), null, true)
                .also { recyclerView?.setAdapter(it) }
        // The live subscription is keyed by fensatroMatchId, not by the resolved matchId.
        fensaTro?.getAndSubscribeMatch(fensatroMatchId)
            ?.subscribeOn(Schedulers.io())
            ?.distinctUntilChanged()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { disposables.add(it) }
            ?.subscribe(CallbackObserver(this::totalRecall, this::postError, Functions.EMPTY_ACTION))
        // Looks up the match by the resolved matchId only when none is set yet; without a
        // repository it stays null and trackScreen receives null.
        if (match == null) {
            match = matchRepository?.findMatch(matchId)
        }
        DateFormatter.trackScreen(this, "Screen_Viewed_Match_Centre", match)
    }

    private fun totalRecall(Match: Match) {}

    private fun postError(error: Throwable) {}

    /**
     * Runs on the main thread for each DataUpdateEvent posted between onStart and onStop, and
     * reloads the fixtures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataUpdateEvent?) {
        this.refreshMatch()
        Log.d("aaa", "match centre onMessageEvent")
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super<NavigationActivity>.onResume()

        refreshMatch()

        val flags = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        // The CCA event carries both ids, the fensatro id first, while the Firebase event below
        // carries only the fensatro id.
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "match_centre", "view")
            data.identifier1 = fensatroMatchId
            data.identifier2 = matchId
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            val bundle = Bundle()
            bundle.putString("Match ID", fensatroMatchId)
            AnalyticsHolder.firebaseAnalytics?.logEvent("screens_view_match_centre", bundle)
        }
    }

    override fun onDestroy() {
        // Disposes the live stream and every refresh request added through doOnSubscribe, so no
        // callback reaches the views after destruction.
        disposables.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
