package ui.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.tasks.Task
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.streamamg.amg_playkit.AMGPlayKit
import com.streamamg.amg_playkit.analytics.AMGAnalyticsConfig
import com.streamamg.amg_playkit.constants.AMGAnalyticsService
import com.streamamg.amg_playkit.constants.AMGControlPosition
import com.streamamg.amg_playkit.constants.AMGMediaFormat
import com.streamamg.amg_playkit.constants.AMGMediaType
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import com.streamamg.amg_playkit.models.AMGPlayKitStandardControlsConfigurationModel
import media.other.scafc.R
import java.util.concurrent.Executors
import app.analytics2.PlayerOverlayFragment
import app.analytics2.ReportManager
import analytics.store.EventCache
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.bundle.BundleCallbacks
import app.callbacks2.SwitchLambda
import app.fixtures.ActionClickListener
import app.ui.click.ActivityClickListener
import app.util.views.ViewUtils
import tracking.AnalyticsHolder
import video.cast.CastSessionListener
import video.cast.CastCallbacks

/**
 * Fragment that builds an AMGPlayKit player from its arguments, optionally wires up casting, and
 * moves playerContainer between playerHolder and parentContainer when the layout switches mode.
 */
class CastConstants : Fragment(), CastCallbacks, PlayerOverlayFragment {
    private var savedUiVisibility: Int? = null
    var isInPictureInPicture = false
    private var rootView: View? = null
    private var parentContainer: ViewParent? = null
    private var playerContainer: FrameLayout? = null
    private var playerHolder: LinearLayout? = null
    private var originalParent: View? = null

    companion object {
        /**
         * Companion property, so it is shared by every instance; the most recent cast-enabled
         * fragment to create its view overwrites it.
         */
        var className = ""

        /** Activity that the cast notification opens: the host named by the latest cast-enabled fragment. */
        val TARGET_ACTIVITY_CLASS_NAME: String
            get() = className
    }

    // Variables for video details
    private var vastUrl: String? = null
    private var videoTitle: String? = null
    private var thumbnailUrl: String? = null
    private var analyticsAccountCode: String? = null

    private var castEnabled = false
    private var castTitleView: TextView? = null

    var castSession: CastSession? = null
    private var castStateListener: BundleCallbacks? = null
    private var sessionListener: CastSessionListener? = null
    private var castContext: CastContext? = null
    private var orientationListener: OrientationConsumer? = null
    private var pipListener: ModeChangedConsumer<PictureInPictureModeChangedInfo>? = null

    var mediaRouteButton: MediaRouteButton? = null

    // Variables for AMG
    private var partnerId: Int? = null
    private var mediaBase: String? = null
    private var kSession: String? = null
    private var entryId: String? = null
    lateinit var playKit: AMGPlayKit

    private var expandButton: ImageView? = null
    private var fullscreenButton: ImageView? = null
    var bannerView: View? = null

    var hostActivity: FragmentActivity? = null
    var uiCompactStyle = false
    var compactMode = false
    var enableFullScreen = true
    var uuid = ""
    /** True after enterFullscreen, false after exitFullscreen. */
    var isFullscreen = false
    /** Cast address of the current media, handed over by the casting-URL callback. */
    var streamUrl: String? = null
    /** Container hidden while in picture-in-picture (set by the picture-in-picture consumer). */
    var videoContainer: View? = null
    /** Views shown on the cast device's behalf while a session runs (none in this layout). */
    var castControls: View? = null
    val overlayIcon: View?
        get() = expandButton
    val controlIcon: View?
        get() = fullscreenButton
    override val playerView: View?
        get() = if (this::playKit.isInitialized) playKit else null
    /** The buffering overlay that ReportManager puts over the player, and the views it uses. */
    override var overlayShown = false
    override var rootLayout: View? = null
    override var overlayParent: ViewParent? = null
    override var overlayLayout: LinearLayout? = null
    override var playerFrame: FrameLayout? = null
    val title: String?
        get() = videoTitle
    val imageUrl: String?
        get() = thumbnailUrl
    val contentId: String
        get() = streamUrl ?: ""

    fun playerView(): AMGPlayKit = playKit

    /** Leaves the player: finishes the host activity. */
    fun close() {
        hostActivity?.finish()
    }

    /**
     * A cast session started or resumed: the local player pauses and gives way to the cast
     * controls, titled with the video.
     */
    override fun onCastSessionChanged() {
        if (castSession == null) return
        if (this::playKit.isInitialized) {
            playKit.pause()
            playKit.visibility = View.GONE
        }
        castTitleView?.text = videoTitle ?: ""
        castControls?.visibility = View.VISIBLE
    }
    var sessionTag = ""
    /**
     * Passed to CastContext.getSharedInstance in both finishCreateView and onResume.
     */
    private val castExecutor = Executors.newSingleThreadExecutor()

