/*
 * Groups a RelativeLayout root, a RecyclerView and two nested SummaryBinding objects whose views
 * belong to the same screen. The class does no lookups of its own, so the caller builds each part
 * and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SummaryBinding leftPanel;

    @NonNull
    public final SummaryBinding rightPanel;

    public DualPanelBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SummaryBinding leftPanel,
            @NonNull SummaryBinding rightPanel) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
