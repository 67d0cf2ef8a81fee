/*
 * Shows a news item's images as a horizontal, snapping, full-size gallery. The arguments give the
 * item's path and the URL of the tapped image. On each resume the DAO's gallery stream is
 * subscribed with a ForwardingObserver over a BehaviorSubject, and SwitchLambda case 0 applies the
 * subject's values on the main thread: it fills the adapter, sets the label and scrolls to the
 * tapped image. Each resume also logs a view event to every enabled analytics channel.
 */
package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import adapters.FunctionAdapter
import app.bridge.ForwardingObserver
import io.reactivex.internal.functions.Functions
import app.data.CueTimeline
import tracking.AnalyticsHolder
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.overlay.CountdownOverlay
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import media.other.scafc.R
import media.other.scafc.ui.gallery.GalleryActivity

/**
 * A simple [Fragment] subclass.
 */
class GalleryFragment : CountdownOverlay() {

    var newsPath: String? = null
    var imageUrl: String? = null
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: GalleryAdapter
    var contentRepository: CueTimeline? = null

    /**
     * Reports that a retry is possible only after at least one image URL has been loaded into the
     * adapter.
     */
    override fun canRetry(): Boolean {
        return adapter.items.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            newsPath = it.getString(NEWS_PATH)
            imageUrl = it.getString(IMAGE_URL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_gallery, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)

        contentRepository = CueTimeline.getInstance(requireContext())

        // Starts empty in full-image mode with no link listener, so taps on images have no effect
        // here; SwitchLambda fills the list later.
        adapter = GalleryAdapter(ArrayList(), true, null)

        // setup recyclerView
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)

        // attachToRecyclerView rejects a RecyclerView that already has a fling listener, so the
        // snap helper is attached only when none is set.
        if (recyclerView.onFlingListener == null) {
            val pagerSnapHelper = LinearSnapHelper()
            pagerSnapHelper.attachToRecyclerView(recyclerView)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a fully visible item counts, so mid-swipe this yields NO_POSITION and the
                // label keeps its old text; for example, index 2 of 5 items shows "3 of 5". The
                // host must be a GalleryActivity, or the cast fails.
                val curPos = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()

                if (curPos != RecyclerView.NO_POSITION) {
                    val text = (curPos + 1).toString() + " of " + recyclerView.adapter?.itemCount.toString()
                    (activity as GalleryActivity).labelView?.text = text
                }
            }
        })

        return view
    }

    override fun onResume() {
        super.onResume()

        // Runs only when a repository was obtained in onCreateView; every resume creates a fresh
        // subject and subscription pair.
        contentRepository?.let { repository ->
            val subject = BehaviorSubject.create<List<String>>()
            repository.dao.getGallery(newsPath)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(ForwardingObserver(repository, subject))
            // Values reach SwitchLambda case 0 on the main thread, where views may be touched;
            // IgnoreErrorLambda drops any error and leaves the gallery as it was.
            subject.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(LambdaObserver(
                    FunctionAdapter<Any?, Any?>(SwitchLambda(this, 0), 0),
                    FunctionAdapter<Throwable, Any?>(IgnoreErrorLambda.IGNORE_ERROR, 0),
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer()))
        }

        // @Analysis - View content
        val settings = AnalyticsEvents
        val path = newsPath
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        // Each channel is checked on its own, so one resume can log the same view to both
        // channels, to one, or to neither; the path is attached only when it is known.
        if (settings.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "content", "gallery", "view")
            if (path != null) {
                data.identifier2 = path
            }
            onEvent(eventId, data)
        }
        if (settings.firebaseEnabled) {
            val bundle = Bundle()
            if (path != null) {
                bundle.putString("Path", path)
            }
            AnalyticsHolder.firebaseAnalytics?.logEvent("content_view_gallery", bundle)
        }
    }

    companion object {
        private const val NEWS_PATH = "news_path"
        private const val IMAGE_URL = "image_url"
    }
}
