package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote

// Shared runnable; `kind` selects which deferred call run() performs.
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * kind 0 inserts a vote. The other kinds were lambda bodies of library internals (media3
     * renderer events and ExoPlayer video-size/audio-sink listeners, Room query interceptor,
     * Facebook indexer and bolts tasks) that only those libraries ran.
     */
    override fun run() {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val repository = first as PollRepository
                val vote = second as PollVote
                // The insert runs on whatever thread runs this runnable.
                repository.database.predictionDao().insertPollVote(vote)
            }
            else -> {}
        }
    }
}
