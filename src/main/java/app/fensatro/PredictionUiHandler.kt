/*
 * Serves as a callback whose behavior kind picks, with owner, value and extra cast to a different
 * type in each branch. Kinds 0 and 1 stamp network prediction results with a user id, start a
 * Runnable with the repository on a new thread, emit the result and complete the emitter. Kind 2
 * turns a SubmissionRequest into a JsonObject and returns the service's submit result; kind 3 lays
 * out a prediction view for a visibility code; kind 4 loads a score prediction with a bearer token
 * into a panel; any other kind replaces a selector's subscription. Only kind 2 can return
 * something other than Unit.
 */
package app.fensatro

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList

import app.data.LineupPredictionViewModel
import app.data.MatchSessionCache
import app.ui.list.ListItem2
import app.prefs.PreferenceStore
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import model.SubmissionRequest

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

import prediction.PredictionSelector
import prediction.ScorePredictionPanel
import prediction.ScorePredictionPresenter
import submission.SubmissionManager
import app.feed2.ClickDispatcher
import app.feed2.ItemClickDispatcher
import app.ui2.LineupHelper
import ui.adapters.TeamTabAdapter

class PredictionUiHandler(
    val owner: Any?,
    val kind: Int,
    val value: Any?,
    val extra: Any?
) :

    (Any?) -> Any? {

    /**
     * Takes extra before value and kind last, then passes them to the primary constructor in its
     * own order.
     */
    constructor(owner: Any?, extra: String?, value: Any?, kind: Int) : this(
        owner,
        kind,
        value,
        extra
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null result skips storing and emitting but still completes the emitter below.
                val predResult = p1 as LineupPredictionData?
                val emitter = owner as ObservableEmitter<Any>
                if (predResult != null) {
                    var uid = predResult.uid
                    val repository = value as LineupPredictionRepository
                    if (uid != null) {
                        val n: Context =
                            repository.context
                        // A guest id is stored under "user_uuid" before it may be replaced: uid
                        // "guest7" with extra "u1" stores "guest7" and sets user_id to "u1", while
                        // an empty extra keeps "guest7".
                        if (uid.startsWith("guest"))
                            PreferenceStore.putString(n, "user_uuid", uid)
                        val userId = extra as String
                        if (userId.isNotEmpty()) uid = userId
                    } else {
                        // With no uid, user_id becomes empty and extra is not read.
                        uid = ""
                    }
                    predResult.user_id = uid
                    // Called after user_id is set so the combined key uses the final id.
                    predResult.initMatch_id_user_id()
                    (Thread(
                            CallbackTask(
                                0,
                                repository,
                                predResult
                            )
                        )).start()
                    // The save runs on its own thread, so the emission does not wait for it.
                    emitter.onNext(predResult)
                }
                emitter.onComplete()
            }

            1 -> {
                val feed =
                    p1 as ScorePredictionDataListFeed?
                val emitter: ObservableEmitter<Any> = owner as ObservableEmitter<Any>
                if (feed != null) {
                    val repository = value as ScorePredictionRepository
                    // A null list emits nothing; every item gets extra as its user_id, and extra
                    // must be a String or the cast throws.
                    feed.scorePredictionDataList?.let {
                        val n = it.size
                        for (i in 0 until n) {
                            it[i].user_id = extra as String
                            it[i].initMatch_id_user_id()
                        }
                        val thread = Thread(
                                TaskRunnable(
                                    1,
                                    repository,
                                    it
                                )
                            )
                        thread.start()
                        emitter.onNext(it)
                    }
                }
                emitter.onComplete()
            }

            2 ->{
                val manager = owner as SubmissionManager
                // If the service for manager.serviceKey is null, no request is made and null is
                // returned.
                val service = manager.client.service(manager.serviceKey)
                if (service != null) {
                    val pred = value as SubmissionRequest
                    val gson = Gson()
                    // Serializing and parsing back through Gson gives a JsonObject with the same
                    // fields as the Gson form of the request.
                    val json = gson.toJson(pred, SubmissionRequest::class.java)
                    val jsonObject: JsonObject = gson.fromJson(json, JsonObject::class.java)
                    // Returns whatever submit returns; extra is passed as its first argument.
                    return service.submit(extra as String, jsonObject)
                }
                return null
            }

            3 -> {
                // Code 0 hides the view; null enters this block but matches no branch, as does any
                // code other than 1, 2 or 3, so the view is left as it was.
                val visibility = p1 as Int?
                val view = owner as View
                if (visibility == null || visibility != 0) {
                    val onComplete = Functions.EMPTY_ACTION
                    val mLeague = extra as Match
                    val mPrediction = value as LineupHelper
                    // Code 2: the widget part is shown with its formation and card list, and the
                    // team prediction part is hidden.
                    if (visibility != null && visibility == 2) {
                        val context = mPrediction.context
                        val db: MatchSessionCache? = mPrediction.repository
                        val dbAdapter: LineupPredictionViewModel? = db?.getSession(context, mLeague)
                        val mLineupPredictionData = dbAdapter?.predictionData
                        val ivTomorrowsPred = view.findViewById<ImageView>(2131362694)
                        val tvPredicted = view.findViewById<LabelView>(2131362911)
                        val clTeamPrediction = view.findViewById<View>(2131362177)
                        val clPredictionWidget = view.findViewById<View>(2131362176)
                        val rvPredictionList = view.findViewById<RecyclerView>(2131363287)
                        rvPredictionList?.setHasFixedSize(false)
                        rvPredictionList?.isNestedScrollingEnabled = false
                        // Horizontal, not reversed.
                        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        rvPredictionList?.layoutManager = linearLayoutManager
                        // The list starts empty; showCards fills it on the main thread when the
                        // lineup cards arrive from the io scheduler.
                        val predictionListAdapter = TeamTabAdapter(context, ArrayList())
                        rvPredictionList?.adapter = predictionListAdapter
                        // With no session for this match, no cards load and bindFormation below
                        // gets null data.
                        if (dbAdapter != null) {
                            val source = dbAdapter.loadLineupCards()
                            val c = Schedulers.io()
                            val observeOn = source.subscribeOn(c).observeOn(AndroidSchedulers.mainThread())
                            // The predicted players fill the list; a failed load leaves it empty.
                            observeOn.subscribe(Consumer<List<ListItem2>> { showCards(predictionListAdapter, it) }, Consumer<Throwable> { }, onComplete)
                        }
                        mPrediction.bindFormation(view, mLineupPredictionData)
                        view.visibility = View.VISIBLE
                        clTeamPrediction.visibility = View.GONE
                        clPredictionWidget.visibility = View.VISIBLE
                        val tomorrowUrl = 2131231444
                        ivTomorrowsPred.setImageResource(tomorrowUrl)
                    } else if (visibility != null && visibility == 1) {
                        val rootView = view.findViewById<View>(2131362177)
                        val secondaryView = view.findViewById<View>(2131362176)
                        val secondaryLabel: TextView = view.findViewById<LabelView>(2131362918)
                        view.setOnClickListener(ClickDispatcher(2, mPrediction, mLeague))
                        secondaryLabel.text = "Predict Line up"
                        view.visibility = View.VISIBLE
                        rootView.visibility = View.VISIBLE
                        secondaryView.visibility = View.GONE
                    } else if (visibility != null && visibility == 3) {
                        val context = mPrediction.context

                        val db: MatchSessionCache? = mPrediction.repository
                        val dbAdapter: LineupPredictionViewModel? = db?.getSession(context, mLeague)
                        val mLineupPredictionData = dbAdapter?.predictionData
                        val ivTomorrowsPred = view.findViewById<ImageView>(2131362694)
                        val clTeamPrediction = view.findViewById<View>(2131362177)
                        val clPredictionWidget = view.findViewById<View>(2131362176)
                        val tvEdit: TextView = view.findViewById<LabelView>(2131362918)
                        val ivDot = view.findViewById<View>(2131362261)
                        val rvPredictionList = view.findViewById<RecyclerView>(2131363287)
                        rvPredictionList?.setHasFixedSize(true)
                        rvPredictionList?.isNestedScrollingEnabled = false
                        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        rvPredictionList?.layoutManager = linearLayoutManager
                        val predictionListAdapter = TeamTabAdapter(context, ArrayList())
                        rvPredictionList?.adapter = predictionListAdapter
                        if (dbAdapter != null) {
                            val source = dbAdapter.loadLineupCards()
                            val c = Schedulers.io()
                            val observeOn = source.subscribeOn(c).observeOn(AndroidSchedulers.mainThread())
                            observeOn.subscribe(Consumer<List<ListItem2>> { showCards(predictionListAdapter, it) }, Consumer<Throwable> { }, onComplete)
                        }
                        mPrediction.bindFormation(view, mLineupPredictionData)
                        view.setOnClickListener(ItemClickDispatcher(2, mPrediction, mLeague))
                        tvEdit.text = "Edit"
                        view.visibility = View.VISIBLE
                        ivDot.visibility = View.VISIBLE
                        clTeamPrediction.visibility = View.VISIBLE
                        clPredictionWidget.visibility = View.GONE
                        val tomorrowUrl = 2131231445
                        ivTomorrowsPred.setImageResource(tomorrowUrl)
                    }
                } else {
                    view.visibility = View.GONE
                }
            }

            4 -> {
                val p2 = p1 as AuthToken
                // An access token "abc" gives "Bearer abc".
                val authorization = "Bearer " + p2.accessToken
                val presenter = owner as ScorePredictionPresenter
                val repository = presenter.repository
                // Without a repository nothing loads and the panel is left untouched.
                if (repository != null) {
                    val id = extra as String
                    // extra is the id and the two middle arguments are empty strings; the load
                    // runs on io and results reach the panel on the main thread.
                    val request = repository.loadScorePrediction(id, "", "", authorization).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val panel = value as ScorePredictionPanel
                    // Each value goes to showPrediction and a failure to showPredictionError.
                    request.subscribe(Consumer<Any?> { panel.showPrediction(it) }, Consumer<Throwable> { panel.showPredictionError(it) }, Functions.EMPTY_ACTION)
                }
            }

            else -> {
                // Stays null when there is no data source, so the selector ends up with no
                // subscription after the old one is disposed.
                var j: Disposable? = null
                // p1 must be a non-null Int; it is the row index passed back with each result.
                val index: Int = p1 as Int
                val binding = value as RecyclerView.ViewHolder
                val selector = owner as PredictionSelector
                // Any earlier subscription is disposed before a new one is built, and the field is
                // overwritten below.
                val current = selector.subscription
                if (current != null) {
                    current.dispose()
                }
                val dataSource = selector.dataSource
                if (dataSource != null) {
                    // The source is subscribed on io and delivered on the main thread.
                    val subscribed = dataSource.observe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // A value equal to the one before it is dropped.
                    val filtered = subscribed.distinctUntilChanged()
                    val key = extra as String
                    // index, the extra key and the holder go with each value, so the selector can
                    // tell which row it belongs to.
                    j = filtered.subscribe(
                        Consumer<Any?> { selector.onSelectionResult(index, key, binding, it) },
                        Consumer<Throwable> { selector.onSelectionError(binding, it) },
                        Functions.EMPTY_ACTION)

                }
                selector.subscription = j
            }
        }
        return Unit
    }

    /**
     * Shows the loaded lineup cards in the prediction list: the adapter's items are replaced by the
     * new list.
     */
    private fun showCards(adapter: TeamTabAdapter, items: List<ListItem2>) {
        // The old items are dropped and the whole list is redrawn rather than changed item by
        // item.
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

}
