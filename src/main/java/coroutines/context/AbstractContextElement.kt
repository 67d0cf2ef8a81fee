/*
 * A context element that stands alone: folding it applies the operation once, to itself.
 */
package coroutines.context

import coroutines.context.CoroutineContext.Element
import coroutines.context.CoroutineContext.Key2

abstract class AbstractContextElement(override val key: Key2<*>): Element {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(initial, this)
    }
}
