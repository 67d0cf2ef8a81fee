package app.range

import app.iterators.CharIteratorBase
import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(first: Char, last: Char, step: Int) : CharIteratorBase() {
    val finalElement = last.code
    /**
     * Empty when first lies past last in the step's direction; nextChar then throws at once.
     */
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    val step = step
    var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Returning the final element ends iteration, so 'a'..'c' yields a, b, c and then throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
