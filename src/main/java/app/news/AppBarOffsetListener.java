/*
 * Moves the article header as the app bar collapses: the header follows the offset exactly and the
 * cover image shifts a third as far the other way. When a next article exists, the content panel
 * slides fully into view once the bar is collapsed, and back down to the fragment's scrollOffset
 * otherwise.
 */
package app.news;

import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NewsArticleFragment host;

    public AppBarOffsetListener(final NewsArticleFragment host) {
        this.host = host;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // Integer division truncates toward zero, so an offset of -100 gives -33 and the cover
        // image sits at y 33.
        final int offset = verticalOffset / 3;
        final NewsArticleFragment fragment = host;
        fragment.headerView.setY(verticalOffset);
        fragment.coverImage.setY((float) (-offset));
        if (fragment.hasNextArticle) {
            if (verticalOffset <= -appBarLayout.getTotalScrollRange()) {
                fragment.contentPanel.setVisibility(View.VISIBLE);
                fragment.contentPanel.animate().translationY(0).start();
            } else {
                fragment.contentPanel.animate().translationY((float) fragment.scrollOffset).start();
            }
        }
    }
}
