package ranking

/**
 * Values ranked against each other; each entry carries the value it is ordered by.
 */
class RankingData {
    class RankingEntry(@JvmField val value: Float)
}
