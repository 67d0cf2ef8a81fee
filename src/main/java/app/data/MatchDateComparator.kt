package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * Orders matches, or the dates taken from them, oldest first. A missing date sorts first.
 */
class MatchDateComparator : (Any?, Any?) -> Int {
    override fun invoke(first: Any?, second: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        return compareValues(dateOf(first) as Comparable<Any>?, dateOf(second) as Comparable<Any>?)
    }

    private fun dateOf(value: Any?): Comparable<*>? = when (value) {
        is Match -> value.matchInfo?.localDateTime_UTC
        is Comparable<*> -> value
        else -> null
    }

    companion object {
        @JvmField
        val instance = MatchDateComparator()
    }
}
