/*
 * Serves as the folding step of Element.plus: each element of the added context replaces any
 * element with the same key already in the accumulator.
 */
package coroutines.context

import coroutines.context.CoroutineContext.Element

// Adds one element to an accumulated context, keeping the interceptor outermost.
object ContextFolder : (CoroutineContext, Element) -> CoroutineContext {
     override operator fun invoke(acc: CoroutineContext, element: Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        // Removing the key left nothing, so the element alone is the result.
        if (removed === EmptyContext) return element

        val interceptor = removed[ContinuationInterceptor]
        // If an interceptor is present, it is taken out and put in the first slot of the outer
        // CombinedContext, with the rest nested inside.
        return if (interceptor == null) CombinedContext(element, removed) else {
            val left = removed.minusKey(ContinuationInterceptor)
            if (left === EmptyContext) CombinedContext(interceptor, element) else
                CombinedContext(interceptor, CombinedContext(element, left))
        }
    }
}
