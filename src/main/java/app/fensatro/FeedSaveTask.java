/*
 * Replaces one stored record and is meant to run on its own thread. Mode 0 swaps a content feed
 * held under its machine name and mode 1 a match held under its id; the mode is fixed by the
 * constructor used. Each run deletes the old row before inserting the new one.
 */
package app.fensatro;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

import app.callbacks3.ExpiringCache;

public final class FeedSaveTask implements Runnable {
    public final int mode;
    public final ExpiringCache repository;
    public final Object item;
    public final String id;

    public FeedSaveTask(ContentFeedRepository contentFeedRepository, String str, ContentFeed contentFeed) {
        this.mode = 0;
        this.repository = contentFeedRepository;
        this.id = str;
        this.item = contentFeed;
    }

    public FeedSaveTask(MatchRepository matchRepository, Match match, String str) {
        this.mode = 1;
        this.repository = matchRepository;
        this.item = match;
        this.id = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ContentFeedRepository contentFeedRepository = (ContentFeedRepository) this.repository;
                // Delete then insert replaces the feed stored under this machine name with the one
                // just fetched.
                contentFeedRepository.database.feedDao().deleteByMachineName(this.id);
                contentFeedRepository.database.feedDao().insert((ContentFeed) this.item);
                return;
            default:
                Match match = (Match) this.item;
                // The id is stamped onto the match before saving, so the inserted row carries the
                // same key that was just deleted.
                match.setId(this.id);
                MatchRepository matchRepository = (MatchRepository) this.repository;
                matchRepository.database.playerDao().deleteById(this.id);
                matchRepository.database.playerDao().insert(match);
                return;
        }
    }
}
