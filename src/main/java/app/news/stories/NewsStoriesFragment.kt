/*
 * Shows one news story page as a Fragment. onCreate reads the story path, its position and the
 * next story path from the arguments. onCreateView inflates the layout and lazily creates the
 * process-wide StoriesProgressController and NewsRepository singletons. It then binds the header,
 * control and info views, wires their listeners, and registers a 12-second progress-and-pan
 * animation for this position in the shared controller. onResume asks the repository for the story
 * content and hands the result to NewsFeedObserver on the main thread. That order matters:
 * position is read before the animation is keyed, and newsRepository is assigned before onResume
 * uses it.
 */
package app.news.stories

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import media.other.scafc.R
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import media.other.scafc.ui.news.news_stories.NextArticleAction
import media.other.swansealib.club_widgets.Stories_bar
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView
import othermedia.android.fensatro_lib.fensatro_widgets.NoScrollWebView
import app.ui2.StoriesProgressController
import app.ui2.NewsArticleView
import app.data.ReportSubscriber
import app.fensatro.NewsRepository
import app.home.ListenerDispatcher
import app.feed2.ResultDialogs
import app.targeting.TargetingActionListener
import imaging.DisposableBag
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.click.ActionClickListener
import app.events.EventObserver
import app.util.views.ViewUtils

open class NewsStoriesFragment : Fragment(), TargetingActionListener {

    /**
     * Assigned from the inflated root view in onCreateView and null before that, so the context!!
     * reads there must come after that assignment.
     */
    @JvmField var context: Context? = null
    lateinit var webView: NoScrollWebView

    @JvmField var screenWidth = 0
    @JvmField var storiesAdapter: NextArticleAction? = null
    /**
     * The empty defaults are replaced in onCreate by whatever the arguments hold, which may be
     * null when a key is missing.
     */
    @JvmField var nextNewsPath: String? = ""
    @JvmField var storyTitle = ""
    @JvmField var newsPath: String? = ""
    @JvmField var tintColor = 0

    lateinit var newsRepository: NewsRepository
    lateinit var disposables: DisposableBag

    lateinit var webController: NewsArticleView
    lateinit var scrollAnimator: EventObserver

    lateinit var headerView: View
    lateinit var appBar: AppBarLayout
    lateinit var heroImage: CcImageView
    lateinit var logoImage: ImageView
    lateinit var controlsBar: View
    lateinit var prevButton: View
    lateinit var nextButton: View
    lateinit var closeButton: View
    lateinit var playButton: View
    lateinit var iconLeft: ImageView
    lateinit var iconCenter: ImageView
    lateinit var iconRight: ImageView
    lateinit var infoPanel: View
    lateinit var titleLabel: LabelView
    lateinit var subtitleLabel: LabelView
    lateinit var timeLabel: LabelView
    lateinit var tagContainer: LinearLayout
    lateinit var playerContainer: FrameLayout

    lateinit var reloadCallback: ListenerDispatcher
    /**
     * Shared across every story fragment; its animators map holds at most one AnimatorSet per
     * story position.
     */
    @JvmField var storiesCache: StoriesProgressController? = null
    @JvmField var position = 0
    @JvmField var toolbarHeight = 0

    @JvmField var isFirstLayout = true
    /**
     * Read from the system resources rather than this fragment's, and fixed when the fragment is
     * constructed; used to size the scroll view below.
     */
    @JvmField val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    @JvmField val baseWidth = ViewUtils.getScreenWidth()

    @JvmField var playerHost: ReportSubscriber? = null
    lateinit var handler: Handler

