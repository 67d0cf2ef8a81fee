/*
 * Shows the news explorer as a two-column grid fed by a BehaviorSubject cached in QuizController.
 * onAttach requires the host to implement three listener interfaces. onCreateView builds the list
 * and adapter and gets the controller. onResume subscribes again to the subject and onStop drops
 * that subscription, so data reaches the fragment only between those calls. onResume subscribes
 * only if onCreateView has already set the controller.
 */
package ui.newsfeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.auth.ui.CallbackAdapter
import app.fensatro.CallbackDispatcher
import app.content.BlueBirdsListListener
import app.content.MainListAdapter
import app.data.QuizController
import app.home.ListenerAdapter
import app.home.ResultLambda
import app.items.ActivityHolder
import app.overlay.CountdownOverlay
import io.reactivex.internal.functions.Functions
import app.rx.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import app.ui.decoration.SpacingItemDecoration
import app.util.views.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import league.table.LeagueTableFragment
import media.other.scafc.R
import media.other.scafc.ui.live_scores.MatchesFragment

class NewsExplorerFragment : CountdownOverlay() {
    /**
     * The current subject subscription, also held in disposables; removing it from there disposes
     * it.
     */
    private var subscription: LambdaObserver<Any>? = null
    private var context: Context? = null
    private var teamTabListener: BlueBirdsListListener? = null
    private var carouselListener: LeagueTableFragment.Listener? = null
    private var matchesListener: MatchesFragment.MatchesFragmentListener? = null
    private var recyclerView: RecyclerView? = null
    var adapter: MainListAdapter? = null
    private var repository: QuizController? = null
    private val disposables = CompositeDisposable()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BlueBirdsListListener && context is LeagueTableFragment.Listener && context is MatchesFragment.MatchesFragmentListener) {
            this.teamTabListener = context as BlueBirdsListListener
            this.carouselListener = context as LeagueTableFragment.Listener
            this.matchesListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnBlueBirdsListFragmentInteractionListener && TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener && MatchesListFragment.OnMatchesListFragmentInteractionListener")
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_explorer, container, false)
        this.context = rootView.context
        // The adapter receives the screen width in pixels and the host listeners, and starts with
        // an empty list.
        val widthPixels = getResources().getDisplayMetrics().widthPixels
        this.recyclerView = rootView.findViewById<View>(R.id.news_explorer_liste) as RecyclerView?
        val gridLayoutManager = GridLayoutManager(getContext(), 2)
        this.adapter = MainListAdapter(this.context!!, widthPixels, ArrayList(), teamTabListener, carouselListener, matchesListener, null, 2, null)
        this.recyclerView?.setLayoutManager(gridLayoutManager)
        this.recyclerView?.setAdapter(this.adapter)
        this.recyclerView?.setHasFixedSize(true)
        this.recyclerView?.setNestedScrollingEnabled(false)
        // 8dp of spacing between grid items, converted to pixels.
        val spacing = ViewUtils.dpToPx(8.0f).toInt()
        ViewUtils.dpToPx(18.0f)
        this.recyclerView?.addItemDecoration(SpacingItemDecoration(spacing))
        this.repository = QuizController.getInstance(getContext())
        return rootView
    }

    /**
     * Returns false only when the adapter exists and holds no items. With 5 items, or before
     * onCreateView while the adapter is null, it returns true.
     */
    public override fun canRetry(): Boolean = !(this.adapter != null && adapter!!.listItems.size == 0)

    override public fun onDetach() {
        super.onDetach()
        this.teamTabListener = null
    }

    override fun onResume() {
        super.onResume()
        // Removing the earlier observer from the CompositeDisposable disposes it, so repeated
        // resumes do not stack subscriptions on the subject.
        this.subscription?.let { this.disposables.remove(it) }
        var observer: LambdaObserver<Any>? = null
        val controller = this.repository
        if (controller != null) {
            val map = controller.liveCache
            // The subject lives in the controller's liveCache under "news_explorer", so it and its
            // last value survive across resumes; the first resume creates it. A key mapped to null
            // leads to no subscription.
            val subject = if (map.containsKey("news_explorer")) map["news_explorer"] else {
                val create: BehaviorSubject<List<ActivityHolder>> = BehaviorSubject.create()
                map["news_explorer"] = create
                create
            }
            val list: MutableList<Any?> = mutableListOf()
            list.clear()
            // The source wraps CallbackDispatcher(controller, 24) and runs when subscribed.
            // collectInto receives it in a list along with the subject.
            val source: Observable<*> = Observable.fromCallable(CallbackDispatcher(controller, 24))
            val ioScheduler = Schedulers.io()
            source.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
            list.add(source)
            controller.collectInto(list, subject)
            if (subject != null) {
                val scheduled = subject.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                // Items go to ResultLambda through CallbackAdapter, errors go to ErrorLogger, and
                // completion does nothing. Delivery happens on the main thread.
                observer = LambdaObserver<Any>(CallbackAdapter(ResultLambda(this, 4), 10), ListenerAdapter(ErrorLogger, 13), Functions.EMPTY_ACTION)
                scheduled.subscribe(observer)
            }
        }
        this.subscription = observer
        if (observer != null) {
            this.disposables.add(observer)
        }
        // The screen is tracked on every resume, even when no controller is available.
        AnalyticsEvents.trackNewsExploreScreen(this)
    }

    public override fun onStop() {
        super.onStop()
        // Removal disposes the observer, so no items arrive while the fragment is stopped; the
        // next onResume subscribes again.
        val observer = this.subscription
        if (observer != null) {
            this.disposables.remove(observer)
        }
    }





}
