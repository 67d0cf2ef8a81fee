/*
 * Drives the stories header as the app bar scrolls. Button, hero and play-button alphas follow
 * fractions of the total scroll range, and the header moves at half the offset. Story animation
 * pauses while the bar is scrolled and resumes at offset zero.
 */
package app.news.stories;

import android.animation.AnimatorSet;

import com.google.android.material.appbar.AppBarLayout;

import app.ui2.StoriesProgressController;

import media.other.scafc.ui.news.news_stories.NewsStoriesActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final NewsStoriesFragment fragment;

    public AppBarOffsetListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener, com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int halfRange = appBarLayout.getTotalScrollRange() / 2;
        int quarterRange = appBarLayout.getTotalScrollRange() / 4;
        // collapseFraction is |offset| / range, so range 400 and offset -200 give 0.5; the other
        // two divide by range plus a half or a quarter, giving 200/600 ≈ 0.33 and 200/500 = 0.4.
        float collapseFraction = 1.0f - ((appBarLayout.getTotalScrollRange() - Math.abs((float) verticalOffset)) / appBarLayout.getTotalScrollRange());
        float halfFraction = 1.0f - (((appBarLayout.getTotalScrollRange() + halfRange) - Math.abs((float) verticalOffset)) / (appBarLayout.getTotalScrollRange() + halfRange));
        float quarterFraction = 1.0f - (((appBarLayout.getTotalScrollRange() + quarterRange) - Math.abs((float) verticalOffset)) / (appBarLayout.getTotalScrollRange() + quarterRange));
        this.fragment.prevButton.setAlpha(collapseFraction);
        this.fragment.nextButton.setAlpha(collapseFraction);
        // isFirstLayout is true only at offset zero, and the touch listener checks it before
        // resuming playback on release.
        if (verticalOffset < 0) {
            this.fragment.isFirstLayout = false;
            StoriesProgressController controller = this.fragment.storiesCache;
            AnimatorSet animatorSet = controller.animators.get(controller.currentIndex);
            if (animatorSet != null) {
                animatorSet.pause();
            }
        } else {
            this.fragment.isFirstLayout = true;
            this.fragment.storiesCache.playCurrentAnimation();
        }
        if (this.fragment.playerHost != null) {
            ((NewsStoriesActivity) this.fragment.playerHost.target).storiesBar.setAlpha(1.0f - collapseFraction);
        }
        // Integer division truncates toward zero, so an offset of -201 puts the header at -100.
        this.fragment.headerView.setY(verticalOffset / 2);
        this.fragment.heroImage.setAlpha(1.0f - halfFraction);
        // Bands are tested from most collapsed: with range 400 and toolbar 100, offsets at or
        // below -350 use collapseFraction, -300 to -349 use quarterFraction, and the rest use
        // halfFraction.
        if (verticalOffset <= (-(appBarLayout.getTotalScrollRange() - this.fragment.toolbarHeight / 2))) {
            this.fragment.playButton.setAlpha(collapseFraction);
        } else if (verticalOffset <= (-(appBarLayout.getTotalScrollRange() - this.fragment.toolbarHeight))) {
            this.fragment.playButton.setAlpha(quarterFraction);
        } else {
            this.fragment.playButton.setAlpha(halfFraction);
        }
    }
}
