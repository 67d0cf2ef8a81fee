/*
 * Acts as one callback that switches on kind: kind 0 tags a BraneNia feed, emits it, stores it and
 * completes; kind 1 turns an error into a false result after refreshing a lineup view model; any
 * other kind turns a quiz into list items for a subject. Callers must pass a callback and target
 * of the types each branch casts to, or the cast throws ClassCastException.
 */
package app.callbacks3

import app.fensatro.BraneNiaRepository
import app.data.LineupPredictionViewModel
import app.data.QuizProgress
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity
import adaptersupport.QuizListItem
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.BehaviorSubject

class BraneNiaCallback(
    private val kind: Int,
    private val callback: Any,
    private val target: Any,
) :
    Function1<Any, Any> {

    /**
     * Wraps the error branch: the emitter becomes callback and the view model becomes target.
     */
    constructor(viewModel: LineupPredictionViewModel, emitter: ObservableEmitter<Boolean>) : this(1, emitter, viewModel)

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val braneNiaFeed = value as BraneNiaFeed
                braneNiaFeed.feedName = "explore"
                val emitter = callback as ObservableEmitter<BraneNiaFeed>
                emitter.onNext(braneNiaFeed)
                val repository = target as BraneNiaRepository
                // run() rather than start() executes the insert on the calling thread, so
                // onComplete only follows once the row is stored.
                Thread(Runnable { repository.database.getSessionDao().insertBraneNia(braneNiaFeed) }).run()
                emitter.onComplete()
            }
            1 -> {
                value as Throwable
                val vm = target as LineupPredictionViewModel
                vm.updateStatus()
                val emitter = callback as ObservableEmitter<Boolean>
                emitter.onNext(false)
                emitter.onComplete()
            }
            else -> {
                val feed = value as Quiz_entity
                val progress = target as QuizProgress
                val result = ArrayList<Any>()
                val questions = feed.field_cc_questions
                val answerFlags = progress.answerFlags
                answerFlags.clear()
                for (i in 0 until questions.size) {
                    val q = questions[i]!!
                    answerFlags.add(q)
                    result.add(QuizListItem.QuizItem(q))
                }
                // maxIndex is the last question index, taken before the trailing result item is
                // added; three questions give maxIndex 2 and a list of four.
                progress.maxIndex = result.size - 1
                result.add(QuizListItem.ResultItem())
                val vmCallback = callback as BehaviorSubject<Any?>
                vmCallback.onNext(result)
                progress.updateProgress()
            }
        }
        return Unit
    }
}
