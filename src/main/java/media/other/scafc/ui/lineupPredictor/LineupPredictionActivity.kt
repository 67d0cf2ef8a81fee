/*
 * Runs a lineup prediction screen for one match, found from the "legacy_id" extra. onCreate fills
 * a view pager with formation pages, binds the match header, team logos and save button, and
 * subscribes to session streams that update the player count and prediction name labels and show a
 * layout once 11 players are picked. The save button's "save", "next" and "cancel" actions reach
 * onClick through actionListener. A save goes out either with an auth token or straight through
 * the lineup repository, and a failure shows a toast. Every onCreate subscription goes into one
 * CompositeDisposable that onDestroy clears, and onResume logs a screen view to each enabled
 * analytics back end.
 */
package media.other.scafc.ui.lineupPredictor

import tracking.AnalyticsHolder
import app.ui.components.RowViewHolder
import app.data.ContestantMatches
import app.data.ContestantRegistry
import app.data.LineupPredictionViewModel
import app.data.LineupSaveRequest
import app.data.MatchSessionCache
import callbacks.SaveLineupCallback as PredictionSaveCallback
import app.analytics.AnalyticsEvents
import app.analytics.events.DispatchAdapter
import app.ui2.LineupHelper
import app.lineup.ui.FormationFragment
import app.lineup.ui.LineupPagerAdapter
import media.other.scafc.R
import app.prefs.PreferenceStore
import requests.PredictionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import app.link.ActivityUtils

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * Also a FormationFragment.FormationListener, so picking a formation moves the pager to its next
 * page just as the "next" action does.
 */
class LineupPredictionActivity : RowViewHolder(), FormationFragment.FormationListener {

    private var handler: Handler? = null
    private lateinit var card: View
    private var viewPager: ViewPager? = null
    /**
     * Set in onCreate; both label updaters write null text while this is null.
     */
    var predictionHelper: LineupHelper? = null
    /**
     * Empty when the intent has no "legacy_id" extra; used to resolve the match in onCreate and
     * onResume and handed to the pager adapter and save button binding.
     */
    var legacyId = ""
    private var match: Match? = null
    var background: View? = null
        set(background) {
            field = background
        }
    /**
     * The primary entry of ContestantRegistry; when it is null, match stays null.
     */
    private var matchCache: ContestantMatches? = null

    /** The view the save flow shows while saving (the root view); hidden again on a save error. */
    val loadingView: View?
        get() = rootView

    /** The placeholder background view, faded by SwitchRunnable kind 0. */
    val fadeView: View?
        get() = background

    /** The view ActionRunnable kind 0 hides (the same root view the save flow shows). */
    val lineupView: View?
        get() = rootView

