/*
 * Wraps a non-empty ranking result in a single group entry that carries the tournament id and a
 * contestant filter holding that result. An empty result gives an empty list.
 */
package app.bracket

import app.items.ActivityHolder
import app.ui.list.ListItem2
import app.items.RankingState.RankingResult

class RankingListBuilder(
    private val tournamentId: String?
) : (RankingResult) -> List<ListItem2> {
    override fun invoke(result: RankingResult): List<ListItem2> =
        mutableListOf<ListItem2>().apply {
            if (result.items.size > 0) {
                val contestants = listOf(result)
                val filter = ListItem2.ContestantFilter()
                filter.setContestants(contestants)
                val entry = ActivityHolder.GroupEntry()
                entry.setTournamentId(tournamentId)
                entry.setFilter(filter)
                add(entry)
            }
        }
}
