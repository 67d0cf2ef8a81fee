/*
 * Shows one match's commentary events in a RecyclerView and reloads them each time the fragment
 * resumes or the list is pulled down. onCreate reads the match id from the arguments, onCreateView
 * wires the adapter to the events list, and loadFeed fetches through a lazily created shared
 * CommentaryCache, replacing the list contents on the main thread. onPause clears the
 * subscriptions, so a load still running when the fragment leaves the screen never touches its
 * views.
 */
package app.commentary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fensatro.CommentaryCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.events.Event

/**
 * The match centre's commentary tab: the events of one match (argument ARG_MATCH_ID), newest
 * first as the feed gives them, reloaded on resume and on pull-to-refresh.
 */
class CommentaryListFragment : Fragment() {

    /** The screen that hosts the commentary (the match centre). */
    interface CommentaryListener

    private var listener: CommentaryListener? = null
    private var matchId: String = ""
    /**
     * The adapter keeps this same list, so loadFeed refills it in place instead of replacing it.
     */
    private val events = ArrayList<Event>()
    private var adapter: EventTimelineAdapter? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Cleared rather than disposed in onPause, so the next resume can add a new load.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CommentaryListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchId = arguments?.getString(ARG_MATCH_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_commentary_list, container, false)
        val list = view.findViewById<RecyclerView>(R.id.commentary_list)
        list.layoutManager = LinearLayoutManager(view.context)
        // A host that does not implement CommentaryListener gets an empty one, so the adapter
        // always has a listener.
        val host = listener ?: object : CommentaryListener {}
        adapter = EventTimelineAdapter(view.context, events, host).also { list.adapter = it }
        swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.commentary_refresh).also {
            it.setOnRefreshListener { loadFeed() }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        loadFeed()
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /** Loads the match's commentary (stored copy first, then the feed). */
    fun loadFeed() {
        val context = context ?: return
        if (matchId.isEmpty()) {
            swipeRefresh?.isRefreshing = false
            return
        }
        // Double-checked creation of the process-wide cache, built on the application context so
        // it holds no reference to the activity through this context.
        val cache = CommentaryCache.instance ?: synchronized(CommentaryCache::class.java) {
            CommentaryCache.instance ?: CommentaryCache(context.applicationContext).also { CommentaryCache.instance = it }
        }
        disposables.add(
            cache.fetchCommentary(matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feed ->
                    events.clear()
                    feed.events?.let { events.addAll(it) }
                    adapter?.notifyDataSetChanged()
                    swipeRefresh?.isRefreshing = false
                }, {
                    // A failed load only stops the spinner; the events already shown stay.
                    swipeRefresh?.isRefreshing = false
                })
        )
    }

    companion object {
        const val ARG_MATCH_ID = "commentary_match_id"
    }
}
