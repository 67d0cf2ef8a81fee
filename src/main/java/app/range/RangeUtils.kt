/*
 * Builds an exclusive-end IntRange, clamps an Int into 0..max and a Long into plus or minus
 * 4611686018427387903, and re-steps an IntRange.
 */
package app.range

fun untilRange(startInclusive: Int, endExclusive: Int): IntRange {
    // Subtracting 1 from Int.MIN_VALUE would wrap around, so an empty range is returned.
    if (endExclusive <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(startInclusive, endExclusive - 1, 1)
}

fun Int.coerceInRange(maximumValue: Int) : Int {
    // For example, 7 gives 5 and -3 gives 0 when the maximum is 5.
    if (maximumValue < 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum 0.")
    if (this < 0) return 0
    if (this > maximumValue) return maximumValue
    return this
}

fun Long.coerceInSafeLongRange() : Long {
    val minimumValue = -4611686018427387903L
    val maximumValue = 4611686018427387903L
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun IntRange.withStep(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // The step's sign follows the range's own step.
    return IntProgression(first, last, if (this.step > 0) step else -step)
}
