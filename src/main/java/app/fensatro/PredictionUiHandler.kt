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

import adapter.PredictionListAdapter
import binders.AdapterBinder
import functions.FunctionBridge
import handlers.ScorePredictionResultHandler
import images.ImageLoader
import listeners.EditPredictionClickListener
import listeners.PredictLineupClickListener
import model.SubmissionRequest

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed
import othermedia.android.clubcast_lib.fensatro_widgets.LabelView

import prediction.LineupPredictionModel
import prediction.LineupPredictionModelFactory
import prediction.PredictionSelector
import prediction.ScorePredictionPanel
import prediction.ScorePredictionPresenter
import prefs.Preferences
import score.ScorePredictionErrorHandler
import score.SelectionErrorHandler
import selection.SelectionFilter
import selection.SelectionResultHandler
import submission.SubmissionManager
import widget.EditStateErrorHandler
import app.ui2.LineupHelper
import widget.PredictedStateErrorHandler
import widget.PredictedStateItemsHandler
import widget.SelectionAdapter

/**
 * kind picks the branch and fixes how owner, value and extra are cast: 0 a lineup result, 1 a
 * score feed, 2 a submission, 3 a view state, 4 a token-driven request, any other value a
 * selection. A mismatched argument throws ClassCastException.
 */
