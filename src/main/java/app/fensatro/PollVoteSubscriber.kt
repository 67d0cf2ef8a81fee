package app.fensatro

import app.bundle.BundleCallbacks
import app.data.PollResultsLoader.PollVoteCallback
import app.feeds.DomainUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import app.prediction.api.PredictionApi
import app.prediction.api.PredictionServiceClient
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity

/**
 * token is the Authorization value, entityId the poll id, optionId the chosen answer and uid the
 * user id sent with the vote (PollResultsLoader passes them in this order); fallbackUid replaces
 * the returned poll's uid when it is not empty.
 *
 * Emits the poll returned by the vote request. When offline it reports "not_connected" instead,
 * and only while the subscriber is still attached.
 */
class PollVoteSubscriber(
    val repository: PollRepository,
    val requestKey: PollVoteCallback,
    val token: String,
    val entityId: Long,
    val optionId: Long,
    val uid: String,
    val fallbackUid: String,
) : ObservableOnSubscribe<PollEntity> {

    override fun subscribe(emitter: ObservableEmitter<PollEntity>) {
        val context = repository.context
        if (DomainUtils.isConnected(context)) {
            val api = PredictionServiceClient(context).createService(requestKey) as PredictionApi
            val callObj = api.voteOnPoll(token, entityId, optionId, uid)
            // If voteOnPoll returns null, the emitter gets no value, no error and no completion.
            if (callObj != null) {
                val resultEmitter = emitter
                // The handler, not this class, emits the poll and completes the stream.
                val handler = PollVoteHandler(resultEmitter, repository, entityId, optionId, fallbackUid)
                val errorCallback = ErrorCallback2(resultEmitter, 1)
                callObj.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                    .subscribe(
                        Consumer<PollEntity> { handler.invoke(it) },
                        Consumer<Throwable> { errorCallback.invoke(it) },
                        Functions.EMPTY_ACTION
                    )
            }
        } else if (!emitter.isDisposed) {
            // Offline: report it unless the subscriber is already gone
            BundleCallbacks.reportError("not_connected", emitter)
        }
    }
}
