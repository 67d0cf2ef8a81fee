/*
 * Bridges a concatenated content feed stream onto the BehaviorSubject a caller holds: non-null
 * feeds are forwarded, completion is always passed on, and errors are passed on only while the
 * subject has subscribers.
 */
package app.fensatro;


import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

import io.reactivex.subjects.BehaviorSubject;

public final class ContentFeedObserver implements Observer {
    public final BehaviorSubject feedListener;

    public ContentFeedObserver(BehaviorSubject feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public final void onNext(Object obj) {
        ContentFeed contentFeed = (ContentFeed) obj;
        // A null feed is dropped rather than pushed into the subject, where late subscribers would
        // be replayed it.
        if (contentFeed != null) {
            this.feedListener.onNext(contentFeed);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
        this.feedListener.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.feedListener.hasObservers()) {
            this.feedListener.onError(th);
        }
    }
}
