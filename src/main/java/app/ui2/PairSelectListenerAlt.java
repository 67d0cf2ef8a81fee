/*
 * Click listener that sends first + "@###@" + second to the owning article view's listener with
 * code 1. For example, "x" and "y" are sent as "x@###@y".
 */
package app.ui2;

import android.view.View;

public final class PairSelectListenerAlt implements View.OnClickListener {
    public final NewsArticleView owner;
    public final String first;
    public final String second;

    public PairSelectListenerAlt(NewsArticleView newsArticleView, String str, String str2) {
        this.owner = newsArticleView;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void onClick(View view) {
        String str = this.first + "@###@" + this.second;
        this.owner.listener.onContentSelected(1, str);
    }
}
