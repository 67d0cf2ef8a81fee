/*
 * Shows the players for the match as a four-column grid. In onCreateView it resolves the match and
 * the prediction session from the "legacy_id" argument, then attaches a MatchPlayerAdapter that
 * starts with an empty list. On every resume it asks the player repository's cache to load the
 * team, using a fresh BehaviorSubject. Each list published on that subject is delivered on the
 * main thread to adapter.update, and errors are dropped.
 */
package app.lineup.ui

import ui.adapters.MatchPlayerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ContestantMatches
import app.data.ContestantRegistry
import app.data.LineupPredictionViewModel
import app.data.MatchSessionCache
import app.data.PlayerRepository
import app.data.PlayersFeedObserver
import app.ui2.LineupHelper
import media.other.scafc.R
import app.rx.observers.LambdaObserver as CallbackObserver
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class LineupGridFragment : Fragment() {

    private var match: Match? = null

    private var legacyId: String? = null
    /**
     * This is set from the inflated view in onCreateView. The non-null assertions below, and in
     * onResume through store, depend on onCreateView having run first.
     */
    private var context: Context? = null
    var viewModel: LineupPredictionViewModel? = null

    private var lineupManager: MatchSessionCache? = null
    private var predictionStore: ContestantMatches? = null

    var adapter: MatchPlayerAdapter? = null

    private var store: PlayerRepository? = null
    private var recyclerView: RecyclerView? = null

    private val leagueId = "149"
    private val playerListener = PlayerListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legacyId = arguments?.getString("legacy_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dmo_fl_lineup_grid_player_chooser, container, false)
        context = view.context
        // As in the formation page, each singleton lookup is a safe call, so a missing store or
        // session leaves match and viewModel null.
        predictionStore = ContestantRegistry.getInstance(context!!)?.getPrimary()
        lineupManager = MatchSessionCache.getInstance(context!!)

        store = PlayerRepository.getInstance(context!!)

        match = predictionStore?.resolveMatch(legacyId)
        viewModel = lineupManager?.getSession(context!!, match)

        LineupHelper(context!!)


        recyclerView = view.findViewById(R.id.lineup_grid)
        recyclerView?.setHasFixedSize(false)
        recyclerView?.isNestedScrollingEnabled = false

        val col_count = 4
        //The Grid Layout Manager that provides the layout for the recycler_view.
        val grid_manager = GridLayoutManager(context, col_count)
        recyclerView?.layoutManager = grid_manager

        // The adapter starts empty and only fills when onResume's subscription delivers a list.
        adapter = MatchPlayerAdapter(context!!, ArrayList(), match, playerListener)
        recyclerView?.adapter = adapter

        return view
    }

    override fun onResume() {
        super.onResume()

        // The match is resolved again on each resume, but the adapter keeps the match it was
        // constructed with.
        match = predictionStore?.resolveMatch(legacyId)
        val repository = store!!
        // A BehaviorSubject replays its latest value to a new subscriber, so a list published by
        // loadTeam before the subscribe call below still reaches the adapter.
        val playersSubject = BehaviorSubject.create<List<Any>>()
        val players = ArrayList<Any>(0)
        players.clear()
        // The feed observer is given the repository, the list, the league id and the subject. The
        // list reaches the adapter only through whatever that observer publishes on the subject.
        repository.cache.loadTeam(
            leagueId,
            PlayersFeedObserver(repository, players, leagueId, playersSubject)
        )
        // Results are handed to adapter.update on the main thread. Errors go to
        // IgnoreErrorFunction, and completion runs the empty action.
        playersSubject.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackObserver<List<Any>>(
                    { result -> adapter?.update(result) },
                    { error -> IgnoreErrorFunction(error) },
                    Functions.EMPTY_ACTION
                )
            )
    }

    /** Hears the player grid; outer is this fragment. */
    inner class PlayerListener {
        /**
         * Returns the enclosing fragment instance.
         */
        val outer: LineupGridFragment
            get() = this@LineupGridFragment
    }

}
