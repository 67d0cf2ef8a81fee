/*
 * Shows a content feed for a type chosen by the intent (Junior Jacks or Jack Army) and keeps it
 * current while the screen is in the foreground. onCreate sets up the toolbar, takes the
 * repository singleton and installs an empty MainListAdapter. Each onResume looks up or creates a
 * BehaviorSubject for the content type in the repository's subject map, starts a background
 * refresh that feeds that subject, and subscribes on the main thread. The same subject is shared
 * by every instance of this activity for that type. onPause releases the subscription, so onCreate
 * must run before onResume.
 */
package media.other.scafc.ui.more

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.analytics.events.DispatchAdapter
import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.regex.Pattern
import feedtasks.FeedRefreshTask
import feedui.BaseFeedActivity
import app.content.MainListAdapter
import layoutconfig.DisplayConfig
import media.other.scafc.R
import morehandlers.ClubContentClickListener
import morehandlers.ClubFeedAction
import app.fensatro.ContentFeedRepository as ExtraContentRepository
import app.data.FanHubLoader as FeedLoader
import adapters.FunctionAdapter
import rxadapters.OwnerAction
import app.auth.ui.FensatroCallbacks as OwnerCallback
import app.rx.observers.LambdaObserver as CallbackObserver
import java.util.ArrayList
import java.util.Objects

class ClubExtraContentFeedActivity : BaseFeedActivity() {
    var activityInstance: ClubExtraContentFeedActivity? = null
    var rvFeedItems: RecyclerView? = null
    var adapter: MainListAdapter? = null
    var repository: ExtraContentRepository? = null
    var footerView: View? = null
    var headerView: View? = null
    /**
     * onCreate replaces this default with the intent extra "arg_content_type", which may be null;
     * onResume reads it with !!, so the extra has to be present before the first resume.
     */
    var contentType: String? = "jacks"
    /**
     * Handle to the main-thread subscription on the shared subject. It is captured through
     * doOnSubscribe and released in onPause or before the next subscribe.
     */
    private var feedSubscription: Disposable? = null

    val itemClickListener: ClubContentClickListener =
        ClubContentClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feed_default)
        setSupportActionBar(findViewById(R.id.toolbar))
        activityInstance = this

        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        contentType = getIntent().getStringExtra("arg_content_type")
        // The comparison is case-sensitive and null-safe: "junior_jacks" gives "Junior Jacks",
        // while "Junior_Jacks", any other value or null gives "Jack Army".
        val toolbarTitle = if (contentType.equals("junior_jacks", false)) "Junior Jacks" else "Jack Army"

        supportActionBar!!.setTitle(toolbarTitle)

        footerView = findViewById(R.id.loadmore_footer)
        headerView = findViewById(R.id.header_loadingview)

        Handler()

        // Shared repository instance, created on first use
        if (ExtraContentRepository.instance == null) {
            synchronized(ExtraContentRepository::class.java) {
                // This second check is needed because another thread may create the instance
                // between the outer check and taking the lock, and only one instance should be
                // stored.
                if (ExtraContentRepository.instance == null) {
                    ExtraContentRepository.instance = ExtraContentRepository(this)
                }
            }
        }
        repository = ExtraContentRepository.instance

        rvFeedItems = findViewById(R.id.rv_feed_items)

        rvFeedItems?.setHasFixedSize(false)
        rvFeedItems?.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(activityInstance)

        rvFeedItems?.setLayoutManager(layoutManager)

        val imageService = DisplayConfig.current()

        // The adapter starts with an empty mutable list.
        adapter = MainListAdapter(this, imageService, ArrayList(), itemClickListener, null, null, null, 1, null)
        rvFeedItems?.setAdapter(adapter)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home button finishes the activity, but the item is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()

        val repository = this.repository
        if (repository != null) {
            val type = contentType!!
            val subjects = repository.subjects
            val publishSubject: Subject<List<Any?>>?
            if (subjects.containsKey(type)) {
                publishSubject = subjects.get(type)
            } else {
                publishSubject = BehaviorSubject.create()
                subjects.put(type, publishSubject)
            }

            val disposables = ArrayList<Observable<*>>(0)
            disposables.clear()
            // The refresh callable runs on the io scheduler and its result is delivered on
            // computation. FeedLoader is handed the subject, and the cast requires every entry in
            // repository.subjects to be a BehaviorSubject.
            val refreshObservable = Observable.fromCallable(FeedRefreshTask(11, repository, type))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
            disposables.add(refreshObservable)

            Observable.merge(disposables).subscribe(FeedLoader(arrayListOf(), publishSubject as BehaviorSubject<*>) as Observer<Any?>)

            if (publishSubject != null) {
                // Subscribed again on every resume and released in onPause.
                feedSubscription?.dispose()
                // subscribe(Observer) returns nothing, so doOnSubscribe is where the Disposable is
                // captured. This happens before the subject replays any value.
                publishSubject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { feedSubscription = it }
                    .subscribe(
                        CallbackObserver(
                            FunctionAdapter<Any?, Any?>(OwnerAction(this, 4), 4),
                            FunctionAdapter<Throwable, Any?>(OwnerCallback(this, 3), 5),
                            ClubFeedAction(this, 0)
                        )
                    )
            }
        }

        val trackingSettings = AnalyticsEvents
        // The id is generated on every resume but is used only when CCA tracking is enabled.
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (trackingSettings.ccaEnabled) {
            val ccaEventData = CcaEventData()
            DispatchAdapter.fillEventData(ccaEventData, "screens", "club_info", "view")
            sendCcaEvent(eventId, ccaEventData)
        }
        if (trackingSettings.firebaseEnabled) {
            // The source name contains no spaces, so the replacement leaves
            // "screens_view_club_info" unchanged.
            val eventName = Pattern.compile(" ").matcher("screens_view_club_info").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }

    override fun onPause() {
        // The subscription is disposed before super.onPause. The field is nulled so the next
        // resume does not act on an already released handle.
        feedSubscription?.dispose()
        feedSubscription = null
        super.onPause()
    }

    companion object {
        const val initialIndex = 0
    }
}
