/*
 * Builds the vote cards for one poll inside a holder and keeps them in step with stored results
 * and vote events. bindChoices turns each choice of a known type into a text card or a player
 * card. When the poll's status is active or pending, it looks up this user's stored vote and gives
 * the lookup's callbacks a runnable that posts a ClickListenerSetter, which makes the card
 * votable; a vote status later posts VoteAnalyticsTask. For any other status it only reads the
 * stored results. Both paths send result lists through a BehaviorSubject to the caller's
 * ResultsCallback, and updateVoteResults paints percentages and ticks onto the cards by choice id.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import tracking.AnalyticsHolder
import app.analytics.AnalyticsEvents
import app.analytics2.ReportManager
import app.analytics.events.DispatchAdapter
import app.fensatro.ContestantRepository
import app.content.MainListAdapter
import app.data.PollCache
import app.data.PollResultsLoader
import app.data.ProfileTaxonomyLambda
import app.data.ResultSubjectRunnable
import app.data.VoteCompleteAction
import app.db.EnvironmentDatabaseHelper
import app.handlers.ActionHolder
import app.more.actions.PollCallback
import images.ImageLoader
import app.prefs.PreferenceStore
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import media.other.swansealib.club_widgets.PollPlayerCardElement
import media.other.swansealib.club_widgets.WbaPollCardElement
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.FieldCcPollsChoice
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntityAndVote

/**
 * bindChoices creates a Handler with no arguments, so it must be called on a thread that has a
 * Looper; tasks posted later run back on that thread.
 */
class PollChoiceBinder(private val context: Context) {

    val pollRepository = PollCache.getInstance(context)
    /**
     * When this is null, bindChoices runs neither lookup, so no results reach the callback and
     * active or pending polls never get a click listener.
     */
    private val cache = ContestantRepository.getInstance(context)?.defaultEntry
    private val databaseHelper = EnvironmentDatabaseHelper(context)

