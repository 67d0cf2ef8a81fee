/*
 * Shows the quizzes list and refreshes it while the screen is visible, following the same pattern
 * as the other feed screens. onCreate sets up the toolbar, takes the repository singleton,
 * installs an empty MainListAdapter and logs one screen view. Each onResume shows the footer and
 * finds or creates the cached BehaviorSubject under a fixed key. It then hands a background
 * refresh and the subject to the repository and subscribes on the main thread. onPause disposes
 * that subscription.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.regex.Pattern
import feedtasks.QuizCallback
import feedui.BaseFeedActivity
import app.content.MainListAdapter
import layoutconfig.DisplayConfig
import media.other.scafc.R
import morehandlers.QuizClickListener
import morehandlers.QuizFeedAction
import quiztasks.QuizRefreshTask
import app.data.QuizzesRepository as QuizRepository
import adapters.FunctionAdapter
import rxadapters.TargetCallback
import app.rx.observers.LambdaObserver as CallbackObserver
import helpers.Analytics
import java.util.ArrayList
import java.util.Objects

class QuizzesActivity : BaseFeedActivity() {
    var activityInstance: QuizzesActivity? = null
    var recyclerView: RecyclerView? = null
    var adapter: MainListAdapter? = null
    var quizRepository: QuizRepository? = null
    var footerView: View? = null
    var headerView: View? = null
    val listener: QuizClickListener =
        QuizClickListener(this)
    /**
     * Handle to the current main-thread subscription, captured through doOnSubscribe and released
     * in onPause or before resubscribing.
     */
    private var quizDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_quizzes)
        setSupportActionBar(findViewById(R.id.toolbar))
        activityInstance = this

        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        supportActionBar!!.setTitle("Quizzes")

        footerView = findViewById(R.id.loadmore_footer)
        headerView = findViewById(R.id.header_loadingview)

        Handler()

        // Shared repository instance, created on first use
        if (QuizRepository.instance == null) {
            synchronized(QuizRepository::class.java) {
                if (QuizRepository.instance == null) {
                    // The inner check keeps a second instance from being stored if another thread
                    // created one after the outer check.
                    QuizRepository.instance = QuizRepository(this)
                }
            }
        }
        quizRepository = QuizRepository.instance

        recyclerView = findViewById(R.id.rv_feed_items)

        recyclerView?.setHasFixedSize(false)
        recyclerView?.setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(activityInstance)

        recyclerView?.setLayoutManager(layoutManager)

        val imageService = DisplayConfig.current()

        adapter = MainListAdapter(this, imageService, ArrayList(), listener, null, null, null, 1, null)
        recyclerView?.setAdapter(adapter)

        // This event fires once per creation, while the CCA and Firebase screen events in onResume
        // fire on every resume.
        Analytics.getInstance(this).logEvent("Screen_Viewed_Quizzes")
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()

        // The footer is made visible again on every resume, whatever state it was left in.
        footerView?.setVisibility(View.VISIBLE)

        val quizRepository = this.quizRepository
        if (quizRepository != null) {
            val subjectCache = quizRepository.subjectCache
            val publishSubject: Subject<List<Any?>>?
            if (subjectCache.containsKey("quizzes_list_corner")) {
                publishSubject = subjectCache.get("quizzes_list_corner")
            } else {
                publishSubject = BehaviorSubject.create()
                subjectCache.put("quizzes_list_corner", publishSubject)
            }

            val disposables = ArrayList<Observable<*>>(0)
            disposables.clear()
            // The refresh callable runs on the io scheduler, and its result is delivered on
            // computation.
            val refreshObservable = Observable.fromCallable(QuizRefreshTask(quizRepository, 4))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
            disposables.add(refreshObservable)

            // The repository receives the list of refresh streams together with the subject it
            // should feed.
            quizRepository.subscribeAndCache(disposables, publishSubject)

            if (publishSubject != null) {
                quizDisposable?.dispose()
                // subscribe(Observer) returns nothing, so doOnSubscribe captures the Disposable
                // before the subject replays its latest value. Values go to TargetCallback, errors
                // go to QuizCallback, and completion goes to QuizFeedAction.
                publishSubject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { d -> quizDisposable = d }
                    .subscribe(
                        CallbackObserver(
                            FunctionAdapter<Any?, Any?>(TargetCallback(this, 2), 16),
                            FunctionAdapter<Throwable, Any?>(QuizCallback(this, 1), 5),
                            QuizFeedAction(this, 0)
                        )
                    )
            }
        }

        val trackingSettings = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (trackingSettings.ccaEnabled) {
            val ccaEventData = CcaEventData()
            DispatchAdapter.fillEventData(ccaEventData, "screens", "quizzes", "view")
            sendCcaEvent(eventId, ccaEventData)
        }
        if (trackingSettings.firebaseEnabled) {
            // The source contains no spaces, so "screens_view_quizzes" is logged unchanged.
            val eventName = Pattern.compile(" ").matcher("screens_view_quizzes").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
    }

    override fun onPause() {
        // The subscription is disposed before super.onPause and nulled, so the next resume starts
        // from a clean handle.
        quizDisposable?.dispose()
        quizDisposable = null
        super.onPause()
    }

    companion object {
        const val initialIndex = 0
    }
}
