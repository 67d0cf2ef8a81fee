package app.callbacks3

import app.fensatro.BraneNiaRepository
import app.data.LineupPredictionViewModel
import app.data.QuizProgress
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity
import quiz.QuizEndItem
import quiz.QuizQuestionItem
import sinks.ResultSink
import streams.ResultEmitter

/**
 * kind picks the branch: 0 handles a taxonomy feed, 1 a lineup error, and any other value a quiz.
 * callback and target are cast to match.
 */
internal class BraneNiaCallback(
    private val kind: Int,
    private val callback: Any,
    private val target: Any,
) :
    Function1<Any, Any> {

    constructor(viewModel: LineupPredictionViewModel, emitter: ResultEmitter<Boolean>) : this(1, emitter, viewModel)

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val braneNiaFeed = value as BraneNiaFeed
                // feedName is set before emitting and saving, so both see "explore".
                braneNiaFeed.feedName = "explore"
                val emitter = callback as ResultEmitter<BraneNiaFeed>
                emitter.emit(braneNiaFeed)
                val repository = target as BraneNiaRepository
                // run() executes the save on the current thread, so it finishes before complete()
                // is called.
                Thread(androidx.media3.exoplayer.audio.a_2(10, repository, braneNiaFeed)).run()
                emitter.complete()
            }
            1 -> {
                // The error is only type-checked; its contents are not used.
                value as Throwable
                val vm = target as LineupPredictionViewModel
                vm.updateStatus()
                val emitter = callback as ResultEmitter<Boolean>
                emitter.emit(false)
                emitter.complete()
            }
            else -> {
                val feed = value as Quiz_entity
                val progress = target as QuizProgress
                val result = ArrayList<Any>()
                val questions = feed.field_cc_questions
                val answerFlags = progress.answerFlags
                // answerFlags is rebuilt from scratch, with one entry per question in order.
                answerFlags.clear()
                for (i in 0 until questions.size) {
                    // A null question throws here.
                    val q = questions[i]!!
                    answerFlags.add(q)
                    result.add(QuizQuestionItem(q))
                }
                // max is the last question index: 5 questions give 4, and none gives -1. The end
                // item is appended afterwards and is not counted.
                progress.max = result.size - 1
                result.add(QuizEndItem(111))
                val vmCallback = callback as ResultSink
                vmCallback.onNext(result)
                progress.updateProgress()
            }
        }
        return Unit
    }
}
