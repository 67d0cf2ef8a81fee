/*
 * Stores a fetched match list feed under an id built from its date, replacing the earlier copy,
 * and runs as a Runnable on its own thread.
 */
package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;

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
        String str;
        // The stored id is built from the date and, when present, the key.
        if (this.key != null) {
            // For example, date "0501" and key "A" give the id "0501A"; a null key leaves the id
            // as "0501".
            str = this.date + this.key;
        } else {
            str = this.date;
        }
        this.feed.setId(str);
        this.feed.setMatchList_date(this.date);
        this.repository.database.taxonomyDao().deleteMatchById(str);
        this.repository.database.taxonomyDao().insertMatch(this.feed);
    }
}
