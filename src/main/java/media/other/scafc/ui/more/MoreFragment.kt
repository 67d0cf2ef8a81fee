/*
 * Builds the "More" screen from fixed cards, an interactive card with six buttons, a union card
 * and a carousel list, and it supplies the editorial callbacks the carousel binder needs.
 * onCreateView looks up the views, takes the shared account and membership singletons, wires the
 * listeners and subscribes the union card to the session stream. That subscription lives until
 * onDestroyView. Each onResume sets the user card for the login state and logs the screen view. It
 * also subscribes to the membership stream and to a feed built from the database and user items.
 * Those two subscriptions go into a bag that onPause clears. onCreateView must run first because
 * onResume reads the fields it sets.
 */
package media.other.scafc.ui.more

import app.auth.SsoManager as AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.link.LinkOpener
import clicklisteners.ClickForwarder
import clicklisteners.ClickRelay
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import io.reactivex.disposables.CompositeDisposable
import app.analytics.events.DispatchAdapter
import app.league.FragmentCallback
import app.fensatro.FunHubRepository
import app.overlay.CountdownOverlay
import tracking.AnalyticsHolder
import interactive.ContentLoader
import interactive.InteractiveActions
import interactivelisteners.ClickHandler
import interactivelisteners.TapHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import clicks.ClickAction
import listeners.TapAction
import media.other.scafc.R
import media.other.scafc.ui.contentEditorial.ContentEditorialActivity
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import media.other.swansealib.club_widgets.WbaSquareCard
import media.other.swansealib.club_widgets.WbaSquareCardShort
import morehandlers.CardClickListener
import morehandlers.FooterClickListener
import morehandlers.PanelClickListener
import morehandlers.ResultMapper
import morehandlers.ShortcutClickListener
import morehandlers.SilentErrorHandler
import morehandlers.TileClickListener
import morehandlers.UnionCardBinder
import app.feed2.FeedAdapter as SectionAdapter
import app.feed2.TaxonomyItemListener as SectionBinder
import app.feed2.ResultDialogs
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import app.data.MembershipRepository as ContentRepository
import app.data.FanHubLoader as FeedLoader
import repositories.SessionRepository
import app.data.ConsumerAdapter
import adapters.FunctionAdapter
import rxadapters.LoaderCallback
import app.auth.ui.FensatroCallbacks as OwnerCallback
import rxadapters.TargetCallback
import app.rx.observers.LambdaObserver as CallbackObserver
import interfaces.RecyclerViewEditorialContent
import app.analytics.AnalyticsEvents

import viewcallbacks.ViewErrorCallback
import java.util.ArrayList

class MoreFragment : CountdownOverlay(), RecyclerViewEditorialContent {
    /**
     * Cleared on every pause. onResume adds the content and feed subscriptions again; the session
     * subscription is held in sessionDisposables instead.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    // Session subscription added in onCreateView and cleared when the view is destroyed.
    private val sessionDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * In onResume, its title and click listener are replaced according to whether the user is
     * logged in.
     */
    var userCard: WbaSquareCard? = null
    /**
     * It is created in onCreateView and given the context before any of the interactive card's
     * buttons use it.
     */
    var contextHolder: InteractiveActions? = null
    var firstFooterView: View? = null
    var secondFooterView: View? = null
    var titleText: TextView? = null
    var contentLoader: ContentLoader? = null
    var carouselAdapter: SectionAdapter? = null
    var sessionRepository: SessionRepository? = null
    var userManager: AccountManager? = null
    var contentRepository: ContentRepository? = null
    /**
     * onResume reads its owner as the source for the feed.
     */
    var feedLoader: FeedLoader? = null
    var recyclerView: RecyclerView? = null

    override fun openUrl(url: String) {
        LinkOpener(context).openLink(url)
    }

    override fun canRetry(): Boolean {
        return false
    }

    override fun openEditorial(str: String?) {
        val requireContext: Context? = requireContext()
        val intent = Intent(requireContext, ContentEditorialActivity::class.java)
        intent.putExtra("arg_editorial_id", str)
        // requireContext throws when the fragment is not attached, so the safe call here never
        // sees null.
        requireContext?.startActivity(intent)
    }

