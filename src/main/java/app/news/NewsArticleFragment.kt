/*
 * Shows one news article. `onCreateView` reads the fragment arguments, creates the helper objects,
 * binds the header and content views, attaches scroll, pre-draw and click listeners, and sets up a
 * banner ad. `onResume` loads the article through `NewsRepository` off the main thread, delivers
 * it to a `NewsFeedObserver` on the main thread, and then logs a view event. Helpers such as
 * `NewsFeedObserver`, `NewsItemEventListener`, `CallbackDispatcher`, `HeaderOffsetPreDraw` and
 * `AppBarOffsetListener` receive `this` and use its public lateinit fields. Those fields are
 * assigned in `onCreateView`, so those callbacks must not run earlier. The host activity must
 * implement `ContentCallback`.
 */
package app.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import tracking.AnalyticsHolder
import app.fensatro.CallbackDispatcher
import app.fensatro.NewsRepository
import app.data.AdUnitCallback
import app.config3.AdUnitIds
import app.overlay.CountdownOverlay
import app.callbacks.ContentCallback
import app.feed2.ResultDialogs
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.targeting.TargetingActionListener
import app.ui2.AdInitListener
import app.ui2.BannerAdListener
import app.ui2.NewsArticleView
import app.ui2.VideoLaunchPresenter
import imaging.DisposableBag
import app.util.views.ViewUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.appbar.AppBarLayout
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import media.other.scafc.R
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import media.other.scafc.ui.news.news_carousel.NewsCarouselHelper
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import othermedia.android.fensatro_lib.fensatro_widgets.NoScrollWebView

class NewsArticleFragment : CountdownOverlay(), TargetingActionListener {


    /**
     * Set in `onCreateView` from `nextNewsPath`; false when there is no following article.
     */
    @JvmField
    var hasNextArticle = false

    /**
     * Taken from the inflated root view. `onTargetingResult` and the helpers depend on it, so
     * using it before `onCreateView` throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewContext: Context


    // share callback
    var shareListener: ContentCallback? = null

    lateinit var contentPanel: View
    lateinit var detailsLayout: LinearLayout

    lateinit var webView : NoScrollWebView
    lateinit var carouselView: NewsArticleView

    lateinit var handler: Handler

    @JvmField
    var categoryId = ""
    /**
     * Nullable because `getString` can return null; `onResume` loads with "" in that case.
     */
    @JvmField
    var newsPath: String? = ""

    @JvmField
    var nextNewsPath = ""

    lateinit var sessionStore: NewsRepository
    lateinit var appBar: AppBarLayout
    lateinit var infoPanel: View
    lateinit var headerView: View
    lateinit var divider: View
    lateinit var titleLabel: LabelView
    lateinit var actionHandler: CallbackDispatcher
    lateinit var dateLabel: LabelView
    lateinit var sourceLabel: LabelView
    lateinit var subtitleLabel: LabelView
    lateinit var articleCache: VideoLaunchPresenter
    lateinit var pageState: DisposableBag
    @JvmField
    var scrollOffset = 0



    lateinit var carouselAdapter: NewsCarouselHelper
    lateinit var carouselListener: NewsItemEventListener
    lateinit var imageView : ImageView
    lateinit var coverImage: CcImageView
    lateinit var bannerContainer : FrameLayout
    /**
     * Kept so `onDestroyView` can destroy the ad; it stays null when no ad unit id resolves.
     */
    private var bannerAdView: AdManagerAdView? = null


    /**
     * Shows the targeting outcome in a dialog, passing the failure flag through unchanged.
     */
    override fun onTargetingResult(oc: FieldCcTargetingResult?, failed: Boolean) {

        ResultDialogs.showResultDialog(viewContext, oc, failed)
    }



    /**
     * `nextPath` is stored under the `news_category_id` extra, `path` under `news_path`, and an
     * empty `news_activity_from` is added.
     */
    fun openNewsArticle(path: String, nextPath: String) {
        // here we request to open a new article
        val intent = Intent(
            context,
            NewsCarouselActivity::class.java
        )
        intent.putExtra("news_category_id", nextPath)
        intent.putExtra("news_path", path)
        intent.putExtra("news_activity_from", "");
        startActivity(intent)

    }

    override fun canRetry(): Boolean = false

    fun handlesBackPress(): Boolean {

        return false
    }

