package app.commentary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.CommentaryRepository
import app.fensatro.CommentaryFeedSource
import app.overlay.CountdownOverlay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.events.Event
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed

/**
 * The match centre's commentary tab: the match's commentary events (EventTimelineAdapter),
 * loaded for the "fensatro_match_id" argument on every resume.
 */
class CommentaryListFragment : CountdownOverlay() {

    /** Implemented by the host of the commentary list (the match centre). */
    interface CommentaryListener

    private var listener: CommentaryListener? = null
    private var matchId: String = ""
    private val events = ArrayList<Event>()
    private var adapter: EventTimelineAdapter? = null
    private val disposables = CompositeDisposable()

    override fun canRetry(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommentaryListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement CommentaryListFragment.CommentaryListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchId = arguments?.getString(ARG_MATCH_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_commentary_list, container, false)
        loadingView = view.findViewById(R.id.progress_bar)
        retryView = view.findViewById(R.id.container_empty)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(view.context)
        adapter = EventTimelineAdapter(view.context, events, listener!!)
        list.adapter = adapter
        return view
    }

    override fun onResume() {
        super.onResume()
        val cache = CommentaryRepository.getInstance(requireContext()).dataSource
        startCountdown()
        disposables.add(
            Observable.create(CommentaryFeedSource(cache, matchId, "commentary"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value: Any? -> showEvents(value) }, { reset() }, { reset() })
        )
    }

    private fun showEvents(value: Any?) {
        val feedEvents = when (value) {
            is EventCommentaryFeed -> value.events
            is List<*> -> value.filterIsInstance<Event>()
            else -> null
        } ?: return
        events.clear()
        events.addAll(feedEvents)
        adapter?.notifyDataSetChanged()
        reset()
        setRetryVisible(events.isEmpty())
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        const val ARG_MATCH_ID = "fensatro_match_id"
    }
}