    override fun showTargetingResult(fieldCcTargetingResult: FieldCcTargetingResult?, z: Boolean) {
        ResultDialogs.showResultDialog(requireContext(), fieldCcTargetingResult, z)
    }

    override fun openTaxonomy(id: Int, name: String?) {
        val requireContext: Context? = requireContext()
        val intent = Intent(requireContext, TaxonomyContentActivity::class.java)
        intent.putExtra("arg_taxonomi_name", name)
        // The numeric id travels as a string extra; for example, id 42 is stored as "42".
        intent.putExtra("arg_taxonomi_id", id.toString())
        requireContext?.startActivity(intent)
    }


    override fun openNewsCarousel(path: String?, categoryId: String?) {
        val requireContext: Context? = requireContext()
        val intent = Intent(requireContext, NewsCarouselActivity::class.java)
        // Only the path is forwarded; the category id is always an empty string here, and
        // categoryId is not passed on.
        intent.putExtra("news_category_id", "")
        intent.putExtra("news_path", path)
        requireContext?.startActivity(intent)
    }


    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        val rootView = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false)
        val requireContext = requireContext()
        val interactiveActions = InteractiveActions()
        interactiveActions.context = requireContext
        this.contextHolder = interactiveActions
        this.contentLoader = ContentLoader(getContext())
        this.sessionRepository = SessionRepository.getInstance(getContext())
        val accountContext = getContext()
        // Shared account manager, created on first use
        if (AccountManager.instance == null) {
            synchronized(AccountManager::class.java) {
                // This second check under the lock stops two callers from both creating an
                // instance after both pass the outer check.
                if (AccountManager.instance == null) {
                    AccountManager.instance = AccountManager(accountContext!!)
                }
            }
        }
        this.userManager = AccountManager.instance
        this.feedLoader = FeedLoader(getContext())
        this.userCard = rootView.findViewById(R.id.cardview_morepage_user)
        this.firstFooterView = rootView.findViewById(R.id.footerview_morepage_top)
        this.secondFooterView = rootView.findViewById(R.id.footerview_morepage_bottom)
        this.titleText = rootView.findViewById(R.id.titletext_morepage_header)
        val topCardView = rootView.findViewById<View>(R.id.card_item_top)
        // These casts fix the layout's types. card_item_top, 1, 4 and 5 must be
        // WbaSquareCardShort, and 2, 3 and 6 must be WbaSquareCard, or a ClassCastException is
        // thrown.
        val topCard = topCardView as WbaSquareCardShort
        val firstCardView = rootView.findViewById<View>(R.id.card_item_1)
        val firstCard = firstCardView as WbaSquareCardShort
        val secondCardView = rootView.findViewById<View>(R.id.card_item_2)
        val secondCard = secondCardView as WbaSquareCard
        val thirdCardView = rootView.findViewById<View>(R.id.card_item_3)
        val thirdCard = thirdCardView as WbaSquareCard
        val fourthCardView = rootView.findViewById<View>(R.id.card_item_4)
        val fourthCard = fourthCardView as WbaSquareCardShort
        val fifthCardView = rootView.findViewById<View>(R.id.card_item_5)
        val fifthCard = fifthCardView as WbaSquareCardShort
        val sixthCardView = rootView.findViewById<View>(R.id.card_item_6)
        val sixthCard = sixthCardView as WbaSquareCard
        this.recyclerView = rootView.findViewById(R.id.rv_more_carousel)
        // Each listener receives this fragment and an integer. The same class is reused with
        // different integers on different views; for example, ShortcutClickListener gets 1 on the
        // fourth card and 0 on the sixth.
        fourthCard.setOnClickListener(ShortcutClickListener(this, 1))
        fifthCard.setOnClickListener(FooterClickListener(this, 1))
        secondCard.setOnClickListener(PanelClickListener(this, 1))
        firstCard.setOnClickListener(ClickForwarder(this, 3))
        topCard.setOnClickListener(CardClickListener(this, 0))
        thirdCard.setOnClickListener(TileClickListener(this, 0))
        sixthCard.setOnClickListener(ShortcutClickListener(this, 0))
        // The footers are wired only when the layout contains them.
        val view = this.firstFooterView
        if (view != null) {
            view.setOnClickListener(FooterClickListener(this, 0))
        }
        val view2 = this.secondFooterView
        if (view2 != null) {
            view2.setOnClickListener(PanelClickListener(this, 0))
        }
        val interactiveCard = rootView.findViewById<View>(R.id.interactive_card)
        val actions = this.contextHolder
        // contextHolder was assigned just above, so this branch always runs. The layout must
        // contain interactive_card, because the !! on it throws otherwise.
        if (actions != null) {
            val rateButton = interactiveCard!!.findViewById<View>(R.id.btn_rate)
            val shareButton = interactiveCard.findViewById<View>(R.id.btn_share)
            val fancastButton = interactiveCard.findViewById<View>(R.id.btn_fancast)
            val leaderboardButton = interactiveCard.findViewById<View>(R.id.btn_leaderboard)
            val optaButton = interactiveCard.findViewById<View>(R.id.btn_opta_prediction)
            val optaOverUnderButton = interactiveCard.findViewById<View>(R.id.btn_opta_overunder)
            rateButton.setOnClickListener(ClickRelay(actions, 6))
            shareButton.setOnClickListener(ClickForwarder(actions, 10))
            fancastButton.setOnClickListener(ClickHandler(actions, 8))
            leaderboardButton.setOnClickListener(TapHandler(actions, 3))
            optaButton.setOnClickListener(ClickAction(actions, 8))
            optaOverUnderButton.setOnClickListener(TapAction(actions, 7))
        }
        val repositoryContext = getContext()
        // Shared content repository, created on first use
        if (ContentRepository.instance == null) {
            synchronized(ContentRepository::class.java) {
                if (ContentRepository.instance == null) {
                    ContentRepository.instance = ContentRepository(repositoryContext!!)
                }
            }
        }
        this.contentRepository = ContentRepository.instance
        val unionCard = rootView.findViewById<View>(R.id.union_card)
        val linearLayout = unionCard.findViewById<LinearLayout>(R.id.title_holder)!!
        val sessionRepo = this.sessionRepository
        val sessionObserver = if (sessionRepo != null) {
            // observe() is called while holding the repository's monitor. Only the creation of the
            // stream is locked, not the subscription.
            val sessionObservable = synchronized(sessionRepo) {
                sessionRepo.observe()
            }
            val scheduled = sessionObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The observer is also the Disposable stored in sessionDisposables. Values go to
            // UnionCardBinder with the union card and its title holder, and errors go to
            // ViewErrorCallback on the same card.
            val observer = CallbackObserver<Any?>(
                FunctionAdapter<Any?, Any?>(UnionCardBinder(unionCard, 0, this, linearLayout), 5),
                FunctionAdapter<Throwable, Any?>(ViewErrorCallback(unionCard, 3), 11),
                Functions.EMPTY_ACTION
            )
            scheduled.subscribe(observer)
            observer
        } else {
            null
        }
        sessionObserver?.let {
            this.sessionDisposables.add(it)
        }

        this.recyclerView?.setHasFixedSize(true)
        this.recyclerView?.setNestedScrollingEnabled(false)
        this.recyclerView?.setLayoutManager(LinearLayoutManager(requireContext()))
        val context = requireContext()
        // The binder receives this fragment as the RecyclerViewEditorialContent implemented by the
        // overrides above.
        val binder = SectionBinder(context, this)
        val carouselSectionAdapter = SectionAdapter(binder)
        this.carouselAdapter = carouselSectionAdapter
        this.recyclerView?.setAdapter(carouselSectionAdapter)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but leaves the bag usable. After a dispose,
        // anything onResume added later would be disposed at once.
        this.disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the bag is cleared rather than disposed, which
        // lets a recreated view add its session subscription again.
        this.sessionDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        val userManager2 = this.userManager
        // This is evaluated on every resume, so a login or logout made on another screen is
        // reflected when the user returns. A missing account manager counts as logged out.
        if (userManager2 == null || !userManager2.isLoggedIn()) {
            val cardView = this.userCard
            cardView?.setTitleMotto("Log in or register")
            val cardView2 = this.userCard
            cardView2?.setOnClickListener(TileClickListener(this, 1))
        } else {
            val cardView3 = this.userCard
            cardView3?.setTitleMotto("User Details")
            val cardView4 = this.userCard
            cardView4?.setOnClickListener(CardClickListener(this, 1))
        }
        val trackingSettings = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (trackingSettings.ccaEnabled) {
            val ccaEventData = CcaEventData()
            DispatchAdapter.fillEventData(ccaEventData, "screens", "more", "view")
            onEvent(eventId, ccaEventData)
        }
        if (trackingSettings.firebaseEnabled) {
            val eventName = Pattern.compile(" ").matcher("screens_view_more").replaceAll("_")
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
        val x = this.contentRepository
        val emptyAction = Functions.EMPTY_ACTION
        val contentObserver = if (x != null) {
            // refreshMembership() is started before subscribing to the membership stream; a null
            // stream means nothing is subscribed on this resume.
            x.refreshMembership()
            val updates: Observable<*>? = x.membershipSubject
            if (updates != null) {
                val subscribed = updates.subscribeOn(Schedulers.io())
                // map comes before observeOn, so ResultMapper runs on the thread that emits into
                // the membership stream, and only its result is moved to the main thread.
                val mapped = subscribed.map(FunctionAdapter<Any?, Any?>(ResultMapper(this), 10))
                    .observeOn(AndroidSchedulers.mainThread())
                // The observer is the Disposable added to the bag below. Results go to
                // OwnerCallback and errors go to FragmentCallback.
                val observer = CallbackObserver<Any?>(
                    ConsumerAdapter(OwnerCallback(this, 4), 8),
                    FunctionAdapter<Throwable, Any?>(FragmentCallback(this, 2), 10),
                    emptyAction
                )
                mapped.subscribe(observer)
                observer
            } else {
                null
            }
        } else {
            null
        }
        val bag = this.disposables
        // The bag is cleared in onPause, so each resume adds fresh membership and feed
        // subscriptions without piling up older ones.
        contentObserver?.let { bag.add(it) }

        val y = this.feedLoader
        val feedObserver = if (y != null) {
            // The cast requires the loader's owner to be a FunHubRepository or null. When it is
            // null, the feed falls back to a single empty list.
            val source = y.owner as FunHubRepository?
            val feedObservable = if (source != null) {
                val observables = ArrayList<Observable<*>>()
                // The stored feed items are read on the io scheduler and converted to an
                // Observable so they can be merged with the user stream.
                observables.add(source.database.feedItemDao().loadAll().subscribeOn(Schedulers.io()).toObservable())

                val accounts = source.userSession
                // Signed-in users get their own items (loaded with their auth token); an empty list stands in when none come back
                val userItems = if (accounts != null && accounts.isLoggedIn()) {
                    accounts.fetchAuthToken().flatMap(FunctionAdapter<Any?, Observable<Any?>>(TargetCallback(source, 6), 17), false)
                        ?: Observable.just(ArrayList<Any>())
                } else {
                    source.loadFunHubLayout(null)
                }

                // A null user stream is skipped, which leaves only the database stream in the
                // merge.
                userItems?.let { observables.add(it) }

                // Each emission from either source is expanded through LoaderCallback. With
                // delayErrors false, an error from any inner or source stream ends the whole feed
                // at once and reaches SilentErrorHandler.
                Observable.merge(observables)
                    .flatMap(FunctionAdapter<Any?, Observable<Any?>>(LoaderCallback(y, 5), 29), false)
            } else {
                Observable.just(emptyList<Any>())
            }
            val scheduled = feedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Feed results go to TargetCallback on the main thread, and errors go to
            // SilentErrorHandler.
            val observer = CallbackObserver<Any?>(
                ConsumerAdapter(TargetCallback(this, 1), 7),
                FunctionAdapter<Throwable, Any?>(SilentErrorHandler.INSTANCE, 9),
                emptyAction
            )
            scheduled.subscribe(observer)
            observer
        } else {
            null
        }

        feedObserver?.let { bag.add(it) }
    }
}