    @SuppressLint("CheckResult")
    fun bindChoices(
        pollId: Long,
        vh_poll_item: MainListAdapter.PollHolder,
        pollChoiceList: List<FieldCcPollsChoice>,
        pollResultsCallback: PollResultsLoader.ResultsCallback
    ) {
        // Clearing first means a second bind of the same holder replaces the choice views instead
        // of appending to them.
        vh_poll_item.image.removeAllViews()
        // Bound to the caller's looper, so the status and listener tasks queued from Rx
        // computation-thread callbacks run on the thread that owns the views.
        val handler = Handler()
        val context1 = vh_poll_item.image.context

        // True only when the stored poll's status is exactly "active" or "pending"; a missing poll
        // or pollData gives false, which takes the read-only branch.
        val expiredPoll: Boolean = pollRepository.getPoll(pollId)?.pollData?.run {
            fieldCcStatus.equals("active") || fieldCcStatus.equals("pending")
        } ?: false

        for (item in pollChoiceList) {
            // The card is kept in a shared ref so that ClickListenerSetter, which runs later,
            // reads the element that the type branch below assigns.
            var choiceView = Ref.ObjectRef<LinearLayout>()
            choiceView.element = LinearLayout(context1)
            when {
                item.type.equals("cc_polls_choice") -> {
                    // Text choice: the card stores the choice id so updateVoteResults can match
                    // results to it later.
                    choiceView.element = WbaPollCardElement(context1)
                    (choiceView.element as WbaPollCardElement).choice_id = item.id
                    item.fieldCcPollLabel?.let {
                        (choiceView.element as WbaPollCardElement).setTitle(it)
                    }
                }
                // Player choice: the card shows the player's first name, last name, optional
                // highlight and profile image.
                item.type.equals("cc_polls_player_choice") -> {
                    choiceView.element =
                        PollPlayerCardElement(context1)
                    (choiceView.element as PollPlayerCardElement).choice_id = item.id
                    (choiceView.element as PollPlayerCardElement).lv_name?.text =
                        item.fieldCcPlayerProfile?.fieldCcFirstName
                    (choiceView.element as PollPlayerCardElement).lv_surname?.text =
                        item.fieldCcPlayerProfile?.fieldCcLastName
                    (choiceView.element as PollPlayerCardElement).lv_surname?.text =
                        item.fieldCcPlayerProfile?.fieldCcLastName

                    item.fieldCcHighlight?.let {
                        (choiceView.element as PollPlayerCardElement).setHighlight(it)
                    }

                    // The image is loaded only when the player's profile has a media image;
                    // otherwise the card keeps its default image.
                    item.fieldCcPlayerProfile?.fieldCcProfileImage?.fieldMediaImage?.let {
                        ImageLoader.loadImage(
                            (choiceView.element as PollPlayerCardElement).iw_player_image,
                            it.focalPoint,
                            it.uriCc960x540,
                            2131231635 // drawable resource used by the image loader
                        )
                    }
                }
                // choices of any other type are not shown
                else -> continue
            }

            when {
                expiredPoll -> {
                    // Passed by reference into ClickListenerSetter, so the click listener reports
                    // vote status through this callback, which queues VoteAnalyticsTask on the
                    // handler.
                    var choiceStatusCallback = Ref.ObjectRef<PollResultsLoader.StatusCallback?>()
                    choiceStatusCallback.element = object : PollResultsLoader.StatusCallback {
                        override fun onStatus(status: Int?) {
                            handler.post(VoteAnalyticsTask(vh_poll_item, status, item, pollId))
                        }
                    }
                    // Runs on whichever thread ends the lookup, so it only queues the listener
                    // setup on the handler instead of touching the view directly.
                    val runnable = Runnable {
                        handler.post(
                            ClickListenerSetter(
                                pollId, choiceView, choiceStatusCallback, item,
                                this
                                , pollResultsCallback,
                                vh_poll_item
                            )
                        )
                    }
                    // Nothing in this block runs if the poll is no longer cached.
                    pollRepository.getPoll(pollId)?.apply {
                        // A BehaviorSubject replays its latest value, so results emitted by the
                        // lookup before the subscription below are still delivered.
                        val pollUserSubject = BehaviorSubject.create<List<PollResult>>()
                        // Votes are looked up under the id that setCurrentUserId resolves, which
                        // may be the uuid or an empty string.
                        val userId = setCurrentUserId(this.context)
                        cache?.let {
                            // The stored poll with this user's vote (its results), or nothing when
                            // the user has not voted.
                            it.database.predictionDao().findPollWithVote(userId, pollId)
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                                .subscribe(
                                    PollCallback(this, userId, pollUserSubject, runnable),
                                    ActionHolder(runnable),
                                    VoteCompleteAction(runnable)
                                )
                        }
                        // Results reach the callback on a computation thread with animation off,
                        // and errors on this subject are ignored.
                        pollUserSubject.subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .subscribe({ list -> pollResultsCallback.onResults(list, false) }, { })
                    }
                }
                else -> {
                    // Polls that are not active or pending are shown read-only: this branch
                    // attaches no click listener.
                    vh_poll_item.divider.visibility = View.GONE
                    // Emits the stored results, or an empty list when the stored entity has no
                    // poll entity or results.
                    pollRepository.getPoll(pollId)?.apply {
                        val pollUsersSubject = BehaviorSubject.create<List<PollResult>>()
                        cache?.let {
                            // The stored results of the poll as this user last saw them.
                            it.database.predictionDao().findPollWithVote(setCurrentUserId(context), pollId)
                                .map { stored -> (stored as PollEntityAndVote).pollEntity?.pollResults ?: emptyList<PollResult>() }
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                                .subscribe(
                                    PollResultsHandler(this, pollUsersSubject),
                                    { error: Throwable -> ProfileTaxonomyLambda(1, this, pollUsersSubject).invoke(error) },
                                    ResultSubjectRunnable(this, pollUsersSubject)
                                )
                        }
                        // Unlike the active branch, this one delivers results on the Android main
                        // thread and logs errors.
                        pollUsersSubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { list -> pollResultsCallback.onResults(list, false) },
                                { throwable -> Log.d("aaa", "trowable " + throwable.message) })
                    }
                }
            }

            // Only cards of a known type get here, because other types skip the rest of the loop
            // with continue.
            vh_poll_item.image.addView(choiceView.element)
        }
    }

    // Falls back to the stored uuid when no user id is saved, clearing the uuid when neither exists
    private fun PollResultsLoader.setCurrentUserId(context: Context): String {
        // Only the exact value "none_1@" triggers the fallback; any other user_id, including an
        // empty one, is returned as it is.
        var userId = PreferenceStore.getString(context, "user_id")
        val userUuid = PreferenceStore.getString(context, "user_uuid")
        if (userId.equals("none_1@")) {
            if (!userUuid.equals("none_1@")) {
                userId = userUuid
            } else {
                userId = ""
                PreferenceStore.putString(context, "user_uuid", "")
            }
        }
        return userId
    }

    fun updateVoteResults(
        linearLayout: LinearLayout,
        pollsResultList: List<PollResult>,
        animatable: Boolean
    ) {
        // If two results share an id, associateBy keeps the last one.
        val mapResults = pollsResultList.associateBy { it.id }
        // Each child is matched by its choice id, not by its position, so the order of the results
        // does not matter.
        val numChoices = linearLayout.childCount
        for (index in 0 until numChoices) {

            // Children that are neither card type keep id 0 and a throwaway layout, and get no
            // update below.
            var choiceId: Long? = 0L
            var percentage: Int
            var hasVoted: Boolean
            var choiceView = LinearLayout(context)

            if (linearLayout.getChildAt(index) is WbaPollCardElement) {
                choiceView = linearLayout.getChildAt(index) as WbaPollCardElement
                choiceId = choiceView.choice_id

            } else if (linearLayout.getChildAt(index) is PollPlayerCardElement) {
                choiceView = linearLayout.getChildAt(index) as PollPlayerCardElement
                choiceId = choiceView.choice_id
            }

            // Example: results {id 5, 40%, user_choice_id 5} and {id 6, 60%, user_choice_id 5}
            // give card 5 a tick and "40%", card 6 "60%" with no tick, and an unmatched card 7
            // "0%" with no tick.
            if (mapResults.containsKey(choiceId)) {
                val result = mapResults[choiceId]
                if (result != null) {
                    percentage = result.percentage
                    // Only the result whose user_choice_id matches this choice counts as voted.
                    hasVoted = result.user_choice_id != null && result.user_choice_id == choiceId
                } else {
                    percentage = 0
                    hasVoted = false
                }
            } else {
                percentage = 0
                hasVoted = false
            }

            // The type is checked again because choiceView is declared as LinearLayout, so it must
            // be cast to reach the card setters.
            if (linearLayout.getChildAt(index) is WbaPollCardElement) {
                (choiceView as WbaPollCardElement).setTick(hasVoted, animatable)
                choiceView.setProgress(percentage, animatable)
                choiceView.setVotePercentage("$percentage%")
            } else if (linearLayout.getChildAt(index) is PollPlayerCardElement) {
                (choiceView as PollPlayerCardElement).setTick(hasVoted, animatable)
                choiceView.setProgress(percentage, animatable)
                choiceView.setVotePercentage("$percentage%")
            }
        }
    }
}