    /**
     * Removes every child of playerContainer's current parent, not just playerContainer, so any
     * siblings are detached as well.
     */
    fun detachPlayerContainer() {
        if (playerContainer?.parent != null) {
            (playerContainer?.parent as ViewGroup).removeAllViews()
        }
    }

    fun invalidateMenu()
    {
        hostActivity?.invalidateOptionsMenu()
    }

    /**
     * Puts playerContainer back into parentContainer, restores the UI flags captured in
     * onCreateView and shows the banner. compactMode is false afterwards.
     */
    fun enterFullscreen() {
        compactMode=false
        isFullscreen = true

        // The !! throws if this runs before onCreateView, because that is where savedUiVisibility
        // is captured.
        hostActivity?.window?.decorView?.systemUiVisibility = savedUiVisibility!!

        // The holder is emptied first so playerContainer loses its parent before it is re-added
        // below.
        if (originalParent is RelativeLayout) {
            playerHolder?.removeAllViews()
            (originalParent as RelativeLayout).removeView(playerHolder)
        }

        // A View that still has a parent cannot be added to another ViewGroup; addView would throw
        // IllegalStateException.
        detachPlayerContainer()
        // Add playerContainer to parent's container
        (parentContainer as ViewGroup).addView(playerContainer)
        // Finds the banner view by traversing the view hierarchy
        fun Any.traverseViewHierarchy(rootView: View): View? {
            // Searches upward starting at the parent of rootView. It returns the first
            // RelativeLayout ancestor whose subtree contains homeBannerImageView, or null when
            // rootView has no parent or no ancestor matches.
            var currentView = rootView.parent
            while (currentView != null) {
                if (currentView is RelativeLayout) {
                    val foundView = currentView.findViewById<View>(R.id.homeBannerImageView)
                    if (foundView != null) return foundView
                }
                currentView = currentView.parent
            }
            return null
        }

        // Retrieves the parent's root view and finds the banner
        bannerView = traverseViewHierarchy(rootView!!)

        // Shows the banner
        bannerView?.visibility = View.VISIBLE

        // Updates the fullscreen button icon
        fullscreenButton = rootView?.findViewById(R.id.full_screen_button)
        // The minimize icon is shown while the player sits in parentContainer.
        ViewUtils.setVectorImage(fullscreenButton, R.drawable.minimize_icon, null)
    }

    /**
     * Reverse of enterFullscreen: moves playerContainer into playerHolder, sets flag 0x00000004 on
     * the decor view, hides the banner and re-attaches the holder to originalParent.
     */
    fun exitFullscreen() {
        isFullscreen = false
        // Removes FL from container and adds it to the player holder
        detachPlayerContainer()
        // Remove playerContainer from parent's container
        (parentContainer as ViewGroup).removeView(playerContainer)
        // Attach the player container to the player holder
        playerHolder?.addView(playerContainer)

        // compactMode stays true until enterFullscreen or the next onCreateView resets it.
        compactMode = true

        // Hide the status bar
        hostActivity?.window?.decorView?.systemUiVisibility = 0x00000004

        // Traverses upwards in the view hierarchy
        fun Any.traverseViewHierarchy(rootView: View): View? {
            var currentView = rootView.parent
            while (currentView != null) {
                if (currentView is RelativeLayout) {
                    val foundView = currentView.findViewById<View>(R.id.homeBannerImageView)
                    if (foundView != null) return foundView
                }
                currentView = currentView.parent
            }
            return null
        }

        // Retrieves the parent's root view and finds the banner
        bannerView = traverseViewHierarchy(rootView!!)

        // Sets banner visibility to GONE
        bannerView?.visibility = View.GONE

        // Check if originalParent is RelativeLayout and then add playerHolder
        if (originalParent is RelativeLayout && (originalParent as RelativeLayout).indexOfChild(playerHolder!!) == -1) {
            (originalParent as RelativeLayout).addView(playerHolder)
        }

        // Updates the fullscreen button icon
        fullscreenButton = rootView?.findViewById(R.id.full_screen_button)
        // The full-screen icon is shown while the player sits in playerHolder.
        ViewUtils.setVectorImage(fullscreenButton, R.drawable.full_screen_icon, null)
    }

