/*
 * A click listener that shares the story's stored external path as a share link and logs a share
 * analytics event with that path.
 */
package app.news.stories;

import android.os.Bundle;
import android.view.View;

import app.feeds.DomainUtils;
import app.link.ActivityUtils;
import app.ui2.NewsArticleView;

import helpers.Analytics;

public final class ShareClickListener implements View.OnClickListener {
    public final NewsStoriesFragment fragment;

    public ShareClickListener(NewsStoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // storyTitle is set by NewsFeedObserver; while it is null or empty a click does nothing.
        if (this.fragment.storyTitle != null && !this.fragment.storyTitle.isEmpty()) {
            NewsArticleView articleView = this.fragment.webController;
            String shareLink = DomainUtils.toShareLink(this.fragment.storyTitle);
            // The analytics event is still logged when the link comes back null or empty and
            // nothing is shared.
            if (shareLink != null && !shareLink.isEmpty()) {
                ActivityUtils.share(articleView.context, shareLink);
            }
            Bundle bundle = new Bundle();
            bundle.putString("Path", this.fragment.storyTitle);
            Analytics.getInstance(this.fragment.context).logEvent("share", bundle);
        }
    }
}
