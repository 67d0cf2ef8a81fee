/*
 * Read-only Collection view over a ShortArray that treats each short as an unsigned 16-bit value,
 * boxing elements as UShortBox only when iterated. Membership tests compare raw short bits, which
 * match unsigned equality one to one.
 */
package app.core

class UShortArrayCollection (@JvmField val storage: ShortArray) : Collection<UShortBox> {
    override val size: Int get() = storage.size
    override fun isEmpty(): Boolean = storage.isEmpty()
    override fun contains(element: UShortBox): Boolean = storage.contains(element.value)
    /**
     * Elements that are not UShortBox make the result false instead of throwing; an empty argument
     * gives true.
     */
    override fun containsAll(elements: Collection<UShortBox>): Boolean = (elements as Collection<*>).all { it is UShortBox && storage.contains(it.value) }
    override operator fun iterator(): Iterator<UShortBox> = UShortIterator(storage)
    /**
     * Compares the arrays with ==, while hashCode uses the array contents.
     */
    override fun equals(other: Any?): Boolean = other is UShortArrayCollection && storage == other.storage
    override fun hashCode(): Int = storage.contentHashCode()
    /**
     * contentToString prints the signed short values, so 65535 appears as -1 here.
     */
    override fun toString(): String = "UShortArray(storage=" + storage.contentToString() + ")"
    /**
     * Walks the array from index 0 and boxes each element as it is returned.
     */
    class UShortIterator(private val storage: ShortArray) : Iterator<UShortBox> {
        private var index = 0
        override fun hasNext(): Boolean = index < storage.size
        override fun next(): UShortBox {
            // Calling next past the end throws with the current index as the message, for example
            // "3" for a three-element array.
            if (index >= storage.size) throw NoSuchElementException(index.toString())
            return UShortBox(storage[index++])
        }
    }
}
