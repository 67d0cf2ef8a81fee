/*
 * Binds a list screen where a SwipeRefreshLayout, a LinearLayout container and a RecyclerView sit
 * under a RelativeLayout root. bind looks up the three children by ID and passes them to the
 * constructor. There is no inflate method, so the caller supplies an already inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeRefreshBinding bind(@NonNull View rootView) {
        // These lookups use findViewById, which returns null for an absent ID instead of throwing.
        // Unlike RecyclerListBinding, nothing here fails fast on a missing view.
        return new SwipeRefreshBinding((RelativeLayout) rootView,
                rootView.findViewById(media.other.scafc.R.id.list_container),
                rootView.findViewById(media.other.scafc.R.id.recycler_view),
                rootView.findViewById(media.other.scafc.R.id.swipe_refresh));
    }
}
