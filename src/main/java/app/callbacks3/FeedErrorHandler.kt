package app.callbacks3

import app.bundle.BundleCallbacks
import io.reactivex.ObservableEmitter

/**
 * Reports a feed error while the emitter is still active, or forwards the error to the emitter.
 */
internal class FeedErrorHandler(
    private val emitter: ObservableEmitter<*>,
    private val kind: Int,
) : Function1<Throwable, Unit> {


    override fun invoke(error: Throwable) {
        // kind 0 reports "feed_error" only while the emitter is not disposed and never fails it.
        // Any other kind passes the error to onError().
        if (kind == 0) {
            if (!emitter.isDisposed()) {
                BundleCallbacks.reportError("feed_error", emitter)
            }
        } else {
            emitter.onError(error)
        }
    }
}
