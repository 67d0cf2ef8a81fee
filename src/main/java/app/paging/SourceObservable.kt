/*
 * Adapts a subscribe-style source: each subscriber gets its own Emitter, which is handed to the
 * observer before the source is subscribed. An exception thrown while subscribing reaches the
 * observer through tryOnError at most once.
 */
package app.paging

import app.init.MultiDispatcher
import io.reactivex.q_2
import io.reactivex.r_2
import io.reactivex.s_2
import io.reactivex.t_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.j_2

class SourceObservable<T>(val source: t_2<T>) : q_2<T>() {
    public override fun b(observer: s_2<in T>) {
        val parent = Emitter(observer)
        observer.c(parent)
        try {
            source.subscribe(parent)
        } catch (t: Throwable) {
            j_2.v(t)
            // False means the emitter was already disposed, so the error goes to V2.a_2.b instead.
            if (!parent.tryOnError(t)) {
                V2.a_2.b(t)
            }
        }
    }

    class Emitter<T>(val observer: s_2<in T>) : AtomicReference<D2.c>(), r_2<T>, D2.c {
        fun tryOnError(t: Throwable): Boolean {
            val s: D2.c? = this.get()
            if (s !== G2.c.DISPOSED) {
                // getAndSet swaps in DISPOSED atomically, so only the caller that sees a
                // non-DISPOSED previous value calls onError; later calls return false.
                val d: D2.c? = this.getAndSet(G2.c.DISPOSED)
                if (d !== G2.c.DISPOSED) {
                    try {
                        observer.onError(t)
                    } finally {
                        if (d != null) {
                            d.dispose()
                        }
                    }
                    return true
                }
            }
            return false
        }

        override fun dispose() {
            G2.c.a(this)
        }

        override fun toString(): String =
            MultiDispatcher.concatFour(Emitter::class.java.simpleName, "{", super.toString(), "}")
    }
}
