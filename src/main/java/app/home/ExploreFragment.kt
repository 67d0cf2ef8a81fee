/*
 * Shows the explore feed in a pull-to-refresh list and reloads it each time the fragment resumes.
 * loadExplore takes the explore BehaviorSubject cached in the shared ContentStore and runs a load
 * into it. It then subscribes on the main thread: ResultLambda handles values, CallbackDispatcher
 * kind 0 handles errors and TaskRunnable runs on completion. Each subscription goes into
 * disposables, which onPause clears, so each visible period holds one live subscription. Errors
 * reach back into setEmptyVisible and the swipe-refresh spinner held in binding.
 */
package app.home

import media.other.scafc.R
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import app.binding.SwipeRefreshBinding
import app.data.ContentStore
import app.feed2.FeedAdapter
import app.feed2.TaxonomyItemListener
import app.observers.CollectingObserver
import app.overlay.CountdownOverlay
import io.reactivex.schedulers.Schedulers
import app.bracket.CallbackAdapter
import app.targeting.TargetingView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.rx.observers.LambdaObserver
import io.reactivex.subjects.BehaviorSubject
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyTerm

class ExploreFragment() : CountdownOverlay(), TargetingView {

    /**
     * Returns false only when the adapter exists and holds no items. With a null adapter the elvis
     * gives false, which is negated to true, and an adapter holding 3 items also gives true.
     */
    override fun canRetry(): Boolean {
        return !(adapter?.run {
            this.items.size == 0
        } ?: false)
    }

    lateinit var binding: SwipeRefreshBinding
    var adapter: FeedAdapter? = null

    var repository: ContentStore? = null

    override fun openTaxonomyTerm(term: FieldCcTaxonomyTerm?) {
        val context = requireContext()
        val myString = term?.name
        val termId = term?.tid
        val intent = Intent(context, TaxonomyContentActivity::class.java)
        if (termId != null) {
            intent.putExtra("arg_taxonomi_name", myString)
            intent.putExtra("arg_taxonomi_id", termId.toString())
            context.startActivity(intent)
        }
    }

    /**
     * true shows the list container and false hides it; CallbackDispatcher kind 0 passes true only
     * for the feed_error_404 message.
     */
    fun setEmptyVisible(e: Boolean) {
        if (e) {
            binding.listContainer.visibility = View.VISIBLE
        } else {
            binding.listContainer.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val application = context
        // Double-checked creation of the shared ContentStore: the second null check inside the
        // class lock stops two threads from each creating one.
        if (ContentStore.instance == null) {
            synchronized(ContentStore::class.java) {
                if (ContentStore.instance == null) {
                    ContentStore.instance = ContentStore(application)
                }
            }
        }
        repository = ContentStore.instance
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: RelativeLayout =
            inflater.inflate(app.fensatro.R.layout.fragment_explore, container, false) as RelativeLayout

        // binding is lateinit and set only here, so setEmptyVisible and the error handler must not
        // run before onCreateView.
        binding = SwipeRefreshBinding.bind(rootView)

        with(binding.recyclerView) {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false

            layoutManager = LinearLayoutManager(requireContext())

            // The adapter is also kept in the fragment field because canRetry reads its item
            // count.
            this@ExploreFragment.adapter = FeedAdapter(TaxonomyItemListener(requireContext(), this@ExploreFragment))
            adapter = this@ExploreFragment.adapter
        }



        with(binding.swipeRefresh) {
            setOnRefreshListener {
                loadExplore()
            }
        }
        return binding.root

    }

    val disposables = CompositeDisposable()

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        loadExplore()
        AnalyticsEvents.trackNewsExploreScreen(this)
    }

    @SuppressLint("CheckResult")
    fun loadExplore() {
        var exploreDisposable: LambdaObserver<Any?>? = null
        val repository = this.repository
        if (repository != null) {
            // The explore subject is cached so later calls reuse it.
            val feeds = repository.cache
            val exploreSubject: BehaviorSubject<Any?>
            // Reusing the cached subject means a resubscribe after onResume gets the last emitted
            // feed at once, since a BehaviorSubject replays its latest value.
            if (feeds.containsKey("explore")) {
                exploreSubject = feeds["explore"]!! as BehaviorSubject<Any?>
            } else {
                exploreSubject = BehaviorSubject.create()
                feeds["explore"] = exploreSubject
            }
            val requests = ArrayList<Observable<Any?>>(0)
            requests.clear()
            val request = Observable.create(CallbackAdapter(repository, 2))
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation())
            requests.add(request)
            val items = ArrayList<Any?>(0)
            // onErrorResumeNext(empty) turns a failing request into a plain completion, so load
            // errors reach CollectingObserver only as an end of stream.
            Observable.concat(requests)
                .onErrorResumeNext(Observable.empty())
                .subscribe(CollectingObserver(3, items, exploreSubject))
            // Values are delivered on the main thread because the handlers change views.
            val exploreUpdates = exploreSubject.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val onNext = ResultLambda(this, 0)
            val onError = CallbackDispatcher(this, 0)
            exploreDisposable = LambdaObserver(
                Consumer<Any?> { value -> onNext(value) },
                Consumer<Throwable> { error -> onError(error) },
                TaskRunnable(this, 0)
            )
            exploreUpdates.subscribe(exploreDisposable)
        }
        // exploreDisposable stays null when there is no repository, and then nothing is added.
        exploreDisposable?.let { disposables.add(it) }
    }
}
