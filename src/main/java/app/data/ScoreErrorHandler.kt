/*
 * Error consumer that ignores the throwable's content and only calls the callback's onError.
 */
package app.data

class ScoreErrorHandler(private val callback: PredictionFetcher.PredictionCallback) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
        callback.onError()
    }
}