    /** The lineup helper; callers test it for null before touching the views. */
    val binding: LineupHelper?
        get() = predictionHelper
    /**
     * Session from MatchSessionCache for the resolved match; it backs both label streams and the
     * whole save flow.
     */
    private var predictionViewModel: LineupPredictionViewModel? = null
    /**
     * Holds only the onCreate subscriptions; the save subscriptions in onClick are not added here.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lineup_prediction_activity)

        handler = Handler()

        // A missing extra becomes "", so legacyId is never null in this class.
        legacyId = intent.getStringExtra("legacy_id") ?: ""
        matchCache = ContestantRegistry.getInstance(this)?.getPrimary()
        match = matchCache?.resolveMatch(legacyId)

        // The match may be null here, and getSession receives it as it is.
        predictionViewModel = MatchSessionCache.getInstance(this)
            .getSession(this, match)

        predictionHelper = LineupHelper(this)

        card = findViewById(R.id.lineup_view)

        val indicator = findViewById<IndefinitePagerIndicator>(R.id.view_pager_indicator)
        val fragmentManager = supportFragmentManager
        val pagerAdapter = LineupPagerAdapter(this, fragmentManager, legacyId)
        viewPager = findViewById(R.id.view_pager)
        viewPager?.adapter = pagerAdapter
        rootView = findViewById(R.id.lineup_prediction_root_view)
        background = findViewById(R.id.background)
        // After 500 ms the placeholder gives way to the pitch drawable on the root view; the
        // isFinishing check skips this when the activity is already closing.
        background?.postDelayed({
            if (this@LineupPredictionActivity.isFinishing) {
                return@postDelayed
            }
            rootView?.setBackgroundResource(R.drawable.pitch_back)
            background?.visibility = View.GONE

        }, 500)

        // Binds the dots indicator only after the adapter is set, so it sees the real page count.
        indicator.attachToViewPager(viewPager)

        //set match logos
        if (predictionHelper != null) {
            // Header and logos are bound into the lineup_view card found above.
            LineupHelper.bindMatchHeader(match, card)
            predictionHelper!!.bindTeamLogos(match, card)
        }

        //set prediction ready button state
        if (predictionHelper != null) {
            // Passes actionListener, so the save button's actions come back to onClick.
            predictionHelper!!.bindSaveButton(
                card,
                match,
                legacyId,
                actionListener
            )
        }

        // player count and prediction name labels
        val homeLabel = findViewById<LabelView>(R.id.player_count)
        val awayLabel = findViewById<LabelView>(R.id.prediction_text)
        val predictionText = findViewById<View>(R.id.lineup_view)

        if (predictionViewModel != null) {
            // Shows the count as "n/11". Errors go to CountErrorIgnorer, so the label keeps its
            // last text.
            predictionViewModel!!.lineupSize
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(LineupCountLabelUpdater(homeLabel, this), CountErrorIgnorer)
                ?.let { disposables.add(it) }
        }
        if (predictionViewModel != null) {
            // Each emitted prediction name is spelled out into the second label; errors are
            // dropped.
            predictionViewModel!!.queryLive
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(PredictionTextUpdater(awayLabel, this), NameErrorIgnorer)
                ?.let { disposables.add(it) }
        }
        val widewords = findViewById<RelativeLayout>(R.id.widewords)
        if (predictionHelper != null) {
            // A second session, taken through the helper's repository. The widewords layout is
            // visible only for a size of exactly 11: 10 hides it, 11 shows it, and null hides it.
            val viewModel = predictionHelper!!.repository?.getSession(
                predictionHelper!!.context,
                match
            )
            if (viewModel != null) {
                viewModel.lineupSize
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ size ->
                        LineupHelper.setVisible(
                            widewords,
                            size != null && size == 11
                        )
                    }, { })
                    ?.let { disposables.add(it) }
            }
        }
    }

    override fun onDestroy() {
        // Clears the onCreate subscriptions before the activity is torn down, so no callback
        // touches released views.
        disposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resolves the match again on each resume, so a changed cache is picked up.
        match = matchCache?.resolveMatch(legacyId)

        val flags = AnalyticsEvents
        val matchId: String? = legacyId
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        // The CCA event is filled as screens/lineup_predictor/view, with the match id in
        // identifier3.
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "screens", "lineup_predictor", "view")
            if (matchId != null) {
                data.identifier3 = matchId
            }
            onEvent(eventId, data)
        }
        if (flags.firebaseEnabled) {
            val bundle = Bundle()
            if (matchId != null) {
                bundle.putString("Match ID", matchId)
            }
            // Firebase gets the same screen view under one flat event name, with the id under
            // "Match ID".
            AnalyticsHolder.firebaseAnalytics?.logEvent("screens_view_lineup_predictor", bundle)
        }
    }

    /**
     * Receives the button action strings from actionListener; any other string does nothing.
     */
    private fun onClick(action: String) {
        when (action) {
            "save" -> {
                ActivityUtils.hideKeyboard(this)
                if (predictionHelper != null) {
                    LineupHelper.setVisible(rootView, true)
                }
                if (predictionViewModel != null) {
                    // Failures may come from an io thread, so the toast is posted to the UI
                    // thread.
                    val callback = PredictionSaveCallback { runOnUiThread { showErrorMessage() } }
                    val data = predictionViewModel!!.predictionData
                    val prediction = data?.prediction
                    val lineup = prediction?.lineup
                    // Only a lineup of exactly 11 is sent; with 10, or with no prediction data,
                    // the code falls through to onSaveFailed.
                    if (lineup != null && lineup.size == 11) {
                        val query = predictionViewModel!!.query
                        val request = PredictionRequest()
                        val predictionMatch = predictionViewModel!!.match
                        // A missing session match or missing legacy id fails the save before any
                        // request is built.
                        if (predictionMatch == null) {
                            callback.onSaveFailed()
                            return
                        }
                        // This legacyId comes from the session's match and shadows the field for
                        // the rest of the block.
                        val legacyId = predictionMatch.matchInfo?.legacyId
                        if (legacyId == null) {
                            callback.onSaveFailed()
                            return
                        }
                        val context = predictionViewModel!!.context

                        // When user_id holds "none_1@", the uuid is used instead. If that also
                        // holds "none_1@", the id becomes "" and the stored uuid is overwritten
                        // with "".
                        var userId = PreferenceStore.getString(context, "user_id")
                        val userUuid = PreferenceStore.getString(context, "user_uuid")
                        // without a stored user id the uuid is used instead
                        if (userId == "none_1@") {
                            if (userUuid != "none_1@") {
                                userId = userUuid
                            } else {
                                userId = ""
                                PreferenceStore.putString(context, "user_uuid", "")
                            }
                        }
                        val authManager =
                            predictionViewModel!!.predictionRepo
                        // Logged-in path: the token is fetched on io and LineupSaveRequest is
                        // invoked with it, while a token error fails the save. The return keeps
                        // the anonymous path from also running.
                        if (authManager != null && authManager.isLoggedIn()) {
                            val source = authManager.getAuthToken()
                                .subscribeOn(Schedulers.io())
                            val action = LineupSaveRequest(predictionViewModel!!, legacyId, userId, lineup, query, request, callback)

                            source.subscribe({ token -> action(token) }, { callback.onSaveFailed() })
                            return
                        }
                        val repository =
                            predictionViewModel!!.lineupRepo
                        // Anonymous path. The user id is passed twice. The response is handled on
                        // the main thread, and both an error and completion with no value count as
                        // a failed save.
                        if (repository != null) {
                            repository
                                .buildPredictionRequest(legacyId, userId, userId, "", lineup, query, request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    predictionViewModel!!.handleSaveResponse(response, callback)
                                }, { callback.onSaveFailed() }, { callback.onSaveFailed() })
                        }
                        return
                    }
                    callback.onSaveFailed()
                }
            }
            "next" ->
                if (viewPager != null) {
                // Moves one page forward with a smooth scroll; ViewPager clamps a request past the
                // last page.
                val cp = viewPager!!.currentItem
                if (viewPager != null)
                    viewPager!!.setCurrentItem(cp + 1, true)
            }
            "cancel" -> finish()
        }
    }

    /**
     * Formation choice advances the pager exactly as the "next" action does.
     */
    override fun onFormationSelected(formation: String) {
        if (viewPager != null) {
            val cp = viewPager!!.currentItem
            if (viewPager != null)
                viewPager!!.setCurrentItem(cp + 1, true)
        }
    }

    private fun showErrorMessage() {
        // Short toast with the prediction_save_failed string; the only failure feedback the save
        // flow gives.
        Toast.makeText(this@LineupPredictionActivity, getString(R.string.prediction_save_failed), Toast.LENGTH_SHORT)
            .show()
    }

    companion object {

        const val INITIAL_PAGE = 0
    }

    /**
     * Consumer for the session's prediction name stream; the text is spelled out through
     * LineupHelper.
     */
    private class PredictionTextUpdater(
        label: LabelView,
        activity: LineupPredictionActivity
    ) : io.reactivex.functions.Consumer<String> {
        val label: LabelView = label
        val activity: LineupPredictionActivity = activity

        override fun accept(predictionName: String) {
            val txt = if (activity.predictionHelper == null)
                null
            else
                LineupHelper.spellOut(predictionName)
            label.text = txt
        }
    }


    /** Also a function, so ListenerAdapter kind 3 can call it with the count. */
    class LineupCountLabelUpdater(
        label: LabelView,
        activity: LineupPredictionActivity
    ) : io.reactivex.functions.Consumer<Int?>, (Int?) -> Unit {
        private val label: LabelView = label
        private val activity: LineupPredictionActivity = activity

        override fun accept(count: Int?) = invoke(count)

        /**
         * A null count gives the text "null/11", because Kotlin's toString on a null Int? yields
         * "null".
         */
        override fun invoke(count: Int?) {
            val txt = if (activity.predictionHelper == null)
                null
            else
                count.toString() + "/11"
            label.text = txt
        }
    }

    /**
     * Swallows name stream errors so they don't reach RxJava's global error handler.
     */
    object NameErrorIgnorer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            //ignore
        }

    }

    /**
     * Same for count stream errors; the label keeps its previous value.
     */
    object CountErrorIgnorer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            //ignore
        }
    }

    /**
     * Property initialisers run during construction, before onCreate, so this is non-null when it
     * is passed to bindSaveButton.
     */
    private val actionListener = object : ActionListener {
        override fun onAction(action: String) {
            this@LineupPredictionActivity.onClick(action)
        }
    }

    /**
     * Contract the save button binding calls with action strings such as "save", "next" or
     * "cancel".
     */
    interface ActionListener {
        fun onAction(type: String)
    }
}
