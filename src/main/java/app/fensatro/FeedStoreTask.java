package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;

/**
 * Replaces the stored match-list feed for one date/key pair. Delete then insert leaves a single
 * row under that id.
 */
public final class FeedStoreTask implements Runnable {
    public final MatchFeedRepository repository;
    public final String date;
    public final String key;
    public final MatchListFeed feed;

    public FeedStoreTask(MatchFeedRepository repository, String date, String key, MatchListFeed feed) {
        this.repository = repository;
        this.date = date;
        this.key = key;
        this.feed = feed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String date = this.date;
        String key = this.key;
        String str;
        // The stored id is built from the date and, when present, the key.
        if (key != null) {
            // This id must match the one MatchFeedRepository.loadMatchFeed reads with, or the
            // stored row is never found.
            str = date + key;
        } else {
            str = date;
        }
        MatchListFeed matchListFeed = this.feed;
        // The feed is changed in place before insert, so its id and date overwrite whatever it
        // carried.
        matchListFeed.setId(str);
        matchListFeed.setMatchList_date(date);
        MatchFeedRepository repository = this.repository;
        repository.database.taxonomyDao().deleteMatchById(str);
        repository.database.taxonomyDao().insertMatch(matchListFeed);
    }
}
