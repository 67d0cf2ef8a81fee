package quiztasks

import java.util.concurrent.Callable
import repositories.QuizRepository

/**
 * Starts a quiz list load ([kind] 4) and returns its result stream, which
 * QuizRepository.subscribeAndCache follows.
 */
class QuizRefreshTask(private val repository: QuizRepository, val kind: Int) : Callable<Any> {
    override fun call(): Any = repository.listRepository.fetchQuizList()
}
