package app.fensatro;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.MatchListFeed;

import app.listeners.ContentFeedListener;

/**
 * Forwards non-null feeds to the listener and passes completion and errors through.
 */
public final class MatchFeedObserver implements io.reactivex.o_2 {
    public final ContentFeedListener feedListener;

    public MatchFeedObserver(ContentFeedListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public final void a(Object obj) {
        MatchListFeed matchListFeed = (MatchListFeed) obj;
        // Null results are dropped, so the listener sees only real feeds.
        if (matchListFeed != null) {
            this.feedListener.a(matchListFeed);
        }
    }

    @Override
    public final void c(D2.c disposable) {
    }

    @Override
    public final void onComplete() {
        this.feedListener.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        ContentFeedListener feedListener = this.feedListener;
        // Errors are forwarded only while the listener has observers; otherwise they are dropped.
        if (feedListener.hasObservers()) {
            feedListener.onError(th);
        }
    }
}
