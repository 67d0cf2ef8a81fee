/*
 * A Comparator that orders Comparable values descending by calling compareTo with the arguments
 * swapped; reversed() returns AscendingOrder.
 */
package app.sort

import java.util.Comparator

object DescendingOrder: Comparator<Comparable<Any>> {

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingOrder
    }

    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int {
        return b.compareTo(a);
    }
}
