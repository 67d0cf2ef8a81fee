/*
 * Click listener that, on each tap, builds a new LinkOpener from the owning article view's
 * context3 and hands it the fixed link string given at construction.
 */
package app.ui2;

import android.view.View;

import app.link.LinkOpener;

public final class ActionRouteListener implements View.OnClickListener {
    public final NewsArticleView owner;
    public final String url;

    public ActionRouteListener(NewsArticleView newsArticleView, String str) {
        this.owner = newsArticleView;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        new LinkOpener(this.owner.context3).openLink(this.url);
    }
}
