package handlers

import app.data.StatsRepository
import io.reactivex.subjects.Subject

/**
 * A failed season stats load: the screen's stats subject fails with the error, so its error
 * handler shows the empty state.
 */
class StatsErrorHandler(private val repository: StatsRepository, private val subject: Subject<List<Any>>) :
    Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        subject.onError(p as Throwable)
    }
}