    // MARK: --Lyfecycle
    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cast_view, container, false)

        // Both mode flags are reset every time a view is created, so the player always starts out
        // in parentContainer's layout.
        compactMode = false
        isInPictureInPicture = false

        // Capture savedUiVisibility
        savedUiVisibility = requireActivity().window.decorView.systemUiVisibility

        hostActivity = activity

        // Arguments have to be read before finishCreateView, which relies on partnerId, mediaBase,
        // entryId and the feature flags.
        f_setArgs()

        return finishCreateView(inflater,savedInstanceState)

    }

    private fun f_setArgs()
    {

        kSession = arguments?.getString("k-session")
        entryId = arguments?.getString("entry_id")
        // The !! throws when the fragment has no arguments, so the fragment must always be created
        // with a Bundle.
        uiCompactStyle = arguments?.getBoolean("uiCompactStyle", false)!!
        // Bundle.getInt returns 0 for a missing key, so partnerId is 0 rather than null when
        // absent; that fails the partner > 0 check further down.
        partnerId = arguments?.getInt("partnerId")
        mediaBase = arguments?.getString("mediabase")
        // An empty vastURL is ignored, leaving vastUrl null, and then no "ima" config is loaded.
        arguments?.getString("vastURL")?.let {
            if (it.isNotEmpty()) {
                vastUrl = it
            }
        }
        videoTitle = arguments?.getString("video_title")
        thumbnailUrl = arguments?.getString("thumbnail_url")
        castEnabled = arguments?.getBoolean("enable_cast", false)!!
        enableFullScreen = arguments?.getBoolean("enableFullScreen", true)!!
        // Key for EventCache. For example, entryId "0_ab" gives "contentVideoView_Timed 0_ab", and
        // a null entryId gives "contentVideoView_Timed null".
        uuid = "contentVideoView_Timed " + entryId
        val accountCode = arguments?.getString("analyticsAccountCode")
        if (!accountCode.isNullOrEmpty()) {
            analyticsAccountCode = accountCode
        }
        orientationListener = OrientationConsumer(this)
        (activity as ComponentActivity?)?.addOnConfigurationChangedListener(orientationListener!!)
    }

    private fun finishCreateView(inflater: LayoutInflater,savedInstanceState: Bundle?):View?
    {
        expandButton = rootView!!.findViewById<ImageView>(R.id.expandButton)
        expandButton?.visibility = View.VISIBLE
        expandButton?.setOnClickListener(ActivityClickListener(this,1))
        fullscreenButton = rootView!!.findViewById(R.id.full_screen_button)

        // The click listener is only attached when full screen is enabled.
        if (!enableFullScreen) {
            fullscreenButton?.visibility = View.GONE
        } else {
            fullscreenButton?.setOnClickListener(ActionClickListener(this, 2))
        }
        playKit = rootView!!.findViewById(R.id.playKit)
        playerContainer = rootView!!.findViewById(R.id.player_container)
        parentContainer = playerContainer?.parent
        playerHolder = rootView!!.findViewById(R.id.player_holder)
        originalParent = playerHolder?.parent as View?
        val ctx: Context = rootView!!.context
        var config: AMGAnalyticsConfig? = null
            analyticsAccountCode?.let {
                config = AMGAnalyticsConfig()
                config?.analyticsService = AMGAnalyticsService.YOUBORA
                config?.accountCode = it
            }

        val inflater2 = LayoutInflater.from(ctx)
        val amgLayout: View = inflater2.inflate(R.layout.standard_amg_playkit, playKit, true)
        playKit.playerView = amgLayout.findViewById<LinearLayout>(R.id.player_view)
        playKit.controlsView = amgLayout.findViewById<AMGPlayKitStandardControl>(R.id.standard_controls)
        playKit.isLiveImageView = amgLayout.findViewById<ImageView>(R.id.is_live_image_view)
        playKit.logoImageView = amgLayout.findViewById<ImageView>(R.id.logo_image_view)
        // An analytics configuration is set only when analyticsAccountCode is non-null; the
        // player picks its analytics plugin (youbora or none) from it, and always adds "ima".
        playKit.createPlayer(ctx, config)

        playKit.addPartnerID(partnerId!!)
        vastUrl?.let { url -> playKit.serveAdvert(url) }
        // The 2500 and 5000 values are the hide delay and the skip times of the standard controls.
        val config2 = AMGPlayKitStandardControlsConfigurationModel(false, 0, 0, 2500,
            AMGControlPosition.bottom, true, false, 5000,
            5000, true, false, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, false
        )
        playKit.addStandardControl(config2)
        // Loading only happens when an entry_id argument was given. In that case mediabase is
        // required, or the !! throws.
        entryId?.let {_entryId ->
            val base = mediaBase!!
            val ks = kSession
            val mediaType = AMGMediaType.VOD
            // A partnerId that is missing or 0 only prints a message, and no media is loaded.
            // The player plays "<base>/p/<partner>/sp/<partner>00/playManifest/entryId/<id>/format/applehttp/protocol/https/a.m3u8"
            // with "?ks=<k-session>" appended when a session is given.
            playKit.loadMedia(base, _entryId, ks, videoTitle, mediaType)
        }

        val adListener = ReportManager(this)
        playKit.setPlayKitListener(adListener)

        if(castEnabled)
        {
            className=arguments?.getString("class_name")?:""
            castTitleView = rootView!!.findViewById(R.id.castTitleView)

            mediaRouteButton = rootView!!.findViewById(R.id.media_route_button)
            if (mediaRouteButton != null)
                mediaRouteButton?.visibility=View.VISIBLE

            sessionListener = CastSessionListener(this)

            castStateListener = BundleCallbacks(1)

            // Resolves the cast URL of the loaded media and hands it to the callback
            val castCallback = SwitchLambda(this, 1)
            // HLS asks for ".../sp/0/playManifest/entryId/<id>/format/applehttp/[ks/<ks>/]protocol/https/manifest.m3u8";
            // with no media loaded the callback gets null.
            playKit.castingURL(AMGMediaFormat.HLS) { url -> castCallback.invoke(url) }

            if (mediaRouteButton != null) {
                CastButtonFactory.setUpMediaRouteButton(
                    requireContext(),
                    mediaRouteButton!!
                )
                // castContext is set once the Task completes; if the fragment is already resumed
                // by then, the cast listeners are registered here.
                val task: Task<CastContext> =
                    CastContext.getSharedInstance(requireContext(), castExecutor)
                task.addOnSuccessListener { context ->
                    castContext = context
                    if (isResumed) {
                        context.addCastStateListener(castStateListener!!)
                        context.sessionManager.addSessionManagerListener(sessionListener!!, CastSession::class.java)
                        castSession = context.sessionManager.currentCastSession
                    }
                }
            }

        }
        // Listens for picture-in-picture mode changes
        val pipListener = ModeChangedConsumer<PictureInPictureModeChangedInfo>(this,0)
        this.pipListener = pipListener
        (activity as ComponentActivity?)?.addOnPictureInPictureModeChangedListener(
            pipListener
        )
        // Compact style hides both buttons, overriding the visibility set earlier.
        if(uiCompactStyle)
        {
            expandButton?.visibility=View.GONE
            fullscreenButton?.visibility=View.GONE
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val host = activity as ComponentActivity?
        orientationListener?.let { host?.removeOnConfigurationChangedListener(it) }
        pipListener?.let { host?.removeOnPictureInPictureModeChangedListener(it) }
        orientationListener = null
        pipListener = null
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()

        playKit.initialiseSensor(requireActivity(),false)
        playKit.destroyPlayer()
        // With a safe call the argument is not evaluated when castContext is null. castContext is
        // only set on the cast-enabled path, which also sets castStateListener.
        castContext?.removeCastStateListener(castStateListener!!)

        if(castContext!=null&&sessionListener!=null&&castContext?.sessionManager!=null)
            castContext?.sessionManager?.removeSessionManagerListener(sessionListener!!, CastSession::class.java)

        castSession = null
        castExecutor.shutdown()
    }

    /**
     * Closes the CCA event that onResume started or resumed under the same uuid.
     */
    override fun onPause() {
        super.onPause()
        playKit.playerPause()
        if (AnalyticsEvents.ccaEnabled) {
            EventCache.finishEvent(uuid)
        }
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        playKit.initialiseSensor(requireActivity(),true)
        playKit.playerResume()
        val flags = AnalyticsEvents
        val currentEntryId = entryId
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "content", "video", "view")
            if (currentEntryId != null) {
                data.identifier1 = currentEntryId
            }
            // The check and the insert happen under EventCache.lock, so an event that already
            // exists for this uuid is reused instead of being started twice.
            synchronized(EventCache.lock) {
                val events = EventCache.events
                if (events.containsKey(uuid)) {
                    events[uuid]!!.getInSyncDuration(0L)
                } else {
                    EventCache.putEvent(uuid, data)
                }
            }
        }
        if (flags.firebaseEnabled) {
            val params = Bundle()
            if (currentEntryId != null) params.putString("Entry ID", currentEntryId)
            AnalyticsHolder.firebaseAnalytics?.logEvent("content_view_video", params)
        }
        // Cast listeners are only registered while the route button is visible, and castContext is
        // non-null only on the cast-enabled path.
        if (mediaRouteButton != null && mediaRouteButton?.visibility != View.GONE) {
            castContext?.addCastStateListener(castStateListener!!)
            if (sessionListener != null) {
                castContext?.sessionManager?.addSessionManagerListener(
                    sessionListener!!,
                    CastSession::class.java
                )
            }
            castSession = castContext?.sessionManager?.currentCastSession
            // Replaces the value from the line above with the current session of the shared
            // instance, once its Task completes.
            CastContext.getSharedInstance(requireContext(), castExecutor).addOnSuccessListener {
                castSession = it.sessionManager.currentCastSession
            }
        }
    }
}
