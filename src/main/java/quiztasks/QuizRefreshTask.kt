package quiztasks

import java.util.concurrent.Callable
import app.data.QuizzesRepository

/**
 * Starts a quiz list load ([kind] 4) and returns its result stream, which
 * QuizzesRepository.subscribeAndCache follows.
 */
class QuizRefreshTask(private val repository: QuizzesRepository, val kind: Int) : Callable<Any> {
    override fun call(): Any = repository.store.fetchQuizList()
}
