/*
 * Turns any Throwable into a bare onError call on the prediction callback; the error itself is not
 * passed on.
 */
package app.data

class ErrorCallbackLambda(private val callback: PredictionFetcher.PredictionCallback) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
        callback.onError()
    }
}
