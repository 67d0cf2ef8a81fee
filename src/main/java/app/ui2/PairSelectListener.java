/*
 * Click listener that joins its two strings with the "@###@" separator and reports the result to
 * the article view's listener with content type 1. For example, "a" and "b" are sent as "a@###@b".
 */
package app.ui2;

import android.view.View;

public final class PairSelectListener implements View.OnClickListener {
    public final NewsArticleView owner;
    public final String first;
    public final String second;

    public PairSelectListener(NewsArticleView newsArticleView, String first, String second) {
        this.owner = newsArticleView;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClass();
        String concat = this.first + "@###@" + this.second;
        this.owner.listener.onContentSelected(1, concat);
    }
}
