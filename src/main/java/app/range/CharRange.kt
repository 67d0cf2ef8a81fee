package app.range

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive), ClosedRange<Char> {
    override val start: Char get() = super.first
    override val endInclusive: Char get() = super.last

    /**
     * All empty ranges are equal whatever their bounds, so 'b'..'a' equals EMPTY.
     */
    override fun equals(other: Any?): Boolean =
            other is CharRange && (first > last && other.first > other.last ||
                    first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, consistent with equals.
     */
    override fun hashCode(): Int =
            if (first > last) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
