/*
 * Runs a SuspendTask once as a restricted continuation, whose context is always
 * EmptyCoroutineContext, and forwards the block's eventual result to the completion. The label
 * field steps 0, 1, 2, so a third resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.tasks.SuspendTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BlockCoroutine(
    completion: Continuation<*>?,
    @JvmField val block: SuspendTask
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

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
        // The label is set before invoking, so if the block suspends, its later resume takes the
        // pass-through branch.
        label = 1
        result.getOrThrow()
        return (block as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
