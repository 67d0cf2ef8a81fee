package app.data

/** Loading errors for quizzes are ignored. */
internal class QuizErrorHandler(quizCache: QuizCache) :
    Function1<Throwable, Unit> {
    /**
     * Nothing is written to the quiz cache on failure.
     */
    override fun invoke(throwable: Throwable) {
    }
}
