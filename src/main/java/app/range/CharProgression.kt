package app.range

import kotlin.jvm.internal.G_2

/**
 * A progression of values of type `Char`.
 * @param start The first element in the progression.
 * @param endInclusive The last element in the progression.
 * @property increment The step of the progression.
 */
public open class CharProgression
/**
 * Creates a character progression within the specified bounds with the step 1.
 */
constructor(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {
    /**
     * The first element in the progression.
     */
    public val first: Char = start

    /**
     * The last element in the progression.
     */
    public val last: Char = G_2.f(start.code, endInclusive.code, 1).toChar()

    /**
     * The step of the progression.
     */
    public val increment: Int = 1

    /**
     * Returns an iterator over the characters in the progression.
     */
    override fun iterator(): Iterator<Char> = CharProgressionIterator(first, last, increment)
}
