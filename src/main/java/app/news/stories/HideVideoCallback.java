package app.news.stories;

import app.ui2.NewsArticleView;
import android.view.View;

public final class HideVideoCallback implements NewsArticleView.Listener {
    public final NewsFeedObserver fragment;

    public HideVideoCallback(NewsFeedObserver fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui2.NewsArticleView.Listener
    public final void onComplete() {
        // Hiding the web view is posted to the fragment's handler rather than
        // done inline, so it runs on that handler's thread.
        this.fragment.fragment.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                HideVideoCallback.this.fragment.fragment.webView.setVisibility(View.GONE);
            }
        });
    }
}
