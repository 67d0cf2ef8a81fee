/*
 * Passes a Throwable to the wrapped emitter's onError unless the emitter is disposed; both
 * branches do the same, so kind does not change the outcome.
 */
package app.fensatro

import io.reactivex.ObservableEmitter
class ErrorLogHandler(
    val value: ObservableEmitter<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val emitter: ObservableEmitter<*> = value
        val th: Throwable = p1 as Throwable
        when (kind) {
            0 -> {
                if (!emitter.isDisposed()) {
                    emitter.onError(th)
                }
            }

            else -> {
                if (!emitter.isDisposed()) {
                    emitter.onError(th)
                }
            }
        }
    }
}
