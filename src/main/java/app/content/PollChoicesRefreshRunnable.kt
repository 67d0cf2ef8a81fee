/*
 * Runnable that, when run, has the adapter's poll binder update the holder's image with the
 * captured results and animation flag.
 */
package app.content

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult

class PollChoicesRefreshRunnable(private val owner: MainListAdapter, private val holder: MainListAdapter.PollHolder, private val resultList: List<PollResult>, private val animate: Boolean) : Runnable {
    override fun run() = owner.pollBinder.updateVoteResults(holder.image, resultList, animate)
}
