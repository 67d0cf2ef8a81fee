/*
 * Pads list rows by one space value on both sides and at the bottom.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around the rows of a list.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        // Only position 0 gets top padding, so neighbouring rows end up one space apart, not two.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
    }
}
