package app.ranking.sort

import app.bracket.Ratings

/**
 * Orders the match stats rows (mode 1, the one the code asks for) by their stat's place in
 * StatLabels.statIndexes, which each row keeps as its total.
 */
class SortComparator(val mode: Int) : java.util.Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Ratings.Split).total, (b as Ratings.Split).total)
}
