package app.home;

import app.concurrency.ThrowingConsumer;

import java.util.List;
import android.view.View;

public final class HomeItemsConsumer implements ThrowingConsumer {
    public final NewsTimelineFragment owner;

    public HomeItemsConsumer(NewsTimelineFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object items) throws Exception {
        List<Object> list = (List<Object>) items;
        // A null or empty list hides the list and shows the empty view. The adapter still
        // receives the list, even when it is null.
        if (list != null && list.size() > 0) {
            this.owner.emptyView.setVisibility(View.GONE);
        } else {
            this.owner.emptyView.setVisibility(View.VISIBLE);
        }
        this.owner.adapter.setItems(list);
        // Stop the pull-to-refresh spinner once the data has arrived.
        if (this.owner.refreshLayout.isRefreshing()) {
            this.owner.refreshLayout.setRefreshing(false);
        }
    }
}
