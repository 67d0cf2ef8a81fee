/*
 * Shows the live video streams from the shared feed store in a RecyclerView and logs a screen view
 * each time the fragment resumes. The host must implement VideoInteractionListener, which is
 * handed to the adapter when the view is created. While the fragment is resumed, a subscription to
 * the store's status signal refreshes the list on the main thread, and onPause disposes that
 * subscription. The loader and retry views found in onCreateView are assigned to the
 * CountdownOverlay base through loadingView and retryView, and startCountdown and reset also come
 * from that base.
 */
package app.ui.videolist

import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.data.FeedStoreHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.overlay.CountdownOverlay
import tracking.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import app.analytics.appsflyer.RegistrationRequestListener
import media.other.scafc.R
import media.other.scafc.ui.video.BaseVideoFragment
import media.other.scafc.ui.video.VideoListAdapter

class VideoListFragment : CountdownOverlay() {
    var videoList: RecyclerView? = null
    var adapter: VideoListAdapter? = null
    var placeholderView: View? = null
    var errorView: View? = null

    var cache: FeedStoreHolder? = null
    var screenWidth: Int = 0
    private var statusSubscription: Disposable? = null
    override fun canRetry(): Boolean {
        return false
    }

    var listener: BaseVideoFragment.VideoInteractionListener? = null

    /**
     * Fails fast with a RuntimeException if the host does not implement the listener. onAttach
     * runs before onCreateView, which passes the listener to the adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseVideoFragment.VideoInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement OnVideoListFragmentInteractionListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_video_list_list, container, false)
        val context = view.context
        // The width in pixels is read once per view creation and given to the adapter; it is not
        // updated afterwards.
        screenWidth = this.resources.displayMetrics.widthPixels
        placeholderView = view.findViewById(R.id.videolist_loader)
        errorView = view.findViewById(R.id.videolist_retry)
        loadingView = placeholderView
        retryView = errorView

        // onResume dereferences cache with !!, so this must have run before onResume, which the
        // fragment lifecycle ensures.
        cache = FeedStoreHolder.getInstance(context)
        videoList = view.findViewById<RecyclerView>(R.id.video_list_content)
        videoList!!.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list, and items only arrive when the status signal
        // fires after onResume.
        adapter = VideoListAdapter(context, ArrayList<Any>(0), screenWidth, listener)

        videoList!!.adapter = adapter
        // Nested scrolling is turned off, and a fixed size tells the RecyclerView that changes to
        // its items do not change its own size.
        videoList!!.isNestedScrollingEnabled = false
        videoList!!.setHasFixedSize(true)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the fragment keeps no reference to the detached host.
        listener = null
    }

    override fun onPause() {
        // This pairs with the subscription made in onResume, so a pause and resume cycle never
        // leaves two subscriptions updating the list.
        statusSubscription?.dispose()
        statusSubscription = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
        val store = cache!!.store
        // The live feed store signals each refresh; the video streams it holds then replace the
        // adapter's whole list.
        statusSubscription = store.statusSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter?.items?.apply {
                    clear()
                    addAll(store.videoStreams)
                }
                adapter?.notifyDataSetChanged()
                // reset() from the base overlay is called after every refresh, once the new list
                // has been applied.
                reset()
            }

        val flags = AnalyticsEvents
        // One id is shared by the fensatro event and the AppsFlyer content id.
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "live_video", "view")
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            // The regex replaces spaces with underscores. The literal contains none, so the event
            // name stays screens_view_live_video.
            val eventName = Regex(" ").replace("screens_view_live_video", "_")
            // The event is logged with no parameters and is skipped while firebaseAnalytics is
            // null.
            AnalyticsHolder.firebaseAnalytics?.logEvent(eventName, null)
        }
        if (flags.appsFlyerEnabled) {
            // requireContext throws if the fragment is detached; onResume only runs while the
            // fragment is attached.
            val context = requireContext()
            val values = mapOf("af_content_type" to "Video", "af_content_id" to eventId)
            AppsFlyerLib.getInstance().logEvent(context, "af_content_view", values, RegistrationRequestListener())
        }
    }
}
