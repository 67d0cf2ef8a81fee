package ui.player

import A1.C_2
import A1.D_2
import A1.E_2
import A1.e
import A1.i_2
import A1.p_2
import A1.r_2
import A1.y_2
import D1.J_2
import D1.N_2
import I1.h_2
import J1.o_2
import L1.A_2
import L1.B_2
import L1.F_2
import L1.G_2
import L5.z_2
import a9.w_2
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.tasks.Task
import com.google.gson.GsonBuilder
import com.kaltura.playkit.PKMediaEntry
import com.kaltura.playkit.PKMediaSource
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.streamamg.amg_playkit.AMGPlayKit
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.Executors
import app.analytics2.ReportManager
import analytics.store.EventCache
import app.analytics.events.AnalyticsSettings
import app.analytics.AnalyticsUtils
import app.bundle.BundleCallbacks
import app.callbacks2.SwitchLambda
import app.fixtures.ActionClickListener
import app.ui.click.ActivityClickListener
import app.util.views.setVectorImage
import app.model.AnalyticsHolder
import app.analytics4.l_2
import app.analytics4.m_2
import video.cast.CastSessionListener
import video.cast.CastCallbacks
import w3.q_2

/**
 * Fragment that builds an AMGPlayKit player from its arguments, optionally wires up casting, and
 * moves playerContainer between playerHolder and parentContainer when the layout switches mode.
 */