    /**
     * Handles taps on the options menu
     *
     * @param item Menu item tapped
     * @return True if the event was consumed
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Claims this menu item as handled so it is not passed on; every other id goes to the
        // default handling.
        if (item.itemId == R.id.action_ups_and_downs) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onTargetingResult(result: FieldCcTargetingResult?, passed: Boolean) {
        ResultDialogs.showResultDialog(requireContext(), result, passed)
    }

    /**
     * Opens the news carousel for the given article
     *
     * @param newsCategoryID Category where this article will be loaded
     * @param newsPath Path to the news article to load
     */
    final override fun openNewsCarousel(newsPath: String?, newsCategoryID: String?) {
        // The carousel reads the category and path back from these extras; both may be null.
        val intent = Intent(getContext(), NewsCarouselActivity::class.java)
        intent.putExtra("news_category_id", newsCategoryID)
        intent.putExtra("news_path", newsPath)
        intent.putExtra("news_activity_from", "")
        startActivity(intent)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The arguments!! reads throw if the fragment was created without a bundle; a missing
        // position key gives 0, and missing paths give null.
        newsPath = arguments!!.getString("news_path")
        position = arguments!!.getInt("position")
        nextNewsPath = arguments!!.getString("next_news_path")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_news_story, container, false)!!
        context = rootView.context

        // Double-checked creation: the inner check stops a second controller replacing one that
        // another thread created while this one waited for the lock. The map starts empty.
        if (StoriesProgressController.instance == null) {
            synchronized(StoriesProgressController::class.java) {
                if (StoriesProgressController.instance == null) {
                    val instance = StoriesProgressController()
                    instance.animators = HashMap(0)
                    StoriesProgressController.instance = instance
                }
            }
        }

        this.storiesCache = StoriesProgressController.instance
        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread running onCreateView.
        this.handler = Handler()

        val repositoryContext = context!!
        // Same double-checked pattern as above; the repository is built once from the first
        // fragment's view context and reused by later fragments.
        if (NewsRepository.instance == null) {
            synchronized(NewsRepository::class.java) {
                if (NewsRepository.instance == null) {
                    NewsRepository.instance = NewsRepository(repositoryContext)
                }
            }
        }
        this.newsRepository = NewsRepository.instance!!

        this.disposables = DisposableBag()
        val eventListener = NewsEventListener(this)
        this.reloadCallback = ListenerDispatcher(this, 19)
        screenWidth = resources.displayMetrics.widthPixels
        // Needs screenWidth set on the line before, since the article view is built with that
        // width.
        this.webController = NewsArticleView(context!!, screenWidth, reloadCallback, eventListener, this)

        this.playerContainer = rootView.findViewById(R.id.mediaPlayerContainer)
        ContextCompat.getColor(context!!, R.color.black)
        ContextCompat.getColor(context!!, R.color.black)
        ContextCompat.getColor(context!!, R.color.black)
        this.tintColor = ContextCompat.getColor(context!!, R.color.white)

        toolbarHeight = resources.getDimensionPixelSize(R.dimen.toolbar_height)

        ArrayList<View>(0)

        screenWidth = resources.displayMetrics.widthPixels

        // Top-level views
        appBar = rootView.findViewById(R.id.appbar)
        headerView = rootView.findViewById(R.id.headerMediaLayout)
        heroImage = rootView.findViewById(R.id.ivImage)
        logoImage = rootView.findViewById(R.id.logoImage)
        controlsBar = rootView.findViewById(R.id.controlsBar)
        prevButton = controlsBar.findViewById(R.id.buttonSettings)
        nextButton = controlsBar.findViewById(R.id.buttonShare)
        closeButton = controlsBar.findViewById(R.id.close_action)
        playButton = controlsBar.findViewById(R.id.play_action)
        iconLeft = controlsBar.findViewById(R.id.iconLeft)
        iconCenter = controlsBar.findViewById(R.id.iconCenter)
        iconRight = controlsBar.findViewById(R.id.iconRight)

        // tintColor is the white colour resolved above, so all three control icons are drawn
        // white.
        ViewUtils.tintImage(iconLeft, tintColor)
        ViewUtils.tintImage(iconCenter, tintColor)
        ViewUtils.tintImage(iconRight, tintColor)


        // Info panel
        infoPanel = rootView.findViewById(R.id.infoPanel)
        titleLabel = infoPanel.findViewById(R.id.titleText)
        subtitleLabel = infoPanel.findViewById(R.id.timeText)
        timeLabel = infoPanel.findViewById(R.id.timeButton)

