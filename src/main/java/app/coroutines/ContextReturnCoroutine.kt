/*
 * A continuation with a given context and no steps of its own: each resume's value goes straight
 * to the completion, and a failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextReturnCoroutine(
    completion: Continuation<Any?>?,
    context: CoroutineContext?
) : ContinuationImpl(completion as Continuation<Any?>, context) {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return result.getOrThrow()
    }
}
