/*
 * Calls a two-argument block once with the stored receiver and this continuation, under the given
 * context, then hands the block's eventual result to the completion. The label allows one run and
 * one pass-through before it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextReceiverCoroutine(
    completion: Continuation<Any?>?,
    context: CoroutineContext?,
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>,
    @JvmField val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {

    @JvmField
    var label = 0

    // First resume runs the block on the receiver; the second passes its result through.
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
        // A failure delivered to the first resume is rethrown here, so the block never runs.
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
