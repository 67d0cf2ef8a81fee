/*
 * Handles the poll returned by a vote request: it settles the user id, starts two background
 * threads that post the poll and dispatch a PollVote, emits the poll and then completes the
 * emitter. A null poll only completes it.
 */
package app.fensatro

import app.prefs.PreferenceStore
import io.reactivex.ObservableEmitter
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote

class PollVoteHandler(
    val emitter: ObservableEmitter<PollEntity>,
    val repository: PollRepository,
    val entityId: Long,
    val optionId: Long,
    val fallbackUid: String,
) : (PollEntity?) -> Unit {

    override fun invoke(poll: PollEntity?) {
        if (poll != null) {
            var uid = poll.getUid()
            if (uid != null) {
                // Guest ids are kept locally
                if (uid.startsWith("guest")) {
                    PreferenceStore.putString(repository.context, "user_uuid", uid)
                }
                // A non-empty fallbackUid replaces the poll's uid, but a guest uid has already
                // been stored before that swap.
                uid = fallbackUid.takeIf { it.isNotEmpty() } ?: uid
            } else {
                uid = ""
            }
            Thread(PollPostTask(poll, entityId, repository)).start()
            val vote = PollVote(entityId, optionId, uid)
            Thread(DispatchRunnable(0, repository, vote)).start()
            emitter.onNext(poll)
        }
        emitter.onComplete()
    }
}
