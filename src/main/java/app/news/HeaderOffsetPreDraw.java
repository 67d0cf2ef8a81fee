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
        final NewsArticleFragment fragment = this.header;
        // Removed before anything else so this runs only once, at the first pre-draw, when the
        // panel's height is known.
        fragment.contentPanel.getViewTreeObserver().removeOnPreDrawListener(this);
        // Example: height 400 and offset -50.5 give 349.5, truncated to 349.
        fragment.scrollOffset = (int) ((float) fragment.contentPanel.getHeight() + offset);
        fragment.contentPanel.setTranslationY((float) fragment.scrollOffset);
        return true;
    }
}
