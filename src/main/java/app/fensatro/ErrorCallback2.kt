/*
 * Relays a throwable to an RxJava emitter in a way chosen by kind: kind 2 reports a fixed
 * feed_error, kinds 0 and 1 forward only while subscribed, and any other kind always forwards.
 */
package app.fensatro

import io.reactivex.ObservableEmitter
import errors.EmitterErrors

class ErrorCallback2(val callback: ObservableEmitter<*>, val kind: Int) :
    (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
        when (kind) {
            2 -> reportFeedError(it)
            0, 1 -> forwardIfActive(it)
            else -> forward(it)
        }
    }

    /**
     * The incoming throwable is dropped; only the feed_error key reaches the emitter.
     */
    private fun reportFeedError(throwable: Throwable?): Unit {

        if(!callback.isDisposed()) {
            EmitterErrors.emitError("feed_error", callback)
        }
    }

    private fun forward(it: Throwable?): Unit {
        callback.onError(it!!)
    }

    private fun forwardIfActive(it: Throwable?): Unit {
        if(!callback.isDisposed()) {
            callback.onError(it!!)
        }
    }
}
