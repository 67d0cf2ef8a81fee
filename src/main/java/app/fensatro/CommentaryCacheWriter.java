/*
 * Replaces a fixture's stored commentary feed when run: the feed takes the given id, any stored
 * row with that id is deleted, and the feed is then inserted in its place.
 */
package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;

public final class CommentaryCacheWriter implements Runnable {

    public final CommentaryCache cache;
    public final EventCommentaryFeed feed;
    public final String id;

    public CommentaryCacheWriter(CommentaryCache cache_,
                          EventCommentaryFeed feed_,
                          String id_) {
        cache = cache_;
        feed = feed_;
        id = id_;
    }

    @Override
    public void run() {
        feed.setId(id);
        cache.database.fixtureDao().deleteById2(id);
        cache.database.fixtureDao().insert4(feed);
    }
}
