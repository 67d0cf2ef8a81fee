/*
 * Runnable that sets the poll's pollid to the supplied id and then inserts the entity through the
 * repository's prediction DAO.
 */
package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity

class PollPostTask(
    @JvmField val poll: PollEntity,
    @JvmField val pollId: Long,
    @JvmField val repository: PollRepository
) : Runnable {

    override fun run() {
        val repository = this.repository
        val id: Long = pollId
        val poll = this.poll
        poll.pollid = id
        repository.database.predictionDao().insertPoll(poll)
    }
}
