package app.fensatro

import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Error path of FixturesRepository.loadFixtures: the contestant's shared subject leaves the
 * in-flight map, so the next loadFixtures call starts a new pipeline, and then gets the error.
 */
class FixturesErrorHandler(
    val callback: BehaviorSubject<Any?>,
    val kind: Int,
    val repository: FixturesRepository,
    val key: String
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        repository.inFlight.remove(key)
        callback.onError(error)
    }
}
