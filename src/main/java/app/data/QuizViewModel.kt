package app.data

import app.callbacks3.BraneNiaCallback
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import quizdata.QuizForGood

/**
 * State of one quiz being played: its question rows, the current question, the answers given and
 * the progress ("correct", "total", "correct/total") that the result views show.
 */
class QuizViewModel(@JvmField val quizForGood: QuizForGood, @JvmField val submitter: QuizResultSubmitter) {
    @JvmField
    val quizId: String = quizForGood.quizId

    @JvmField
    val progress: QuizProgress = quizForGood.quizProgress

    /** The question rows (one per question, then the result row), filled by load(). */
    @JvmField
    val questions: BehaviorSubject<Any?> = BehaviorSubject.create()

    /** Index of the question being answered (zero-based): the row the list settled on (QuizScrollListener). */
    var questionIndex: Int
        get() = progress.lastIndex
        set(value) {
            progress.lastIndex = value
        }

    /** The loader of this quiz (this model). */
    val repository: QuizViewModel
        get() = this

    /** Index of the last question; reaching it ends the quiz. */
    val finishIndex: Int
        get() = progress.maxIndex

    /** Whether each answered question was answered correctly, in order. */
    val answerItems: ArrayList<Boolean>
        get() = progress.answers

    /** The progress lists of the quiz being played. */
    val results: Observable<List<String>>
        get() = progress.progressSubject

    /** The progress list shown on the result card. */
    val quizResult: Observable<List<String>>
        get() = progress.progressSubject

    /**
     * Builds the question rows of the quiz from the quiz cache and publishes them with the
     * starting progress. A quiz not (yet) in the cache publishes nothing.
     */
    fun load() {
        val quiz = progress.cache?.quizzes?.get(quizId) ?: return
        BraneNiaCallback(2, questions, progress).invoke(quiz)
    }

    /** Back to the first question; the answers given stay for the result. */
    fun reset() {
        questionIndex = 0
    }
}
