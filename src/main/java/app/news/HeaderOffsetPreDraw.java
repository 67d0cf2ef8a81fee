/*
 * Runs on the first pre-draw pass, once the content panel has a measured height. It stores that
 * height plus the given offset as the fragment's scrollOffset and pushes the panel down by the
 * same amount. The listener removes itself first, so this happens only once; returning true lets
 * the frame draw.
 */
package app.news;

import android.view.ViewTreeObserver;

public final class HeaderOffsetPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final NewsArticleFragment header;
    public final float offset;

    public HeaderOffsetPreDraw(final NewsArticleFragment header, final float offset) {
        this.header = header;
        this.offset = offset;
    }

    @Override
    public final boolean onPreDraw() {
        this.header.contentPanel.getViewTreeObserver().removeOnPreDrawListener(this);
        this.header.scrollOffset = (int) ((float) this.header.contentPanel.getHeight() + offset);
        this.header.contentPanel.setTranslationY((float) this.header.scrollOffset);
        return true;
    }
}
