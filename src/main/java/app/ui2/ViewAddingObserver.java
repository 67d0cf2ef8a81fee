/*
 * RxJava observer that appends each emitted item, cast to View, to a LinearLayout. It calls the
 * listener's onComplete after every item, on completion and on error. The listener may be null, in
 * which case only the views are added. onSubscribe keeps no Disposable, so this observer never
 * disposes its source.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ViewAddingObserver implements Observer<Object> {
    public final LinearLayout container;
    public final NewsArticleView.Listener listener;

    public ViewAddingObserver(LinearLayout container, NewsArticleView.Listener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public final void onNext(Object item) {
        // An item that is not a View throws ClassCastException here.
        this.container.addView((View) item);
        NewsArticleView.Listener listener = this.listener;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
        NewsArticleView.Listener listener = this.listener;
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        NewsArticleView.Listener listener = this.listener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