/**
 * Queued by the status callback in bindChoices; it hides the divider for any status but reports a
 * vote only when the status is 200.
 */
class VoteAnalyticsTask(
    private val vh_poll_item: MainListAdapter.PollHolder,
    private val status: Int?,
    private val choice: FieldCcPollsChoice,
    private val pollId: Long
) : Runnable {

    override fun run() {
        vh_poll_item.divider.visibility = View.GONE
        // A null status or any value other than 200 sends no analytics event.
        if (status != null && status == 200) {
            if (choice.type.equals("cc_polls_choice")) {
                reportVote("poll", "events_vote_poll")
            } else if (choice.type.equals("cc_polls_player_choice")) {
                reportVote("player_poll", "events_vote_player_poll")
            }
        }
    }

    // Sends the vote event to the enabled analytics backends
    private fun reportVote(category: String, firebaseEvent: String) {
        // Each backend is checked on its own, so a vote can reach both, one or neither.
        val flags = AnalyticsEvents
        val choiceId = choice.id?.toString()
        val pollIdText = pollId.toString()
        if (flags.ccaEnabled) {
            val data = CcaEventData()
            DispatchAdapter.fillEventData(data, "events", category, "vote")
            // A choice without an id still sends the event, with only the poll id filled in.
            if (choiceId != null) {
                data.identifier1 = choiceId
            }
            data.identifier2 = pollIdText
            ReportManager.instance?.saveEvent(data)
        }
        if (flags.firebaseEnabled) {
            val bundle = Bundle()
            if (choiceId != null) {
                bundle.putString("Choice ID", choiceId)
            }
            bundle.putString("Poll ID", pollIdText)
            AnalyticsHolder.firebaseAnalytics?.logEvent(firebaseEvent, bundle)
        }
    }
}

/**
 * Queued on bindChoices' handler once the poll lookup ends, so the listener is attached on the
 * thread that owns the views.
 */
class ClickListenerSetter(
    private val pollId: Long,
    private val choiceView: Ref.ObjectRef<LinearLayout>,
    private val statusCallback: Ref.ObjectRef<PollResultsLoader.StatusCallback?>,
    private val choice: FieldCcPollsChoice,
    private val binder: PollChoiceBinder,
    private val resultsCallback: PollResultsLoader.ResultsCallback,
    private val vh_poll_item: MainListAdapter.PollHolder
) : Runnable {

    override fun run() {
        // Reads the ref at run time, so the listener goes on the card element that bindChoices
        // created for this choice.
        choiceView.element.setOnClickListener(
            PollVoteClickListener(pollId, statusCallback, choiceView, choice, binder, resultsCallback, vh_poll_item)
        )
    }
}
