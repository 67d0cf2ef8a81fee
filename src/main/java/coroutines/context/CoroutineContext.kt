/*
 * A keyed set of elements that can be looked up, removed by key and merged; each Element is itself
 * a context with one entry.
 */
package coroutines.context

interface CoroutineContext {
    fun <R> fold(initial: R, operation: (R, Element) -> R): R
    operator fun <E: Element> get(key: Key2<E>): E?
    fun minusKey(key: Key2<*>): CoroutineContext
    operator fun plus(context: CoroutineContext): CoroutineContext
    interface Key2<E: Element>
    interface Element: CoroutineContext {
        val key: Key2<*>

        @Suppress("UNCHECKED_CAST")
        override operator fun <E: Element> get(key: Key2<E>): E? {
            // A single element answers only for its own key, and compares keys with equals.
            return if (this.key == key) this as E else null
        }

        override fun minusKey(key: Key2<*>): CoroutineContext {
            return if (this.key == key) EmptyContext else this
        }

        /**
         * Merging folds the other context's elements onto this one through ContextFolder; adding
         * EmptyContext returns this unchanged.
         */
        override operator fun plus(context: CoroutineContext): CoroutineContext =
            if (context !== EmptyContext) context.fold(this, ContextFolder) else this
    }
}
