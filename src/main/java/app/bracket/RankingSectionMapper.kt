/*
 * Wraps a non-empty ranking result in one group entry that carries the given group id and a
 * contestant filter whose contestants list holds just that result; an empty result gives an empty
 * list.
 */
package app.bracket

import app.items.ActivityHolder.GroupEntry
import app.ui.list.ListItem2.ContestantFilter
import app.items.RankingState.RankingResult

class RankingSectionMapper(private val groupId: String) : Function1<RankingResult, List<GroupEntry>> {
  override fun invoke(rankingResult: RankingResult): List<GroupEntry> {
    val list = mutableListOf<GroupEntry>()
    if (rankingResult.items.size > 0) {
      val rankings = listOf(rankingResult)
      val filter = ContestantFilter(2)
      filter.contestants = rankings
      val entry = GroupEntry(7)
      entry.groupId = groupId
      entry.filter = filter
      list.add(entry)
    }
    return list
  }
}
