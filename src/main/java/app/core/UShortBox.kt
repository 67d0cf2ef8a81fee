/*
 * Boxes a short and orders and prints it as an unsigned number from 0 to 65535.
 */
package app.core

class UShortBox (@JvmField val value: Short) : Comparable<UShortBox> {
    /**
     * Masking with 0xffff makes the order unsigned: the short -1 compares as 65535 and so sorts
     * after 1.
     */
    override operator fun compareTo(other: UShortBox): Int = (value.toInt() and 0xffff).compareTo(other.value.toInt() and 0xffff)
    override fun equals(other: Any?): Boolean = other is UShortBox && value == other.value
    override fun hashCode(): Int = value.hashCode()
    /**
     * For example, the short -2 prints as "65534".
     */
    override fun toString(): String = (value.toInt() and 0xffff).toString()
}
