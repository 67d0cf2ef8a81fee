/*
 * Runs a SuspendTask once as a continuation carrying the given context and forwards the block's
 * eventual result to the completion. The label steps 0, 1, 2, so a third resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.tasks.SuspendTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextBlockCoroutine(
    completion: Continuation<*>?,
    context: CoroutineContext?,
    @JvmField val block: SuspendTask
) : ContinuationImpl(completion as Continuation<Any?>, context) {

    @JvmField
    var label = 0

    // First resume runs the block; the second passes its result through.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        // The block must also be a one-argument function taking this continuation, or the cast
        // throws ClassCastException.
        return (block as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
