/*
 * Forwards a Throwable to the wrapped emitter as an error, skipped once the emitter is disposed;
 * kind 1 then also calls onComplete, whether or not the emitter was disposed, and every other kind
 * behaves like 0.
 */
package app.fensatro

import io.reactivex.ObservableEmitter
class ErrorCallback(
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

            1 -> {
                if (!emitter.isDisposed()) {
                    emitter.onError(th)
                }
                emitter.onComplete()
            }

            else -> {
                if (!emitter.isDisposed()) {
                    emitter.onError(th)
                }
            }
        }
    }
}
