/*
 * Binds a screen that holds a RecyclerView and a Toolbar under a RelativeLayout root. inflate
 * builds the tree detached from a layout resource and calls bind, which looks up both views by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public RecyclerBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, so the caller adds getRoot() where it belongs.
        return bind(inflater.inflate(media.other.scafc.R.layout.activity_match_stats_player_selector, null, false));
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // findViewById returns null for an absent ID rather than throwing, and the cast requires
        // the layout's top element to be a RelativeLayout.
        return new RecyclerBinding((RelativeLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.recycler_view),
                rootView.findViewById(media.other.scafc.R.id.toolbar));
    }
}
