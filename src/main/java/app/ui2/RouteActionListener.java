/*
 * Click listener that, on each click, opens a fixed link string through a new LinkOpener built
 * from the match card binder's context.
 */
package app.ui2;

import android.view.View;

import app.link.LinkOpener;

public final class RouteActionListener implements View.OnClickListener {
    public final MatchCardBinder binder;
    public final String url;

    public RouteActionListener(MatchCardBinder matchCardBinder, String str) {
        this.binder = matchCardBinder;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        new LinkOpener(this.binder.context).openLink(this.url);
    }
}
