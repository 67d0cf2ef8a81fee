/*
 * Turns a league feed into ranking rows for one tournament. Each division that holds rankings
 * becomes a DivisionTable of up to three rows around the current contestant, or the top three when
 * none matches. That table replaces any table with the same id in the repository's pendingItems
 * under the tournament id. Tables that hold the current contestant are then sorted, read in
 * reverse and flattened after a calendar item into the RankingResult; a null tournament id returns
 * null.
 */
package app.bracket

import app.items.RankingState.RankingResult
import listitems.StandingItems.CalendarItem
import listitems.StandingItems.ErrorType
import app.data.ContestantCache
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Ranking

class LeagueFeedMapper(
    private val repository: RankingRepository,
    private val tournamentId: String?
) : Function1<LeagueFeed, RankingResult?> {
  override fun invoke(leagueFeed: LeagueFeed): RankingResult? {
    if (tournamentId != null) {
      val stages = leagueFeed.stage
      val divisionTables = repository.pendingItems
      if (stages != null && stages.size > 0) {
        for (stage in stages) {
          val vertical = stage.vertical ?: 1000
          val divisions = stage.division
          if (divisions != null && divisions.isNotEmpty()) {
            for (division in divisions) {
              val ranking = division.ranking
              if (ranking != null && ranking.size > 0) {
                val queries = ArrayList<Any>(0)
                // Without a group id, the stage id plus the group name forms the table id, so the
                // same division in a later feed replaces its earlier table.
                val groupId = division.groupId ?: "${stage.id}${division.groupName}"
                val divisionRankings = division.ranking!!
                val horizontal = division.horizontal
                val currentRanking =
                    divisionRankings.firstOrNull {
                      // Requires the repository to be a ContestantCache. A match on either
                      // contestant code or contestant id marks the current contestant.
                      val clubRepository = repository as ContestantCache
                      clubRepository.categories.contains(it.contestantCode) ||
                          clubRepository.tags.contains(it.contestantId)
                    }
                // A null match makes indexOf return -1, which marks a division without the current
                // contestant.
                val currentRankingIndex = divisionRankings.indexOf(currentRanking)
                val hasCurrentContestant = currentRankingIndex != -1
                // With no match, the first three rankings (fewer in a shorter division) are
                // queued; the later branches then add nothing, because each one checks the index.
                if (currentRankingIndex == -1) {
                  for (i in 0 until 3) {
                    if (i < divisionRankings.size) {
                      queries.add(RankingRepository.createRankingQuery(divisionRankings[i]))
                    }
                  }
                }
                var currentItem: ErrorType? = null
                var currentIndex = -1
                // First of three or more: its own row and the next two, e.g. size 5 gives rows 0,
                // 1 and 2. A contestant that is first in a division of one or two falls to the
                // last branch.
                if (currentRankingIndex == 0 && divisionRankings.size > 2) {
                  currentItem = ErrorType(divisionRankings[0], 4)
                  queries.add(currentItem)
                  for (i in 1 until divisionRankings.size) {
                    queries.add(RankingRepository.createRankingQuery(divisionRankings[i]))
                    if (i == 2) {
                      break
                    }
                  }
                  currentIndex = 0
                } else if (currentRankingIndex > 0 &&
                    currentRankingIndex == divisionRankings.size - 1) {
                  // Last place: up to two rows before it, then its own, e.g. size 5 gives rows 2,
                  // 3 and 4, and size 2 gives rows 0 and 1.
                  for (i in (divisionRankings.size - 3).coerceAtLeast(0) until divisionRankings.size - 1) {
                    queries.add(RankingRepository.createRankingQuery(divisionRankings[i]))
                  }
                  if (divisionRankings.size - 1 > 0) {
                    currentItem =
                        ErrorType(
                            divisionRankings[divisionRankings.size - 1] as Ranking,
                            4
                        )
                    currentIndex = divisionRankings.size - 1
                    queries.add(currentItem!!)
                  }
                } else {
                  // Otherwise its neighbours frame it where they exist, e.g. index 2 of 5 gives
                  // rows 1, 2 and 3, and index 0 of 2 gives rows 0 and 1.
                  if (currentRankingIndex - 1 >= 0 &&
                      currentRankingIndex - 1 < divisionRankings.size) {
                    queries.add(RankingRepository.createRankingQuery(divisionRankings[currentRankingIndex - 1]))
                  }
                  if (currentRankingIndex != -1 &&
                      currentRankingIndex < divisionRankings.size) {
                    currentItem =
                        ErrorType(
                            divisionRankings[currentRankingIndex],
                            4
                        )
                    queries.add(currentItem)
                    currentIndex = currentRankingIndex
                  }
                  if (currentRankingIndex != -1 &&
                      currentRankingIndex + 1 < divisionRankings.size) {
                    queries.add(RankingRepository.createRankingQuery(divisionRankings[currentRankingIndex + 1]))
                  }
                }
                // Tables built here are always visible, so for them hasCurrentContestant alone
                // decides whether they are shown below.
                val divisionTable =
                    DivisionTable(
                        vertical = vertical,
                        divisionTableId = groupId,
                        horizontal = horizontal,
                        hasCurrentContestant = hasCurrentContestant,
                        items = queries,
                        visible = true,
                        tournamentId = tournamentId,
                        currentItem = currentItem,
                        currentIndex = currentIndex
                    )
                // The first stored table with the same id is removed before adding, so a repeated
                // feed replaces a division's table instead of adding a second copy.
                if (divisionTables.containsKey(tournamentId)) {
                  val divisionTableList = divisionTables[tournamentId]
                  if (divisionTableList != null) {
                    (divisionTableList as MutableCollection<DivisionTable?>).remove(
                        divisionTables[tournamentId]?.firstOrNull { listItem ->
                          listItem.divisionTableId == divisionTable.divisionTableId
                        }
                    )
                  }
                  divisionTables[tournamentId]?.add(divisionTable)
                } else {
                  divisionTables[tournamentId] =
                      mutableListOf<DivisionTable>().apply { add(divisionTable) }
                }
              }
            }
          }
        }
      }
      // This reads every table stored for the tournament, including ones from earlier feeds, since
      // the map lives in the repository.
      val rankingQueries = mutableListOf<Any>()
      val divisions = divisionTables[tournamentId]
      val visibleDivisionTables =
          divisions?.filter { divisionTable ->
            divisionTable.visible && divisionTable.hasCurrentContestant
          }
      if (visibleDivisionTables != null) {
        val sortedTables =
            visibleDivisionTables.sortedWith(
                compareBy(
                        PrimarySortKey,
                        SecondarySortKey,
                        TertiarySortKey
                )
            )
        // Sorting is ascending by the three keys, so reading in reverse puts the rows of the table
        // that sorts last first.
        for (divisionTable in sortedTables.asReversed()) {
          rankingQueries.addAll(divisionTable.items)
        }
      }
      val calendar = leagueFeed.tournamentCalendar
      if (leagueFeed.competition != null && calendar != null) {
        calendar.competition = leagueFeed.competition
      }
      // With no rows the list is empty; otherwise the feed must carry a calendar, which becomes
      // the first item ahead of the rows.
      val contentList = ArrayList<Any>(0).apply { if (rankingQueries.size > 0) {
        add(CalendarItem(calendar!!))
        addAll(rankingQueries)
      } }
      return RankingResult(contentList)
    }
    return null
  }
}
