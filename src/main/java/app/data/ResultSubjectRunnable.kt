package app.data

import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult

/**
 * The completion action of a stored poll-results query: the loader then publishes the poll's
 * own results to [subject] (also when nothing was stored).
 */
class ResultSubjectRunnable(
    private val loader: PollResultsLoader,
    private val subject: BehaviorSubject<List<PollResult>>
) : Action {
    override fun run() {
        loader.loadResults(null, subject)
    }
}
