/*
 * Shows a list of score predictions: onCreate sets up the toolbar, loading and error views, the
 * repository and a MainListAdapter over items, and onResume reloads the data and logs a screen
 * view. Each resume reads the predictor and fixture caches on background threads, merges them into
 * ListSortObserver, and waits on an AsyncSubject so the main thread receives a single value only
 * after the merged loads finish. That value, any error and completion go to callbacks built with
 * this activity; repository must be set in onCreate before onResume runs, or loading is skipped.
 */
package media.other.scafc.ui.scorePredictors

import app.content.MainListAdapter
import app.util.views.ViewUtils
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import adapters.FunctionAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject
import java.util.regex.Pattern
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.RowViewHolder
import app.auth.ui.ResultHandler2 as ActivityCallback
import callbacks.CallbackAdapter
import app.auth.ui.DispatchingCallback
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.data.ListSortObserver
import app.data.MatchPageCache
import app.data.MatchRepository
import app.data.MatchSessionCache
import errorfunctions.ErrorFunction
import loaders.CacheCallable
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import app.rx.observers.LambdaObserver as CallbackObserver
import app.more.actions.ListUpdateRunnable
import tracking.AnalyticsHolder

class MatchPredictorListActivity : RowViewHolder() {

    var errorView: View? = null
    /**
     * Made visible at the start of each onResume while the caches load.
     */
    var loadingView: View? = null
    var recyclerView: RecyclerView? = null
    var adapter: MainListAdapter? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_predictor_list_score)
        setSupportActionBar(findViewById(R.id.toolbar))

        val actionBar: ActionBar = supportActionBar!!

        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.title = "Predictions"

        loadingView = findViewById(R.id.progressSpinner)
        errorView = findViewById(R.id.errorView)

        Handler()
        // Repository singleton for this context; onResume reads its two caches and skips loading
        // entirely if it is null.
        repository = MatchRepository.getInstance(this)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.setHasFixedSize(false)

        recyclerView?.isNestedScrollingEnabled = false

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = linearLayoutManager

        // A fresh list is handed to the adapter, which is built with the screen width and no
        // further options.
        items = arrayListOf()

        adapter = MainListAdapter(
            this,
            ViewUtils.getScreenWidth(),
            items,
            null,
            null,
            null,
            null,
            0,
            null
        )

        recyclerView?.adapter = adapter

    }

    /**
     * Settings opens SettingsActivity and the up button closes this screen; in both cases the
     * superclass result is still returned.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {

            R.id.action_settings -> {

                startActivity(Intent(this@MatchPredictorListActivity, SettingsActivity::class.java))

            }

            android.R.id.home -> finish()

        }

        return super.onOptionsItemSelected(menuItem)

    }

    var repository: MatchRepository? = null

    var items: ArrayList<Any?> = arrayListOf()

    override fun onResume() {
        super.onResume()

        loadingView?.visibility = View.VISIBLE

        repository?.also {

            // AsyncSubject emits only its last value and only once it completes, so observers see
            // one value after all loads are done.
            val subject: AsyncSubject<Any> = AsyncSubject.create()

            val list: ArrayList<Observable<Any>?> = ArrayList(0)
            val sortedItems: ArrayList<Any?> = ArrayList()
            list.clear()

            val predictorCache: MatchPageCache? = it.predictorCache

            // The scheduled copy is what gets added, so the cache loads run off the main thread
            list.add(predictorCache?.run {

                val source: Observable<Any> = Observable.fromCallable(CacheCallable(predictorCache, 13))
                source.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())

            })

            val fixtureCache: MatchSessionCache? = it.fixtureCache

            // Same pattern for fixtures; a null cache adds null, which filterNotNull below drops,
            // so either source may be absent.
            list.add(fixtureCache?.run {

                val source: Observable<Any> = Observable.fromCallable(CallbackAdapter(fixtureCache, 28))
                source.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())

            })

            // merge runs both loads concurrently; ListSortObserver collects their items into
            // sortedItems and drives the subject.
            Observable.merge(list.filterNotNull())
                .subscribe(ListSortObserver(sortedItems, it, subject))

            // Delivers the final value, an error or completion on the main thread to callbacks
            // bound to this activity.
            subject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackObserver(
                        FunctionAdapter<Any?, Any?>(ActivityCallback(this, 8), 1),
                        DispatchingCallback(ErrorFunction(this, 6), 20),
                        ListUpdateRunnable(this, 1)
                    )
                )

        }

        val analytics_flags = AnalyticsEvents
        // A new view id is made on every resume and sent with the CCA screen event.
        val view_id: String = DispatchAdapter.randomUuid("toString(...)")

        if (analytics_flags.ccaEnabled) {

            val eventData = CcaEventData()

            DispatchAdapter.fillEventData(eventData, "screens", "predictions", "view")
            onEvent(view_id, eventData)

        }

        if (analytics_flags.firebaseEnabled) {

            // The name has no spaces, so replacing spaces with underscores leaves it as
            // screens_view_predictions.
            val eventName: String =
                Pattern.compile(" ").matcher("screens_view_predictions").replaceAll("_")

            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)

        }

    }
}
