/*
 * A key for an element subtype: mapper turns an element into E or null, and topLevelKey follows
 * nested keys to their root key.
 */
package coroutines.context

import coroutines.context.CoroutineContext.Element
import coroutines.context.CoroutineContext.Key2

abstract class AbstractContextKey<B: Element, E: B>(
    baseKey: Key2<B>,
    val mapper: (Element) -> E?
) : Key2<E> {
    val topLevelKey: Key2<*> = if (baseKey is AbstractContextKey<*, *>) baseKey.topLevelKey else baseKey
}
