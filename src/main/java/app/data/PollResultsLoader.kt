/*
 * Shows poll results and submits votes. The constructor registers an active or pending poll in the
 * repository's pending set. loadResults publishes results already held in the PollData, while
 * fetchResults sends a vote through PollVoteSubscriber on an IO thread and delivers the returned
 * results on the Android main thread. Both paths run computePercentages on the result objects in
 * place before handing them out.
 */
package app.data

import io.reactivex.Observable

import app.rx.observers.LambdaObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import android.annotation.SuppressLint
import android.content.Context
import app.auth.SsoManager
import app.fensatro.PollRepository
import app.fensatro.PollVoteSubscriber
import app.model.StatusResponse
import service.RequestChain
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote
import kotlin.math.roundToInt

class PollResultsLoader(@JvmField val context: Context, @JvmField val pollData: PollData) {

    interface ResultsCallback {
        fun onResults(results: List<PollResult>, fromServer: Boolean)
    }

    interface StatusCallback {
        fun onStatus(code: Int?)
    }

    /**
     * Either repository can be null; fetchResults does nothing when cache is null.
     */
    @JvmField
    val cache: PollRepository? = PollRepository.getInstance(context)
    @JvmField
    val voteStore: SsoManager? = SsoManager.getInstance(context)
    @JvmField
    val pollId: Long = pollData.nid.toLong()

    init {
        // Registration happens only for the status strings "active" and "pending" and only when a
        // repository exists; the add is made while holding cache.lock.
        if ((pollData.fieldCcStatus.equals("active") || pollData.fieldCcStatus.equals("pending")) && cache != null) {
            synchronized (cache.lock) {
                cache.pending.add(pollId)
            }
        }
    }

    /**
     * Results are updated in place and then emitted to subject; when pollData has no results,
     * nothing is emitted.
     */
    fun loadResults(existingVote: PollVote?, subject: BehaviorSubject<List<PollResult>>) {
        val results = pollData.pollResults
        if (results != null) {
            computePercentages(results)
            // With no existing vote, no result is marked as the user's choice.
            existingVote?.let { markUserChoice(it.choice_id, results) }
            subject.onNext(results)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchResults(pollId: Long, choiceId: Long, uid: String, endpoint: String, token: String, callback: ResultsCallback, statusCallback: StatusCallback?) {
        cache?.let { pollCache ->
            val action = PollVoteCallback(statusCallback)
            val voteSubscriber = PollVoteSubscriber(pollCache, action, token, pollId, choiceId, endpoint, uid)
            val voteObservable = Observable.create(voteSubscriber)
            voteObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())

            // The vote runs on an IO thread and its callbacks run on the Android main thread, so
            // both callbacks may touch UI.
            val voteResultObservable = voteObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            // An entity without results produces no onResults call and no status callback.
            val onSuccess: (PollEntity?) -> Unit = { entity ->
                val results = entity?.pollResults
                if (results != null) {
                    computePercentages(results)
                    callback.onResults(results, true)
                }
            }

            // Any stream error is reported as status code 700 and the throwable itself is dropped.
            val onError: (Throwable) -> Unit = {
                statusCallback?.onStatus(700)
            }

            val onComplete = Functions.EMPTY_ACTION
            // The returned disposable is not kept, so the request cannot be cancelled from here.
            voteResultObservable.subscribe(LambdaObserver(onSuccess, onError, onComplete))
        }
    }

    /**
     * Passes the status code from a server response to the status callback, passing null when the
     * response or its details are missing.
     */
    class PollVoteCallback(private val callback: StatusCallback?) : RequestChain {
        override fun onStatusReceived(status: StatusResponse?) {
            val code = status?.details?.statusCode
            callback?.onStatus(code)
        }
    }

    companion object {
        @JvmStatic
        fun markUserChoice(choiceId: Long?, results: List<PollResult>) {
            if (choiceId != null) {
                for (result in results) {
                    if (result.id == choiceId) {
                        result.user_choice_id = choiceId
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun computePercentages(results: List<PollResult>) {
            var totalVotes = 0
            for (result in results) {
                totalVotes += result.votes
            }
            for (result in results) {
                val percent = if (result.votes == 0 || totalVotes == 0) {
                    0.0
                } else {
                    result.votes.toDouble() / totalVotes.toDouble() * 100
                }
                result.percentage = percent.roundToInt()
            }
        }
    }
}
