/*
 * On each scroll event, reads the first visible item position from the list's LinearLayoutManager
 * and stores it in the owning FootballFragment's firstVisiblePosition.
 */
package app.football

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FirstVisibleScrollListener(val fragment: FootballFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast needs the RecyclerView to use a LinearLayoutManager, which FootballFragment
        // sets in onCreateView.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // NO_POSITION comes back when no item is visible, for example with an empty list; the
        // stored position then keeps its last value.
        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            fragment.firstVisiblePosition = firstVisiblePosition

            val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition)
            val top = firstVisibleView!!.top
        }
    }
}
