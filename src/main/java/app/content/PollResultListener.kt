/*
 * Results callback for one poll holder that posts a PollChoicesUpdateRunnable to the adapter's
 * handler; with a null handler the results are dropped.
 */
package app.content

import app.data.PollResultsLoader
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult

class PollResultListener(private val owner: MainListAdapter, private val holder: MainListAdapter.PollHolder) : PollResultsLoader.ResultsCallback {
    override fun onResults(resultList: List<PollResult>, animate: Boolean) {
        owner.handler?.post(PollChoicesUpdateRunnable(owner, holder, resultList, animate))
    }
}