class CastConstants : Fragment(), CastCallbacks {
    private var savedUiVisibility: Int? = null
    var isInPipMode = false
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
    }

    // Variables for video details
    private var vastUrl: String? = null
    private var videoTitle: String? = null
    private var thumbnailUrl: String? = null
    private var analyticsAccountCode: String? = null

    private var castEnabled = false
    private var castTitleView: TextView? = null

    private var castSession: CastSession? = null
    private var castStateListener: BundleCallbacks? = null
    private var sessionListener: CastSessionListener? = null
    private var castContext: CastContext? = null

    private var mediaRouteButton: MediaRouteButton? = null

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
    private var uuid = ""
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
        fullscreenButton.setVectorImage(R.drawable.minimize_icon, null)
    }

    /**
     * Reverse of enterFullscreen: moves playerContainer into playerHolder, sets flag 0x00000004 on
     * the decor view, hides the banner and re-attaches the holder to originalParent.
     */
    fun exitFullscreen() {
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
        fullscreenButton.setVectorImage(R.drawable.full_screen_icon, null)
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
        isInPipMode = false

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
        if (!analyticsAccountCode.isNullOrEmpty()) {
            analyticsAccountCode = arguments?.getString("analyticsAccountCode")
        }
        (activity as ComponentActivity?)?.addOnConfigurationChangedListener(OrientationConsumer(this))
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
        val amgConfig = z2.a_2.a_3.b.value as z2.a_2
        amgConfig.c(
            rootView!!.context,
            null,
            null,
            A2.a_2.PRODUCTION
        )
        amgConfig.b(A2.b_2.All)

        playKit = rootView!!.findViewById(R.id.playKit)
        val ctx: Context = rootView!!.context
        var config: r2.a_2? = null
            analyticsAccountCode?.let {
                config = r2.a_2()
                config?.a = t2.a_2.YOUBORA
                config?.b= it
            }

        // An analytics configuration is set only when analyticsAccountCode is non-null.
        config?.let {
            playKit.setAnalyticsConfiguration(it)
        }

        val inflater2 = LayoutInflater.from(ctx)
        val amgLayout: View = inflater2.inflate(R.layout.standard_amg_playkit, playKit, true)
        playKit.setPlayerView(amgLayout.findViewById<LinearLayout>(R.id.player_view))
        playKit.setControlsView(amgLayout.findViewById<AMGPlayKitStandardControl>(R.id.standard_controls))
        playKit.setLiveImageView(amgLayout.findViewById<ImageView>(R.id.is_live_image_view))
        playKit.setLogoImageView(amgLayout.findViewById<ImageView>(R.id.logo_image_view))
        val gson = GsonBuilder().create()
        val httpClientBuilder = z_2.a_2()
        val httpClient = z_2(httpClientBuilder)

        val retrofitBuilder = w_2.b_2()
        retrofitBuilder.d.add(b9.a_2.c(gson))
        retrofitBuilder.b("https://open.http.mp.streamamg.com")
        retrofitBuilder.b = httpClient
        playKit.S = retrofitBuilder.c()
        playKit.setLiveAPI(playKit.S.b(x2.b_2::class.java))
        playKit.setContextDataAPI(playKit.S.b(x2.a_2::class.java))
        playKit.setTracksAPI(playKit.S.b(x2.c::class.java))
        playKit.m()

        // These keys are looked up in y_2.b below. HashMap iteration order is unspecified, so the
        // order in which plugins are loaded is not fixed.
        val pluginConfig: MutableMap<String, Any> = HashMap()
        // Select the analytics plugin from the player's analytics configuration
        when (playKit.a0.a) {
            t2.a_2.AMGANALYTICS -> {
                y_2.a(ctx, l_2.O)
                val analyticsConfig= m_2()
                analyticsConfig.b=0
                analyticsConfig.a=0
                analyticsConfig.g=playKit.a0.c
                analyticsConfig.d=playKit.j
                analyticsConfig.e=playKit.o
                analyticsConfig.f=playKit.p
                pluginConfig["kava"]= analyticsConfig
            }
            t2.a_2.YOUBORA -> {
                y_2.a(ctx, G_2.A)
                val analyticsConfig=  playKit.o()
                pluginConfig["youbora"] = analyticsConfig
            }
            else -> {}
        }

        y_2.a(ctx, I1.k_2.d0)
        // The "ima" entry is always added, whatever analytics choice was made above.
        pluginConfig["ima"]=AMGPlayKit.j("")

        D1.z_2.d(ctx)

        // The background task is skipped when the fingerprint stored in "PKDeviceCapabilities"
        // already equals A1.k_2.f.
        if (y_2.a && !A1.k_2.g) {

            val preferences = ctx.getSharedPreferences("PKDeviceCapabilities", Context.MODE_PRIVATE)
            val fingerPrint = preferences.getString("Build.FINGERPRINT", null)
            if (A1.k_2.f == fingerPrint) {
                A1.k_2.g = true
            } else {
                AsyncTask.execute(
                    i_2(
                        0,
                        ctx,
                        preferences
                    )
                )
            }
        }

        val pkitInit=E_2()
        pkitInit.d= LinkedHashMap()
        pkitInit.b=ctx
        val uiThreadMessageBus = e().apply {
            a=Handler(Looper.getMainLooper())
            // Synchronized wrappers because the maps can be reached from more than one thread.
            // Entries in the WeakHashMap drop out once their keys become unreachable.
            b=Collections.synchronizedMap(HashMap())
            c= Collections.synchronizedMap(WeakHashMap())
        }
        pkitInit.c=uiThreadMessageBus
        val messageBus= J_2(ctx)
        val settings = messageBus.d
        pkitInit.e_3=messageBus

        val appUrl = Uri.Builder().scheme("app").authority(pkitInit.b.packageName).toString()
        val referrer = if (settings != null && settings.m != null && TextUtils.isEmpty(appUrl)) settings.m.a else appUrl
        settings.m = K1.a_2(referrer, messageBus)

        val controller = pkitInit.e_3
        val appUrl2 = Uri.Builder().scheme("app").authority(pkitInit.b.packageName).toString()
        controller.d.n = K1.b_2(appUrl2, controller)

        val eventManagerWrapper = pkitInit.e_3
        eventManagerWrapper.q= D_2(uiThreadMessageBus,0)

        var mediaProvider: u6.a_2? = null
        // A key with no registered factory is logged and skipped. The first plugin that returns a
        // non-null provider becomes the media provider.
        for ((key, value) in pluginConfig) {
            val factory = y_2.b[key] as r_2.a_2?
            val plugin = if (factory == null) null else factory.a()
            plugin?.e(eventManagerWrapper, value, uiThreadMessageBus, ctx)
            if (plugin == null) {
                E_2.g.f("Plugin not found: $key")
                continue
            }
            val provider = plugin.a()
            if (provider != null && mediaProvider==null) mediaProvider=provider
            val loadedPlugin = A1.b_2()
            loadedPlugin.a = plugin
            pkitInit.d[key] = loadedPlugin
        }
        pkitInit.e_3.t = mediaProvider
        // pkitInit.a has to be set before its view is added to playerView on the next lines.
        pkitInit.a=eventManagerWrapper
        playKit.d_3=pkitInit

        playKit.playerView.addView(pkitInit.a.view)

        pkitInit.a(playKit,C_2.p_2::class.java,F_2(playKit,1))
        pkitInit.a(playKit,C_2.e::class.java,I1.f_2(playKit,1))
        pkitInit.c(playKit,C_2.f, o_2(playKit,2))
        pkitInit.c(playKit,C_2.g,h_2(playKit,1))
        pkitInit.c(playKit,C_2.e, J1.f_2(playKit,2))
        pkitInit.c(playKit,C_2.c, L1.k_2(playKit,2))
        pkitInit.a(playKit,C_2.d::class.java,
            A_2(playKit,1)
        )
        pkitInit.a(playKit,C_2.m_2::class.java,
            B_2(playKit,1)
        )
        pkitInit.a(playKit,C_2.t_2::class.java,
            L1.C_2(playKit,1)
        )

        pkitInit.a.view?.isClickable=false
        pkitInit.a.settings as N_2

        playKit.playerView.setOnClickListener(H5.a_2(playKit,4))

        playKit.g=partnerId!!
        vastUrl?.let { url -> playKit.d_3?.d(AMGPlayKit.j(url), "ima") }
        // The 2500 and 5000 values in config2 are repeated in z, E and F below, so keep them in
        // step.
        val liveConfig=D1.b_2(8)
        val config2 = w2.b_2(false, 0, 0, 2500,
            liveConfig.c as t2.b_2, true, false, 5000,
            5000, true, false, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, false
        )
        playKit.apply{
            i=true
            m()
            controlsView.e(config2)
            z=2500
            E=5000
            F=5000
        }
        // Loading only happens when an entry_id argument was given. In that case mediabase is
        // required, or the !! throws.
        entryId?.let {_entryId ->
            val base = mediaBase!!
            val ks = kSession
            val mediaType = t2.d.VOD
            val partner = playKit.g
            // A partnerId that is missing or 0 only prints a message, and no media is loaded.
            if (partner > 0) {
                val castOptions = w2.f_2()
                castOptions.a = base
                castOptions.b = partner
                castOptions.c = _entryId
                castOptions.d_3 = ks
                val entryHolder = A1.o_2()
                castOptions.e = entryHolder
                val mediaEntry = PKMediaEntry()
                mediaEntry.c = _entryId
                mediaEntry.d = ""
                val source = PKMediaSource()
                source.c = _entryId
                // `${partner}00` appends two zeros as text. For example, partner 123 and entry
                // "0_ab" give
                // "<base>/p/123/sp/12300/playManifest/entryId/0_ab/format/applehttp/protocol/https/a.m3u8".
                source.d = "$base/p/$partner/sp/${partner}00/playManifest/entryId/$_entryId/format/applehttp/protocol/https/a.m3u8"
                if (ks != null) {
                    // The session string is appended as a raw query parameter.
                    source.d = source.d + "?ks=" + ks
                }
                source.f = p_2.hls
                mediaEntry.f = q_2.c(source)
                // mediaType is fixed to VOD above, so this branch always yields Vod.
                mediaEntry.i = when (mediaType) {
                    t2.d.Live, t2.d.Live_Audio -> PKMediaEntry.b_2.DvrLive
                    else -> PKMediaEntry.b_2.Vod
                }
                entryHolder.b = mediaEntry
                playKit.l(
                    castOptions, mediaType, -1
                )
            } else {
                System.out.print("Please provide a PartnerID with the request, add a default with 'addPartnerID(partnerID:Int)' or set a default in the initialiser")
            }
        }

        val adListener = ReportManager(this)
        playKit.setPlayKitListener(adListener)

        if(castEnabled)
        {
            className=arguments?.getString("class_name".toString())?:""
            castTitleView = rootView!!.findViewById(R.id.castTitleView)

            mediaRouteButton = rootView!!.findViewById(R.id.media_route_button)
            if (mediaRouteButton != null)
                mediaRouteButton?.visibility=View.VISIBLE

            sessionListener = CastSessionListener(this)

            castStateListener = BundleCallbacks(1)

            // Resolves the cast URL of the loaded media and hands it to the callback
            val castCallback = SwitchLambda(this, 1)
            // The when below branches on the ordinal of t2.c, so reordering that enum changes
            // which manifest URL is built.
            val format = t2.c.HLS
            playKit.H = castCallback
            playKit.I = null
            // If no media config has been loaded, no cast URL is resolved.
            val mediaConfig = playKit.Q
            if (mediaConfig != null) {
                val ks = mediaConfig.d_3
                val castEntryId = mediaConfig.c
                val castPartnerId = mediaConfig.b
                val castBase = mediaConfig.a
                when (format.ordinal) {
                    1 -> {
                        // Unlike the playback URL, this one uses "sp/0", and it inserts the
                        // AMGPlayKit.n fragment between the format and protocol segments.
                        val url = URL(castBase + "/p/" + castPartnerId + "/sp/0/playManifest/entryId/" + castEntryId +
                                "/format/applehttp/" + AMGPlayKit.n(ks, false) +
                                "protocol/https/manifest.m3u8")
                        if (!castBase.isNullOrEmpty() && url.toString().isNotEmpty()) {
                            playKit.i(url.toString())
                        } else {
                            castCallback.invoke(null)
                        }
                    }
                    0 -> {
                        val url = URL(castBase + "/p/" + castPartnerId + "/sp/0/playManifest/entryId/" + castEntryId +
                                "/format/url/" + AMGPlayKit.n(ks, false) + "protocol/https/video/mp4")
                        if (!castBase.isNullOrEmpty() && url.toString().isNotEmpty()) {
                            playKit.i(url.toString())
                        } else {
                            castCallback.invoke(null)
                        }
                    }
                    else -> {}
                }
            }

            if (mediaRouteButton != null) {
                CastButtonFactory.setUpMediaRouteButton(
                    requireContext(),
                    mediaRouteButton!!
                )
                // task.result is read straight away, so the Task must already be complete here;
                // otherwise getResult throws IllegalStateException.
                val task: Task<CastContext> =
                    CastContext.getSharedInstance(requireContext(), castExecutor)
                castContext = task.result
            }

        }
        // Listens for picture-in-picture mode changes
        val pipListener = PipModeConsumer(this,0)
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

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()

        playKit.k(requireActivity(),false)
        playKit.h()
        // With a safe call the argument is not evaluated when castContext is null. castContext is
        // only set on the cast-enabled path, which also sets castStateListener.
        castContext?.removeCastStateListener(castStateListener!!)

        if(castContext!=null&&sessionListener!=null&&castContext?.sessionManager!=null)
            castContext?.sessionManager?.removeSessionManagerListener(sessionListener!!, CastSession::class.java)

        castSession = null
    }

    /**
     * Closes the CCA event that onResume started or resumed under the same uuid.
     */
    override fun onPause() {
        super.onPause()
        playKit.d_3?.h()
        if (AnalyticsSettings.flags.enableCca) {
            EventCache.finalEvent(uuid)
        }
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()

        playKit.k(requireActivity(),true)
        playKit.d_3?.j()
        val flags = AnalyticsSettings.flags
        val currentEntryId = entryId
        if (flags.enableCca) {
            val data = CcaEventData()
            AnalyticsUtils.applyEventInfo(data, "content", "video", "view")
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
                    EventCache.startEvent(uuid, data)
                }
            }
        }
        if (flags.enableFirebase) {
            val params = Bundle()
            if (currentEntryId != null) params.putString("Entry ID", currentEntryId)
            AnalyticsHolder.firebaseAnalytics?.logEvent("content_view_video", params)
        }
        // Cast listeners are only registered while the route button is visible, and castContext is
        // non-null only on the cast-enabled path.
        if (mediaRouteButton != null && mediaRouteButton?.getVisibility() != View.GONE) {
            castContext?.addCastStateListener(castStateListener!!)
            if (sessionListener != null) {
                castContext?.sessionManager?.addSessionManagerListener(
                    sessionListener!!,
                    CastSession::class.java
                )
            }
            castSession = castContext?.sessionManager?.currentCastSession
            // Replaces the value from the line above with the current session of the shared
            // instance, read synchronously through result.
            castSession = CastContext.getSharedInstance(requireContext(), castExecutor).result.sessionManager
                .currentCastSession
        }
    }
}
