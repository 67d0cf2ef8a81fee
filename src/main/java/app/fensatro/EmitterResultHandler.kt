package app.fensatro

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionDataListFeed

/**
 * Result path of the score prediction list request (kind 1): the fetched predictions are stored
 * (TaskRunnable kind 1 on the calling thread), emitted as one list, and the stream completes. A
 * response without a list completes without emitting.
 */
class EmitterResultHandler(
    val emitter: ObservableEmitter<in Any>,
    val kind: Int,
    val repository: Any?,
    val key: Any?
) : (Any?) -> Unit, Consumer<Any?> {

    override fun invoke(value: Any?) {
        val feed = value as ScorePredictionDataListFeed?
        val list = feed?.scorePredictionDataList
        if (list != null) {
            Thread(TaskRunnable(1, repository as ScorePredictionRepository, list)).run()
            emitter.onNext(list)
        }
        emitter.onComplete()
    }

    override fun accept(value: Any?) = invoke(value)
}
