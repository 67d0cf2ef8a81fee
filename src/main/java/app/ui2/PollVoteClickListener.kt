/*
 * Handles a tap on a poll choice. It shows the holder's divider, works out a user id from stored
 * preferences, and sends the vote, either through an auth token or directly. Sending runs
 * asynchronously with the callbacks taken from the binder, while the card's tick is set at once
 * without waiting for the vote result.
 */
package app.ui2

import android.view.View
import io.reactivex.internal.functions.Functions
import app.rx.observers.LambdaObserver
import kotlin.jvm.internal.Ref
import media.other.swansealib.club_widgets.PollPlayerCardElement
import media.other.swansealib.club_widgets.WbaPollCardElement
import app.prefs.PreferenceStore
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.FieldCcPollsChoice
import io.reactivex.schedulers.Schedulers
import adapters.FunctionAdapter
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import app.data.ConsumerAdapter
import app.data.PollResultsLoader
import app.data.VoteErrorHandler
import app.data.VoteWithTokenAction
import app.content.MainListAdapter

/**
 * Click listener for a poll choice: shows the holder's divider, submits the vote
 * and ticks the selected card. The state captured from [PollChoiceBinder] is
 * passed in the constructor.
 */
class PollVoteClickListener(
        val pollId: Long,
        val pollState: Ref.ObjectRef<*>,
        val cardRef: Ref.ObjectRef<*>,
        val choice: FieldCcPollsChoice,
        val owner: PollChoiceBinder,
        val voteCallback: PollResultsLoader.ResultsCallback,
        val viewHolder: MainListAdapter.PollHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.divider.visibility = View.VISIBLE

        // The status callback may be null, and it is passed on to both vote paths either way.
        val statusCallback = pollState.element as PollResultsLoader.StatusCallback?
        val pollRepository: PollResultsLoader? = owner.pollRepository.getPoll(pollId)

        // If no poll is found for pollId, no vote is sent, but the card is still ticked below.
        pollRepository?.let {
            val id = choice.id
            val context = it.context
            var userId = PreferenceStore.getString(context, "user_id")
            val userUuId = PreferenceStore.getString(context, "user_uuid")

            // When user_id holds "none_1@", user_uuid is used instead. If that also holds
            // "none_1@", an empty id is stored as user_uuid and used for the vote.
            if (userId == "none_1@") {
                if (userUuId != "none_1@") {
                    userId = userUuId
                } else {
                    userId = ""
                    PreferenceStore.putString(context, "user_uuid", userId)
                }
            }

            val voteStore = it.voteStore

            // When logged in through SSO, the token is fetched on the io scheduler and the vote is
            // sent with it. Any error goes to VoteErrorHandler.
            if (voteStore?.ssoToken?.isLoggedIn() == true) {

                voteStore.getAuthToken()
                        .subscribeOn(Schedulers.io())
                        .subscribe(LambdaObserver(FunctionAdapter<AuthToken, Any?>(VoteWithTokenAction(it, it.pollId, id, userId, voteCallback, statusCallback), 9), ConsumerAdapter(VoteErrorHandler(statusCallback), 5), Functions.EMPTY_ACTION))
            } else {
                // Otherwise the vote is sent at once, with userId passed twice. A null choice id
                // throws here.
                it.fetchResults(it.pollId, id!!, userId, userId, "", voteCallback, statusCallback)
            }
        }

        // Only the two known card types are ticked, and any other card is left as it is.
        val card = cardRef.element
        if (card is WbaPollCardElement) {
            card.setTick(true, true)
        }

        if (cardRef.element is PollPlayerCardElement) {
            (cardRef.element as PollPlayerCardElement).setTick(true, true)
        }
    }
}
