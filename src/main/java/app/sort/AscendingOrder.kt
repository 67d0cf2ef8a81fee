/*
 * A Comparator that orders Comparable values ascending with their own compareTo; reversed()
 * returns the DescendingOrder singleton.
 */
package app.sort

import java.util.Comparator

object AscendingOrder: Comparator<Comparable<Any>> {
    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingOrder
    }

    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>
    ): Int {
        return a.compareTo(b);
    }
}