        // WebView
        webView = rootView.findViewById(R.id.newsWebView)
        tagContainer = infoPanel.findViewById(R.id.ll_tags_container)

        // The settings, share and close listeners each hold this fragment and act on it when
        // tapped.
        prevButton.setOnClickListener(SettingsClickListener(this))
        nextButton.setOnClickListener(ShareClickListener(this))
        closeButton.setOnClickListener(CloseClickListener(this))

        NewsArticleView.setupWebView(webView)

        // Toolbar collapse listener
        appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))


        // Story navigation views
        val horizontalScrollView = rootView.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
        val purchaseButton = rootView.findViewById<View>(R.id.purchase_button)
        val nextStoryButton = rootView.findViewById<View>(R.id.go_next_story)
        val previousStoryButton = rootView.findViewById<View>(R.id.go_previous_story)
        val blockTouch = rootView.findViewById<View>(R.id.block_nav_buttons)

        // Touch events on this overlay go to AnimationTouchListener, so the overlay decides
        // whether touches reach the navigation buttons underneath.
        blockTouch.setOnTouchListener(AnimationTouchListener(this))

        previousStoryButton.setOnClickListener(ActionClickListener(this, 1))
        nextStoryButton.setOnClickListener(NextStoryClickListener(this))
        scrollAnimator = EventObserver(this)


        // Size the scroll view to the screen and register its progress and scroll animation
        if (horizontalScrollView != null) {
            val actionBarHeight = resources.getDimension(R.dimen.action_bar_height).toInt()
            val offsetY = ViewUtils.dpToPx(29.0f).toInt()
            // The scroll view is 1.7 times the screen width, so it can pan sideways by the
            // surplus. For example, baseWidth 1080 gives scrollWidth 1836 and scaleOffsetX 756.
            var scrollWidth = (baseWidth * 1.7).toInt()
            val scaleOffsetX = scrollWidth - baseWidth

            // The scroll view fills the screen below the action bar, and the purchase button is
            // 29dp taller. For example, a screenHeight of 1920 and an action bar of 168 give 1752
            // for the scroll view.
            purchaseButton.layoutParams.height = offsetY + (screenHeight - actionBarHeight)
            horizontalScrollView.layoutParams.height = screenHeight - actionBarHeight
            horizontalScrollView.layoutParams.width = scrollWidth

            val controller = storiesCache!!
            val storiesBar: Stories_bar? = controller.storiesBar
            var progressBar: View? = null
            if (storiesBar != null) {
                val barsContainer: ViewGroup? = storiesBar.rootView
                // A progress bar is taken only when the stories bar exists and has a child at this
                // position; otherwise the animator gets a null target. The cast throws if that
                // child is not a ContentLoadingProgressBar.
                if (barsContainer != null && barsContainer.childCount > position) {
                    progressBar = storiesBar.rootView?.get(position) as ContentLoadingProgressBar
                }
            }
            // With baseWidth 1080, this gives [498, 756], so the pan runs from 66% of the surplus
            // to all of it rather than from zero.
            val offsetX = intArrayOf((scaleOffsetX * .66).toInt(), scaleOffsetX)

            // Fills the story's progress bar from 0 to 100.
            val scaleAnim = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
            val scrollAnim = ObjectAnimator.ofInt(horizontalScrollView, "scrollX", *offsetX)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleAnim, scrollAnim)

            // Both animators share this duration, so the progress bar fills at the same pace as
            // the view pans.
            animatorSet.setDuration(1000 * 12L) // 12 seconds
            // The set is only registered here, not started. A view recreated later for the same
            // position keeps the first stored set, which targets the views from that first
            // creation.
            if (!controller.animators!!.containsKey(position)) {
                controller.animators!!.put(position, animatorSet)
            }
        }
        return rootView
    }

    final override fun onResume() {
        super.onResume()

        // Load the content for this story
        val storyObservable = newsRepository.loadContent(newsPath ?: "")
        // The later observeOn(mainThread) overrides the computation scheduler, so loading runs on
        // the io scheduler and NewsFeedObserver is called on the main thread.
        storyObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsFeedObserver(this))
    }
}
