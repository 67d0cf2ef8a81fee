/*
 * Relays a concatenated match list stream into the BehaviorSubject returned by loadMatchFeed,
 * forwarding non-null feeds and completion, and errors only while the subject has a subscriber.
 */
package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class MatchFeedObserver implements Observer {
    public final BehaviorSubject feedListener;

    public MatchFeedObserver(BehaviorSubject feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public final void onNext(Object obj) {
        MatchListFeed matchListFeed = (MatchListFeed) obj;
        if (matchListFeed != null) {
            this.feedListener.onNext(matchListFeed);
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
        // With no subscribers the error is dropped, so it is not kept as the subject's terminal
        // state for later subscribers.
        if (this.feedListener.hasObservers()) {
            this.feedListener.onError(th);
        }
    }
}
