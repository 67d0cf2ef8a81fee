/*
 * Scroll listener that reads the first visible item position from the RecyclerView's layout
 * manager whenever the scroll state changes.
 */
package app.content

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The cast throws if the RecyclerView has no layout manager or has one that is not a
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.findFirstVisibleItemPosition()
    }
}
