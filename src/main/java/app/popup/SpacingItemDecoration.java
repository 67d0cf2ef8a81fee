/*
 * Item decoration that adds a fixed 18-pixel gap below each RecyclerView item except the last.
 */
package app.popup;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration() {
        spacing = 18;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without an adapter there is no item count to find the last position, so no offset is
        // set.
        if (parent.getAdapter() == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // Every item except the last gets bottom spacing.
        if (position != (parent.getAdapter().getItemCount() - 1)) {
            outRect.bottom = spacing;
        }
    }
}