class PredictionUiHandler(
    val owner: Any?,
    val kind: Int,
    val value: Any?,
    val extra: Any?
) :

    (Any?) -> Any? {

    /**
     * Only reorders the arguments; extra must be a String here.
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
                val predResult = p1 as LineupPredictionData?
                val emitter = owner as M2.d.a_2
                if (predResult != null) {
                    var uid = predResult.uid
                    val repository = value as LineupPredictionRepository
                    if (uid != null) {
                        val n: Context =
                            repository.context
                        // The uid from the result, not the override below, is what gets stored
                        // under "user_uuid".
                        if (T3.u_2.o(uid, "guest", false))
                            Preferences.putString(n, "user_uuid", uid)
                        val userId = extra as String
                        // A non-empty extra replaces the uid, and an empty one keeps it. A null
                        // uid becomes "".
                        if (userId.isNotEmpty()) uid = userId
                    } else {
                        uid = ""
                    }
                    // user_id must be set before initMatch_id_user_id(), which builds the key from
                    // it.
                    predResult.user_id = uid
                    predResult.initMatch_id_user_id()
                    (Thread(
                            CallbackTask(
                                0,
                                repository,
                                predResult
                            )
                        )).start()
                    emitter.a(predResult)
                }
                emitter.c()
            }

            1 -> {
                val feed =
                    p1 as ScorePredictionDataListFeed?
                val emitter: M2.d.a_2 = owner as M2.d.a_2
                if (feed != null) {
                    val repository = value as ScorePredictionRepository
                    feed.scorePredictionDataList?.let {
                        val n = it.size
                        for (i in 0 until n) {
                            // Every item gets the same user id taken from extra.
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
                        emitter.a(it)
                    }
                }
                emitter.c()
            }

            2 ->{
                val manager = owner as SubmissionManager
                val service = manager.client.service(manager.serviceKey)
                if (service != null) {
                    val pred = value as SubmissionRequest
                    val gson = Gson()
                    // Serialising to a string and parsing it back gives a JsonObject with the
                    // fields Gson writes for SubmissionRequest.
                    val json = gson.toJson(pred, SubmissionRequest::class.java)
                    val jsonObject: JsonObject = gson.fromJson(json, JsonObject::class.java)
                    return service.submit(extra as String, jsonObject)
                }
                // No service for serviceKey means nothing is submitted and the caller gets null.
                return null
            }

            3 -> {
                val visibility = p1 as Int?
                val view = owner as View
                // State 0 hides the whole view. A null state, or a value other than 1, 2 or 3,
                // enters this block but changes nothing.
                if (visibility == null || visibility.toInt() != 0) {
                    val onComplete = H2.a_2.c
                    val mLeague = extra as Match
                    val mPrediction = value as LineupHelper
                    // State 2 shows the prediction widget with its item list and hides the team
                    // prediction panel.
                    if (visibility != null && visibility.toInt() == 2) {
                        val context = mPrediction.context
                        val db: LineupPredictionModelFactory? = mPrediction.modelFactory
                        val dbAdapter: LineupPredictionModel? = db?.create(context, mLeague)
                        val mLineupPredictionData = dbAdapter?.prediction
                        val ivTomorrowsPred = view.findViewById<ImageView>(2131362694)
                        val tvPredicted = view.findViewById<LabelView>(2131362911)
                        val clTeamPrediction = view.findViewById<View>(2131362177)
                        val clPredictionWidget = view.findViewById<View>(2131362176)
                        val rvPredictionList = view.findViewById<RecyclerView>(2131363287)
                        rvPredictionList?.setHasFixedSize(false)
                        rvPredictionList?.isNestedScrollingEnabled = false
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                        val linearLayoutManager = LinearLayoutManager(context, 0, false)
                        rvPredictionList?.layoutManager = linearLayoutManager
                        // The adapter starts empty and is filled only when predictionItems()
                        // delivers.
                        val predictionListAdapter = PredictionListAdapter(context, ArrayList())
                        rvPredictionList?.adapter = predictionListAdapter
                        // With no model or no source, the list stays empty but the prediction is
                        // still bound and the panels still switch.
                        if (dbAdapter != null) {
                            val source = dbAdapter.predictionItems()
                            if (source != null) {
                                val c = q3.a_2.c
                                val observeOn = source.m(c).j(C2.a_2.a())
                                val onNext = PredictedStateItemsHandler(predictionListAdapter, mPrediction, tvPredicted)
                                val onError = PredictedStateErrorHandler.INSTANCE
                                observeOn.d(J2.h_2<Any?>({ onNext(it) }, { onError(it) }, onComplete))
                            }
                        }
                        // Receives null when no model factory or model was available.
                        mPrediction.bindPrediction(view, mLineupPredictionData)
                        clTeamPrediction.visibility = View.GONE
                        clPredictionWidget.visibility = View.VISIBLE
                        val tomorrowUrl = 2131231444
                        ImageLoader.load(ivTomorrowsPred, tomorrowUrl, mPrediction.imageOptions)
                    } else if (visibility != null && visibility.toInt() == 1) {
                        val rootView = view.findViewById<View>(2131362177)
                        val secondaryView = view.findViewById<View>(2131362176)
                        val secondaryLabel: TextView = view.findViewById<LabelView>(2131362918)
                        view.setOnClickListener(PredictLineupClickListener(2, mPrediction, mLeague))
                        secondaryLabel.text = "Predict Line up"
                        rootView.visibility = View.VISIBLE
                        secondaryView.visibility = View.GONE
                    } else if (visibility != null && visibility.toInt() == 3) {
                        val context = mPrediction.context

                        val db: LineupPredictionModelFactory? = mPrediction.modelFactory
                        val dbAdapter: LineupPredictionModel? = db?.create(context, mLeague)
                        val mLineupPredictionData = dbAdapter?.prediction
                        val ivTomorrowsPred = view.findViewById<ImageView>(2131362694)
                        val clTeamPrediction = view.findViewById<View>(2131362177)
                        val clPredictionWidget = view.findViewById<View>(2131362176)
                        val tvEdit: TextView = view.findViewById<LabelView>(2131362918)
                        val ivDot = view.findViewById<View>(2131362261)
                        val rvPredictionList = view.findViewById<RecyclerView>(2131363287)
                        // Unlike state 2, the list here is marked fixed-size.
                        rvPredictionList?.setHasFixedSize(true)
                        rvPredictionList?.isNestedScrollingEnabled = false
                        val linearLayoutManager = LinearLayoutManager(context, 0, false)
                        rvPredictionList?.layoutManager = linearLayoutManager
                        val predictionListAdapter = PredictionListAdapter(context, ArrayList())
                        rvPredictionList?.adapter = predictionListAdapter
                        if (dbAdapter != null) {
                            val source = dbAdapter.predictionItems()
                            if (source != null) {
                                val c = q3.a_2.c
                                val observeOn = source.m(c).j(C2.a_2.a())
                                val onNext = AdapterBinder(predictionListAdapter, 5)
                                val onError = EditStateErrorHandler.INSTANCE
                                observeOn.d(J2.h_2<Any?>({ onNext(it) }, { onError(it) }, onComplete))
                            }
                        }
                        mPrediction.bindPrediction(view, mLineupPredictionData)
                        view.setOnClickListener(EditPredictionClickListener(2, mPrediction, mLeague))
                        tvEdit.text = "Edit"
                        ivDot.visibility = View.VISIBLE
                        clTeamPrediction.visibility = View.VISIBLE
                        clPredictionWidget.visibility = View.GONE
                        val tomorrowUrl = 2131231445
                        ImageLoader.load(ivTomorrowsPred, tomorrowUrl, mPrediction.imageOptions)
                    }
                } else {
                    view.visibility = View.GONE
                }
            }

            4 -> {
                val p2 = p1 as AuthToken
                // For example, a token "abc" gives the header "Bearer abc".
                val authorization = "Bearer " + p2.accessToken
                val presenter = owner as ScorePredictionPresenter
                val repository = presenter.repository
                // With no repository, nothing is requested and neither handler is ever called.
                if (repository != null) {
                    val id = extra as String
                    val request = repository.requestPredictions(id, "", authorization).m(q3.a_2.c).j(q3.a_2.b)
                    val panel = value as ScorePredictionPanel
                    val onNext = ScorePredictionResultHandler(panel, 3)
                    val onError = ScorePredictionErrorHandler(panel, 7)
                    request.d(J2.h_2<Any?>({ onNext(it) }, { onError(it) }, H2.a_2.c))
                }
            }

            else -> {
                var j: J2.h_2<Any?>? = null
                val index: Int = p1 as Int
                val binding = value as SelectionAdapter.Holder
                val selector = owner as PredictionSelector
                // Any earlier subscription is passed to G2.c.a before a new one is built, and the
                // field is overwritten below.
                val current = selector.subscription
                if (current != null) {
                    G2.c.a(current)
                }
                val dataSource = selector.dataSource
                if (dataSource != null) {
                    val subscribed = dataSource.observe().m(q3.a_2.c)
                    val filtered = M2.f_2(subscribed, FunctionBridge(SelectionFilter.INSTANCE, 7))
                    val u8Filter = SelectionResultHandler(index, selector, extra as String, binding)
                    val onError = SelectionErrorHandler(selector, binding)
                    j = J2.h_2<Any?>({ u8Filter(it) }, { onError(it) }, H2.a_2.c)
                    filtered.d(j)

                }
                // When dataSource is null this stores null, dropping the earlier reference.
                selector.subscription = j
            }
        }
        // Every branch except 2 returns Unit.
        return Unit
    }

}
