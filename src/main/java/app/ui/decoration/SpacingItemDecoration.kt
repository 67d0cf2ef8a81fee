package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of [spacing] pixels below every item but the last (as app.popup's fixed 18 px one). */
class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        if (parent.getChildAdapterPosition(view) != adapter.itemCount - 1) {
            outRect.bottom = spacing
        }
    }
}
