/*
 * Wraps one Cancellable in an AtomicReference so that dispose cancels it at most once.
 */
package app.disposables

import disposable.Disposable
import app.concurrency.Cancellable
import app.reactive2.RxHooks
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.j_2

internal class SubscriptionDisposable(subscription: Cancellable?) :
    AtomicReference<Cancellable?>(subscription), Disposable {

    override fun dispose() {
        if (get() != null) {
            // Only the caller whose getAndSet receives the non-null value cancels it. An Exception
            // from cancel is passed to RxHooks.reportUndeliverable instead of being propagated.
            val oldSubscription = getAndSet(null)
            if (oldSubscription != null) {
                try {
                    oldSubscription.cancel()
                } catch (ex: Exception) {
                    j_2.v(ex)
                    RxHooks.reportUndeliverable(ex)
                }

            }
        }
    }

}
