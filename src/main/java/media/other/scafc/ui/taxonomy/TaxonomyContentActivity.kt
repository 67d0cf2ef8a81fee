/*
 * Lists the content of one taxonomy entry, whose id and name arrive as intent extras. onCreate
 * sets up the toolbar, a vertical RecyclerView backed by a FeedAdapter with one spacing
 * decoration, and gets the shared repository. Each onResume shows the loading view and starts a
 * fetch built with Observable.fromCallable. The fetch runs on the io scheduler and delivers its
 * result, error and completion on the main thread to three callback objects. onPause disposes the
 * subscription, so a fetch never outlives the visible screen.
 */
package media.other.scafc.ui.taxonomy

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.home.ListenerAdapter

import app.ui.taxonomy.ActionRunnable
import app.ui.taxonomy.ResultConsumer

import app.ui.GridSpacingDecoration

import app.feed2.FeedAdapter
import app.feed2.TaxonomyItemListener

import app.fensatro.ErrorEventHandler

import league.table.DelegatingListener

import media.other.scafc.R

import app.content.NavigationActivity

import app.rx.observers.LambdaObserver as CallbackObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers


import app.auth.ui.UiStatusHandler

import app.fensatro.TaxonomyRepository as TaxonomyHolder

import io.reactivex.android.schedulers.AndroidSchedulers

import app.util.views.ViewUtils

class TaxonomyContentActivity : NavigationActivity() {

    private var recyclerView: RecyclerView? = null
    var adapter: FeedAdapter? = null
    private var repository: TaxonomyHolder? = null
    /**
     * Always this same activity once onCreate has run; it serves as the context for the layout
     * manager.
     */
    private var hostActivity: TaxonomyContentActivity? = null
    @JvmField var contentView: View? = null
    var loadingView: View? = null
    /**
     * The empty-string defaults only last until onCreate. getStringExtra replaces them and returns
     * null when the extra is absent.
     */
    private var taxonomyId: String? = ""
    private var taxonomyName: String? = ""
    /**
     * Set by doOnSubscribe when each fetch starts, and disposed and cleared in onPause.
     */
    private var fetchDisposable: Disposable? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.taxonomy)

        this.setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        hostActivity = this@TaxonomyContentActivity

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        // These keys must match the launching intent exactly, spelling included; otherwise both
        // values are null.
        taxonomyId = intent.getStringExtra("arg_taxonomi_id")
        taxonomyName = intent.getStringExtra("arg_taxonomi_name")
        // A missing name extra gives an empty title instead of null.
        supportActionBar!!.title = taxonomyName ?: ""
        this.loadingView = findViewById<View>(R.id.loadingContainer)
        this.contentView = findViewById<View>(R.id.taxonomyLayout)
        Handler()
        // Lazily create the shared repository instance
        if (TaxonomyHolder.instance == null) {
            // This is double-checked creation. The outer check skips the lock once the instance
            // exists. The inner check, under the class lock, stops two threads that both passed
            // the first check from each creating an instance.
            synchronized(TaxonomyHolder::class.java) {
                if (TaxonomyHolder.instance == null) {
                    TaxonomyHolder.instance = TaxonomyHolder(this)
                }
            }
        }
        this.repository = TaxonomyHolder.instance
        this.recyclerView = findViewById<RecyclerView>(R.id.content_recycler_view)
        this.recyclerView?.setHasFixedSize(false)
        // With nested scrolling off, the list does not take part in a scrolling parent's nested
        // scroll dispatch.
        this.recyclerView?.isNestedScrollingEnabled = false
        val mLayoutManager = LinearLayoutManager(hostActivity)
        recyclerView?.layoutManager = mLayoutManager

        val listener = TaxonomyItemListener(this, this)
        adapter = FeedAdapter(listener)
        recyclerView?.adapter = adapter

        // The 8dp spacing is converted to pixels, and toInt() drops any fraction.
        val spacing = ViewUtils.dpToPx(8f).toInt()
        // Replace any spacing decoration added before with a fresh one
        recyclerView?.let { list ->
            val decorations = ArrayList<RecyclerView.ItemDecoration>()
            // Matches are collected first and removed afterwards. Removing while indexing would
            // shift later decorations down and skip some of them.
            val count = list.itemDecorationCount
            for (index in 0 until count) {
                if (list.getItemDecorationAt(index) is GridSpacingDecoration) {
                    decorations.add(list.getItemDecorationAt(index))
                }
            }
            for (decoration in decorations) {
                list.removeItemDecoration(decoration)
            }
            // Leaves exactly one GridSpacingDecoration on the list, however many it had before.
            list.addItemDecoration(GridSpacingDecoration(spacing, false))
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, and the call still falls through to super for its return
        // value.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        loadingView?.visibility = View.VISIBLE

        // Nothing is fetched when there is no repository. taxonomyId!! throws a
        // NullPointerException if the id extra was missing.
        repository?.let { repo ->
            Observable.fromCallable(ErrorEventHandler(4, repo, taxonomyId!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { fetchDisposable = it }
                .subscribe(
                    CallbackObserver(
                        ListenerAdapter(ResultConsumer(this, 0), 25),
                        DelegatingListener(UiStatusHandler(this, 6), 21),
                        ActionRunnable(this, 0)
                    )
                )
        }
    }

    override fun onPause() {
        // Disposing before super.onPause stops results from reaching the views while the screen is
        // paused. Nulling the field drops the stale handle until the next onResume.
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onPause()
    }
}