    /**
     * Throws at attach time if the host is not a `ContentCallback`, instead of failing later when
     * the user shares.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        shareListener =
            if (context is ContentCallback) {
                context
            } else {
                throw RuntimeException("$context must implement OnNewsArticleShareListener")
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call `onCreateOptionsMenu` is never invoked and the share item does not
        // appear.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // here inflate the article layout

        val rootView =  inflater.inflate(R.layout.layout_news_article, container, false)



        viewContext = rootView.context
        newsPath = requireArguments().getString("news_path")
        requireArguments().getInt("position")
        // The `!!` throws if the arguments lack `next_news_path`, so callers must always supply
        // it.
        nextNewsPath = requireArguments().getString("next_news_path")!!
        // The literal marker and the empty string both mean no next article. For example, "" gives
        // false, while any other path gives true.
        hasNextArticle  = !(nextNewsPath ==  "none_1@" || nextNewsPath.isEmpty())
        // The no-argument `Handler` binds to the looper of the calling thread, which is the main
        // thread here.
        handler = Handler()

        articleCache = VideoLaunchPresenter(viewContext)
        // Reuses the shared repository, creating and publishing it on first use.
        sessionStore = NewsRepository.instance ?: NewsRepository(viewContext).also { NewsRepository.instance = it }

        pageState = DisposableBag()

        carouselListener = NewsItemEventListener(this)

        actionHandler = CallbackDispatcher(this, 8)

        // Screen width in pixels, passed to `NewsArticleView` for layout.
        var width = resources.displayMetrics.widthPixels

        carouselView = NewsArticleView(viewContext, width, actionHandler,carouselListener,this)

        bannerContainer = rootView.findViewById(R.id.ad_container)
        // find views
        ContextCompat.getColor(viewContext, R.color.color_black)
        ContextCompat.getColor(viewContext, R.color.header_shading_color)

        appBar = rootView.findViewById(R.id.app_bar)
        headerView = rootView.findViewById(R.id.header_container)
        coverImage = rootView.findViewById(R.id.cover_image)
        imageView = rootView.findViewById(R.id.image_view)
        infoPanel = rootView.findViewById(R.id.info_panel)

        titleLabel = infoPanel.findViewById(R.id.news_article_title)
        subtitleLabel = infoPanel.findViewById(R.id.news_article_subtitle)

        dateLabel = infoPanel.findViewById(R.id.date_text_view)
        divider = infoPanel.findViewById(R.id.divider_header)
        sourceLabel = infoPanel.findViewById(R.id.tag_text_view)
        contentPanel = rootView.findViewById(R.id.content_panel)
        val titleBottom = contentPanel.findViewById<LabelView>(R.id.news_title_bottom1)
        val tagText = contentPanel.findViewById<LabelView>(R.id.news_article_subtitle)
        contentPanel.visibility = View.INVISIBLE

        webView  = rootView.findViewById(R.id.webview_article_view)

        detailsLayout = infoPanel.findViewById(R.id.details_layout)

        NewsArticleView.setupWebView(webView)


        contentPanel.visibility = View.INVISIBLE
        // Converts 10 dp to pixels for the header offset used by the pre-draw listener.
        val c2 = ViewUtils.dpToPx(10.0f)
        contentPanel.viewTreeObserver.addOnPreDrawListener(HeaderOffsetPreDraw(this, c2))
        // Any tap on the content panel goes to `NextArticleClickListener`.
        contentPanel.setOnClickListener(NextArticleClickListener(this))

        appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        // Runs on every view creation, not only once per process.
        MobileAds.initialize(viewContext, AdInitListener())

        // banner ad inside the article header
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        val adManager = AdManager.instance
        val adLayout = infoPanel.findViewById<FrameLayout>(R.id.ad_banner_layout)
        // A null result skips the whole banner block, so no ad view exists and `bannerAdView`
        // stays null.
        val adUnitId = AdManager.resolveAdUnitId(
            AdUnitIds.ADUNITID_NEWSARTICLELIST,
            adManager!!.settings,
            AdUnitCallback(adManager, 3)
        )
        if (adUnitId != null) {
            val adView = AdManagerAdView(viewContext)
            bannerAdView = adView
            adView.setAdUnitId(adUnitId)
            // Requests an inline adaptive banner 320 dp wide with a height cap of 50, and allows
            // the standard banner as a second size.
            adView.setAdSizes(AdSize.getInlineAdaptiveBannerAdSize(320, 50), AdSize.BANNER)
            // If the layout has no `ad_banner_layout`, the ad view is still created and loaded but
            // never added to the screen.
            adLayout?.addView(adView)
            val request = AdManagerAdRequest.Builder().build()
            adView.loadAd(request)
            // The listener is attached after `loadAd`, and it receives the container it may
            // change.
            adView.adListener = BannerAdListener(adLayout)
        }


        return rootView
    }




    /**
     * The ad view is destroyed and cleared before the view hierarchy goes, so a later
     * `onCreateView` starts without an old ad.
     */
    override fun onDestroyView() {
        bannerAdView?.destroy()
        bannerAdView = null
        super.onDestroyView()
    }

    /**
     * Drops the activity reference taken in `onAttach`.
     */
    override fun onDetach() {
        super.onDetach()
        shareListener = null
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_article, menu)
    }

    /**
     * `prefer_android_app` is consumed without any action. Share calls the host and then returns
     * the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {

            R.id.prefer_android_app -> {
                true
            }

            R.id.action_share -> {
                // `!!` throws if the fragment is detached; the value passed is `categoryId`.
                shareListener!!.onShare(categoryId)
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Every resume starts a new load. Work runs on the io scheduler, and the later `mainThread`
     * `observeOn` supersedes the computation hop, so the observer runs on the main thread.
     */
    override fun onResume() {
        super.onResume()


        // collect list from session store
        sessionStore.loadContent(newsPath ?: "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe( NewsFeedObserver(this))


        // tracking code here
        val flags = AnalyticsEvents
        // Captured once so both analytics branches report the same path.
        val path = newsPath
        // A new event id is created on every resume, so each resume is counted as a separate view.
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        // The two analytics paths are gated separately, so both, one or neither may fire.
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "content", "news_article", "view")
            // The identifier is set only when the path is non-null; otherwise the event is sent
            // without it.
            if (path != null) {
                data.identifier2 = path
            }
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            val bundle = Bundle()
            if (path != null) {
                bundle.putString("Path", path)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("content_view_news_article", bundle)
        }
    }


}
