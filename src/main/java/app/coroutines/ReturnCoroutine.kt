/*
 * A restricted continuation, with context always EmptyCoroutineContext, that returns each resume's
 * value to its completion and rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class ReturnCoroutine(
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow()
    }
}
