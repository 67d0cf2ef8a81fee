package app.fensatro

import app.bundle.BundleCallbacks
import app.data.PollVoteCallback
import app.feeds.DomainUtils
import io.reactivex.l_2
import io.reactivex.m_2
import media.other.swansealib.club_network.base.ClubApiRequest
import app.prediction.api.PredictionServiceClient
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity

/**
 * Emits the poll returned by the vote request. When offline it reports "not_connected" instead,
 * and only while the subscriber is still attached.
 */
class PollVoteSubscriber(
    val repository: PollRepository,
    val requestKey: PollVoteCallback,
    val pollId: String,
    val entityId: Long,
    val optionId: Long,
    val token: String,
    val fallbackUid: String,
) : m_2<PollEntity> {

    override fun subscribe(emitter: l_2<PollEntity>) {
        val context = repository.context
        if (DomainUtils.isConnected(context)) {
            val api = PredictionServiceClient(context).createService(requestKey) as ClubApiRequest
            val callObj = api.voteOnPoll(pollId, entityId, optionId, token)
            // If voteOnPoll returns null, the emitter gets no value, no error and no completion.
            if (callObj != null) {
                val resultEmitter = emitter as M2.d.a_2<PollEntity>
                // The handler, not this class, emits the poll and completes the stream.
                val handler = PollVoteHandler(resultEmitter, repository, entityId, optionId, fallbackUid)
                val errorCallback = ErrorCallback2(resultEmitter, 1)
                callObj.m(q3.a_2.c).j(q3.a_2.b)
                    .d(J2.h_2<PollEntity>(
                        { handler.invoke(it) },
                        { errorCallback.invoke(it) },
                        H2.a_2.c
                    ))
            }
        } else if (!(emitter as M2.d.a_2<PollEntity>).b()) {
            // Offline: report it unless the subscriber is already gone
            BundleCallbacks.reportError("not_connected", emitter)
        }
    }
}
