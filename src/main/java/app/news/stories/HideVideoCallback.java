package app.news.stories;

import app.ui2.NewsArticleView;

public final class HideVideoCallback implements NewsArticleView.Listener {
    public final NewsFeedObserver fragment;

    public HideVideoCallback(NewsFeedObserver fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui2.NewsArticleView.Listener
    public final void onComplete() {
        // Hiding the web view (8 is View.GONE) is posted to the fragment's handler rather than
        // done inline, so it runs on that handler's thread.
        this.fragment.fragment.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                HideVideoCallback.this.fragment.fragment.webView.setVisibility(8);
            }
        });
    }
}
