/*
 * Passes a load error to the ranking stream's emitter, but only while that stream is still
 * subscribed.
 */
package app.bracket

import app.items.RankingState.RankingResult
import io.reactivex.ObservableEmitter

class ErrorCallback(
    private val callback: ObservableEmitter<RankingResult>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (!callback.isDisposed) {
            callback.onError(e!!)
        }
    }
}
