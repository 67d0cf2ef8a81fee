/*
 * A click listener for a video story's logo. It logs a video analytics event with the entry id,
 * the feed id and the news path. It then passes 4 and the entry id to the fragment's
 * reloadCallback.onContentSelected.
 */
package app.news.stories;

import android.os.Bundle;
import android.view.View;

import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

import helpers.Analytics;

public final class VideoClickListener implements View.OnClickListener {
    public final String entryId;
    public final NewsFeedObserver fragment;
    public final NewsFeed feed;

    public VideoClickListener(NewsFeedObserver fragment, String entryId, NewsFeed feed) {
        this.fragment = fragment;
        this.entryId = entryId;
        this.feed = feed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("Entry_ID", this.entryId);
        // News_ID is left out of the bundle when the feed has no id.
        if (this.feed.getId() != null) {
            bundle.putString("News_ID", this.feed.getId());
        }
        bundle.putString("Path", this.fragment.fragment.newsPath);
        Analytics.getInstance(this.fragment.fragment.context).logEvent("News_Article_Action___Video", bundle);
        this.fragment.fragment.reloadCallback.onContentSelected(4, this.entryId);
    }
}
