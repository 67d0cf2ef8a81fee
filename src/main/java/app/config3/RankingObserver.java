/*
 * Forwards each Integer from an Rx stream to the owner's handler as a kind-14 DispatchRunnable,
 * and on error posts a kind-8 DispatchRunnable instead. Subscription and completion are ignored.
 */
package app.config3;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.dispatch.DispatchRunnable;
import app.feeds2.RefreshTimer;

public final class RankingObserver implements Observer {

    public final RefreshTimer owner;

    public RankingObserver(RefreshTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object value) {
        // Any value that is not an Integer throws ClassCastException here.
        Integer it = (Integer) value;
        this.owner.handler.post(new DispatchRunnable(14, this, it));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        this.owner.handler.post(new app.news.DispatchRunnable(this, 8));
    }
}
