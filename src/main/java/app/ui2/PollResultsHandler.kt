package app.ui2

import app.data.PollResultsLoader
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollResult

/**
 * Receives the stored results of a poll: a stored list is published to [subject] as it is;
 * anything else leaves it to the loader to publish the poll's own results.
 */
class PollResultsHandler(
    private val loader: PollResultsLoader,
    private val subject: BehaviorSubject<List<PollResult>>
) : Consumer<Any?> {
    override fun accept(stored: Any?) {
        val results = (stored as? List<*>)?.filterIsInstance<PollResult>()
        if (results != null) {
            subject.onNext(results)
        } else {
            loader.loadResults(null, subject)
        }
    }
}
