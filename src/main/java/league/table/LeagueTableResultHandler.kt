/*
 * Applies each ranking result on the main thread. It replaces the adapter's rows, then filters the
 * cached tables for the fragment's tournament to find the current contestant's row. When exactly
 * one table matches, it binds that row into both summary panels and records its position so the
 * scroll listener can pin it.
 */
package league.table

import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.items.RankingState.RankingResult
import io.reactivex.functions.Consumer

class LeagueTableResultHandler(private val fragment: LeagueTableFragment) : Consumer<RankingResult> {

    override fun accept(result: RankingResult) {
        val addedItems = result.items
        fragment.adapter?.run {
            svcFeatureConfig.clear()
            svcFeatureConfig.addAll(addedItems)
            notifyDataSetChanged()
        }

        // Keeps tables whose visible flag equals the fragment's live flag and that contain the
        // current contestant; a missing cache entry gives null.
        val divisionTableArrayList = fragment.preferences?.run {
            itemCache[fragment.tournamentId!!]?.filter {
                it.visible == fragment.live
            }?.filter { t -> t.hasCurrentContestant }
        }

        // Zero or several matches leave the panels and pinned position as they were.
        val tabled = divisionTableArrayList?.run {
            if (size == 1) {
                divisionTableArrayList.firstOrNull()
            }else null
        }

        tabled?.run {
            val status = currentItem
            fragment.imageLoader?.bindRankingView(status, fragment.binding.rightPanel.root)
            fragment.imageLoader?.bindRankingView(status, fragment.binding.leftPanel.root)
            // With NO_POSITION, awaitingScroll stays set and the panels stay hidden.
            if(currentIndex!= NO_POSITION) {
                fragment.awaitingScroll = false
                fragment.pinnedPosition = currentIndex
            }
        }
    }
}
