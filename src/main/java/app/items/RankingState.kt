package app.items

/**
 * Results of the league table loads.
 */
object RankingState {
    /**
     * The rows of one league table load: calendar header, ranking rows, dividers.
     */
    class RankingResult(@JvmField val items: List<Any?>)
}
