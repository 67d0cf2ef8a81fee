/*
 * Turns one loaded league feed into the flat list of ranking rows for a tournament and pushes it
 * to the stream. Each division that has rankings becomes a DivisionTable of calendar, header,
 * divider and ranking items. That table replaces any cached table with the same id in the
 * repository's itemCache under this tournament. The output is then rebuilt from that whole cache
 * entry, filtered by the live flag and ordered by the three sort keys. A null feed emits no list,
 * but the stream completes either way.
 */
package app.bracket

import app.data.ContestantCache
import app.ui.list.ListItem2
import app.items.RankingState.RankingResult
import listitems.StandingItems.CalendarItem
import app.ui.list.ListItem2.DividerItem
import listitems.StandingItems.ErrorType
import app.ui.list.ListItem2.HeaderItem
import app.ranking.sort.RankingComparator
import io.reactivex.ObservableEmitter
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed
import java.util.Locale

class RankingFeedHandler(
    private val repository: RankingRepository,
    private val tournamentId: String,
    private val callback: ObservableEmitter<RankingResult>,
    private val liveFlag: Boolean
) : (LeagueFeed?) -> Unit {

    override fun invoke(result: LeagueFeed?) {
        val repo = repository
        if (result != null) {
            val list = result.stage
            val map = repo.itemCache
            val live = liveFlag
            if (list != null && list.size > 0) {
                for (c in list) {
                    // Stages without a vertical value get 1000, and that number is what they are
                    // sorted by.
                    val vertical: Int = c.vertical ?: 1000
                    val list2 = c.division
                    if (list2 != null && list2.isNotEmpty()) {
                        for (d in list2) {
                            val rankings = d.ranking
                            if (rankings != null && rankings.size > 0) {
                                val calendar = result.tournamentCalendar
                                // The same calendar object is reused for every division in the
                                // feed, so it is given the competition before it is wrapped each
                                // time.
                                if (result.competition != null && calendar != null) {
                                    calendar.setCompetition(result.competition)
                                }
                                // create as a sublist item
                                val tableItems = ArrayList<Any>(0)
                                // This is the table's identity in the cache. Without a groupId it
                                // is the stage id followed by the group name, so stage 7 with
                                // group "A" gives "7A".
                                val key = d.groupId ?: "${c.id}${d.groupName}"
                                val divisionRankings = d.ranking
                                val tableHeight = d.horizontal
                                val seasonType: String? = c.name
                                // last rank status seen
                                var s2 = ""
                                val headerDivisionSeason: String =
                                    seasonType?.lowercase(Locale.ROOT)?.replace("regular season", "") ?: ""
                                val groupName: String = d.groupName ?: ""
                                // For example, stage "Regular Season" with group "Group B" becomes
                                // "regular season", loses that phrase and trims to "Group B".
                                // Stage "Playoffs" with no group gives "playoffs". An empty result
                                // adds no header.
                                val header = "$headerDivisionSeason $groupName".trim()
                                if (calendar != null) {
                                    tableItems.add(CalendarItem(calendar))
                                }
                                if (header.isNotEmpty()) {
                                    tableItems.add(HeaderItem().also { it.setText(header) })
                                }
                                // These are set by highlighted rows below: whether any exists, the
                                // index of the last one in tableItems (-1 if none) and that row
                                // itself.
                                var liveItem = false
                                var hasImmunity = -1
                                var tempItem: ErrorType? = null
                                if (divisionRankings != null && divisionRankings.size > 0) {
                                    // sort before adding
                                    try {
                                        // The feed's own list is sorted in place. If the
                                        // comparator throws, the rows keep whatever order the
                                        // failure left.
                                        divisionRankings.sortWith(RankingComparator(2))
                                    } catch (err: Exception) {
                                        err.printStackTrace()
                                    }
                                    var statusSeen = false
                                    for (rankLabel in divisionRankings) {
                                        val contestantCode = rankLabel.contestantCode
                                        val contestantId = rankLabel.contestantId
                                        val rankStatus: String? = rankLabel.rankStatus
                                        // Rows with a status get a divider each time the status
                                        // changes, except before the first status group. For
                                        // example, [null, A] gives divider, row, row: the null row
                                        // adds a divider because s2 starts empty, and it does not
                                        // set statusSeen.
                                        if (rankStatus != null) {
                                            if (rankStatus != s2) {
                                                // update active style
                                                s2 = rankStatus
                                                if (statusSeen) {
                                                    // divider between the status groups
                                                    tableItems.add(DividerItem())
                                                } else {
                                                    statusSeen = true
                                                }
                                            }
                                        } else {
                                            // normal status
                                            if (s2 != "normal") {
                                                tableItems.add(DividerItem())
                                            }
                                            // Once marked "normal", later rows without a status
                                            // add no further divider. A status literally named
                                            // "normal" has the same effect on the rows that follow
                                            // it.
                                            s2 = "normal"
                                        }

                                        // highlighted item for the club's own contestant, else a regular item
                                        val cache = repo as ContestantCache
                                        // A row is highlighted when its code is among the config's
                                        // pending keys or its id is among the failed keys.
                                        if (cache.config.repository.pendingKeys.contains(contestantCode) ||
                                            cache.config.repository.failedKeys.contains(contestantId)
                                        ) {
                                            val highlighted = ErrorType(rankLabel)
                                            tempItem = highlighted
                                            tableItems.add(highlighted)
                                            hasImmunity = tableItems.size - 1
                                            liveItem = true
                                        } else {
                                            tableItems.add(RankingRepository.createRankingQuery(rankLabel))
                                        }
                                    }
                                } else {
                                    tableItems.clear()
                                }

                                val tempTable = DivisionTable(
                                    key,
                                    tournamentId,
                                    vertical,
                                    tableHeight,
                                    liveItem,
                                    live,
                                    tableItems,
                                    tempItem,
                                    hasImmunity
                                )
                                // This removes the first cached table with the same id before
                                // adding the new one, so a reload does not duplicate tables. When
                                // nothing matches, the remove does nothing.
                                if (map.containsKey(tournamentId)) {
                                    val s3 = map[tournamentId]
                                    if (s3 != null) {
                                        // compare ids
                                        val si2 = map[tournamentId]?.firstOrNull {
                                            tempTable.divisionTableId == it.divisionTableId
                                        }
                                        s3.remove(si2)
                                    }
                                    map[tournamentId]?.add(tempTable)
                                } else {
                                    map[tournamentId] = arrayListOf(tempTable)
                                }
                            }
                        }
                    }
                }
            }
            val newItems: MutableList<Any> = mutableListOf()
            // The list is built from everything cached for the tournament, so tables kept from
            // earlier loads still appear even when this feed lacks them.
            val tournamentData = map[tournamentId]
            if (tournamentData != null) {
                // Only tables whose visible value equals this handler's live flag are kept.
                val l = tournamentData.filter {
                    it.visible == live
                }.sortedWith(
                    compareBy<DivisionTable>(
                        PrimarySortKey,
                        SecondarySortKey,
                        TertiarySortKey
                    )
                )
                // add the tables' items, last table first
                for (table in l.asReversed()) {
                    // The sort is ascending and the loop runs in reverse, so the table that sorts
                    // last, such as one whose Boolean key is true, contributes its rows first.
                    newItems.addAll(table.items)
                }
            }

            // After this emission onComplete follows unconditionally, so at most one list reaches
            // the subscriber.
            callback.onNext(RankingResult(newItems))
        }

        // always complete
        callback.onComplete()
    }
}
