package app.fensatro

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

/**
 * Error path of an Observable.create source: the error goes on to the source's emitter, unless
 * that emitter was disposed. Built either as (emitter, kind) or as (kind, first, second), where
 * the emitter is whichever of first and second is one.
 */
class EmitterErrorHandler(val kind: Int, val first: Any?, val second: Any?) :
    (Throwable) -> Unit, Consumer<Throwable> {

    constructor(emitter: ObservableEmitter<*>, kind: Int) : this(kind, emitter, null)

    override fun invoke(error: Throwable) {
        val emitter = (first as? ObservableEmitter<*>) ?: (second as? ObservableEmitter<*>) ?: return
        if (!emitter.isDisposed) {
            emitter.onError(error)
        }
    }

    override fun accept(error: Throwable) = invoke(error)
}
