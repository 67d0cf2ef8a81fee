/*
 * Non-focusable, wrap-content popup that finds two RecyclerViews in its ConstraintLayout. It gives
 * each one vertical linear layout, shared bottom spacing and its own adapter, colours in the first
 * and resolutions in the second.
 */
package app.popup;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.playback.ColorAdapter;
import app.playback.ResolutionAdapter;

public final class RecyclerPopupWindow extends PopupWindow {

    public final @NonNull ConstraintLayout contentView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final int itemSpacing;

    public RecyclerPopupWindow(@NonNull ConstraintLayout contentView, ColorAdapter firstAdapter, ResolutionAdapter secondAdapter) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.contentView = contentView;
        itemSpacing = (int) contentView.getResources().getDimension(R.dimen.item_spacing);
        firstList = contentView.findViewById(R.id.playback_color);
        secondList = contentView.findViewById(R.id.playback_resolutions);
        // One decoration instance serves both lists; it keeps only its fixed spacing, so both
        // lists get the same gaps.
        final SpacingItemDecoration itemDecoration = new SpacingItemDecoration();
        // Either list may be absent from the layout; a null lookup skips that list's setup and
        // leaves its adapter unattached.
        if (firstList != null) {
            firstList.addItemDecoration(itemDecoration);
            // A LinearLayoutManager built from a context alone lays items out vertically.
            firstList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
            firstList.setAdapter(firstAdapter);
        }
        if (secondList != null) {
            secondList.addItemDecoration(itemDecoration);
            secondList.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
            secondList.setAdapter(secondAdapter);
        }
    }
}
