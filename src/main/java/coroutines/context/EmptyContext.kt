/*
 * A context with no elements: lookups give null, and removing or merging leaves the other side as
 * it is.
 */
package coroutines.context

import java.io.Serializable

object EmptyContext: CoroutineContext, Serializable {
    /**
     * Deserialization returns the singleton, so identity checks against EmptyContext keep working.
     */
    private fun readResolve(): Any = EmptyContext
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? = null
    override fun hashCode(): Int = 0
    override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext = this
    override operator fun plus(context: CoroutineContext): CoroutineContext = context
    override fun toString(): String = "EmptyCoroutineContext"
}
