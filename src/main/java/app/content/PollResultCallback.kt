/*
 * Results callback for one poll holder that posts a PollChoicesRefreshRunnable to the adapter's
 * handler, so the update runs on that handler's thread; with a null handler the results are
 * dropped.
 */
package app.content

import app.data.PollResultsLoader
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult

class PollResultCallback(private val owner: MainListAdapter, private val holder: MainListAdapter.PollHolder) : PollResultsLoader.ResultsCallback {
    override fun onResults(resultList: List<PollResult>, animate: Boolean) {
        owner.handler?.post(PollChoicesRefreshRunnable(owner, holder, resultList, animate))
    }
}
