package app.ranking.sort

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Ranking
import ranking.RankingData

/**
 * Compares by [mode]: 0 compares Ints with -1 ordered first, 1 compares entries by value,
 * any other mode compares rankings by rank.
 */
public class RankingComparator(val mode: Int) : java.util.Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (mode) {
            0 -> {
                val a1 = a as Int
                val b1 = b as Int
                // -1 sorts before every other value, e.g. [3, -1, 1] becomes [-1, 1, 3].
                if (a1 == -1) if (b1 == -1) 0 else -1 else if (b1 == -1) 1 else a1 - b1
            }
            1 -> {
                val a1 = a as RankingData.RankingEntry
                val b1 = b as RankingData.RankingEntry
                java.lang.Float.compare(a1.value, b1.value)
            }
            else -> {
                val a1 = a as Ranking
                val b1 = b as Ranking
                // A null rank sorts after every non-null rank; null-ranked items keep their input order
                // under a stable sort.
                if (a1.rank == null) if (b1.rank == null) 0 else 1 else if (b1.rank == null) -1 else a1.rank!!.compareTo(b1.rank!!)
            }
        }
    }
}
