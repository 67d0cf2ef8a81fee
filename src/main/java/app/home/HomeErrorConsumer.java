/*
 * Error callback for the news timeline fragment. It ignores the error value and only stops the
 * fragment's refresh indicator if it is still refreshing.
 */
package app.home;

import app.concurrency.ThrowingConsumer;

public final class HomeErrorConsumer implements ThrowingConsumer {
    public final NewsTimelineFragment owner;

    public HomeErrorConsumer(NewsTimelineFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(Object item) throws Exception {
        if (this.owner.refreshLayout.isRefreshing()) {
            this.owner.refreshLayout.setRefreshing(false);
        }
    }
}
