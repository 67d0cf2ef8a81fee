/*
 * Immutable value that pairs a result with an optional cancel handler, a cancellation callback
 * receiving throwable, result and context, and a cause.
 */
package app.coroutines2

import app.functions.Function3
import coroutines.context.CoroutineContext

data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: Function3<Throwable, R, CoroutineContext, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
