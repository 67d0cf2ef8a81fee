/*
 * Repositions the two summary panels on each scroll, so the pinned row's summary shows at the top
 * or bottom edge and slides along as that row crosses an edge. It only reads state the result
 * handler has set on the fragment. Until pinnedPosition is valid and awaitingScroll is cleared,
 * both panels are gone.
 */
package league.table

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

class LeagueTableScrollListener(private val fragment: LeagueTableFragment ) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        fragment.apply {
            if (pinnedPosition != NO_POSITION && !awaitingScroll) {
                binding.leftPanel.root.visibility = View.VISIBLE
                binding.rightPanel.root.visibility = View.VISIBLE

                val manager = recyclerView.layoutManager as LinearLayoutManager?
                val top: View?
                val bottom: View?

                val topPosition = manager!!.findFirstVisibleItemPosition()
                val bottomPosition = manager.findLastVisibleItemPosition()
                // -1 means no visible item, for example with an empty list; the top panel then
                // keeps its last offset.
                if (topPosition != -1) {
                    top = manager.findViewByPosition(topPosition)
                    val posiiot__ = top!!.top

                    // height of the first row not covered by the top panel
                    val visibleTopRowHeight = top!!.height - stickyTopHeight

                    // the pinned row is first and scrolled past its uncovered part: the top panel follows it
                    if (topPosition == pinnedPosition && visibleTopRowHeight < Math.abs(posiiot__)) {
                        binding.rightPanel.root.visibility = View.VISIBLE
                        // Example: row height 120, stickyTopHeight 80, row top at -50. The
                        // uncovered part is 40, so translationY = 50 - 40 - 80 = -70. At top -40
                        // it would be -80, the same value as the else branch, so the panel does
                        // not jump.
                        val translationY = Math.abs(posiiot__) - visibleTopRowHeight - stickyTopHeight
                        binding.rightPanel.root.translationY = translationY.toFloat()
                    } else {
                        // Pinned row at or below the first visible row gives offset
                        // -stickyTopHeight. A pinned row already scrolled above the list gives 0,
                        // the laid-out position.
                        binding.rightPanel.root.translationY = if (topPosition <= pinnedPosition) {
                            binding.rightPanel.root.visibility = View.VISIBLE
                            (-stickyTopHeight).toFloat()
                        } else 0.toFloat()
                    }
                }

                if (bottomPosition != -1) {
                    bottom = manager.findViewByPosition(bottomPosition)
                    // the pinned row is the last visible one: the bottom panel follows its top edge
                    if (bottomPosition == pinnedPosition) {
                        // Example: list height 1000 and row top at 900 give translationY 100.
                        binding.leftPanel.root.translationY = (recyclerView.height - Math.abs(bottom!!.top)).toFloat()
                    } else {
                        // Pinned row at or above the last visible row gives offset
                        // stickyBottomHeight. A pinned row still below the visible rows gives 0.
                        binding.leftPanel.root.translationY = if (bottomPosition >= pinnedPosition) {
                            stickyBottomHeight.toFloat()
                        } else 0.toFloat()

                    }
                }

            } else {
                binding.leftPanel.root.visibility = View.GONE
                binding.rightPanel.root.visibility = View.GONE
            }
        }
    }
}
