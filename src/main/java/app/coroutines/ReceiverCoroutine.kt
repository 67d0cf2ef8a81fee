/*
 * Calls block once with receiver and this continuation under the restricted EmptyCoroutineContext,
 * then forwards the block's eventual result to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * It takes receiver before block, the reverse of ContextReceiverCoroutine's parameter order.
 */
class ReceiverCoroutine(
    completion: Continuation<Any?>?,
    @JvmField val receiver: Continuation<Any?>,
    @JvmField val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(completion) {

    @JvmField
    var label = 0

    // First resume runs the block on the receiver; the second passes its result through.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = label
        if (current != 0) {
            // A third resume reaches here because label is already 2.
            if (current != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
