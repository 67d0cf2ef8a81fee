/*
 * Adapts a Kotlin comparison function to java.util.Comparator by delegation.
 */
package app.callbacks3

internal class ComparatorAdapter<T>(private val comparator: (T, T) -> Int) : Comparator<T> {
    override fun compare(e: T, e1: T): Int {
        return comparator(e, e1)
    }
}
