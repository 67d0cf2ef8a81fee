package app.ui2

import app.data.QuizController
import io.reactivex.ObservableEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Collects the games of a quiz controller: all of them go into [games], which is passed on once,
 * then the load completes; an error ends the load with that error.
 */
class GamesObserver(
    private val controller: QuizController,
    private val games: ArrayList<Any?>,
    private val emitter: ObservableEmitter<Any?>
) : SingleObserver<List<Any?>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(result: List<Any?>) {
        games.clear()
        games.addAll(result)
        emitter.onNext(games)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }
}
