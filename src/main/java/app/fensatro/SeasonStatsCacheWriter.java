/*
 * Replaces a stored season stats feed when run. The row id is seasonId followed by suffix, so "s9"
 * and "_all" give "s9_all". The feed takes that id, any row with it is deleted, and then the feed
 * is inserted.
 */
package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

public final class SeasonStatsCacheWriter implements Runnable {

    public final SeasonStatsRepository cache;
    public final String seasonId;
    public final String suffix;

    public final SeasonStatsFeed feed;

    public SeasonStatsCacheWriter(SeasonStatsRepository cache, String seasonId, String suffix, SeasonStatsFeed feed) {
        this.cache = cache;
        this.seasonId = seasonId;
        this.suffix = suffix;
        this.feed = feed;
    }

    @Override
    public void run() {
        String id = seasonId.concat(suffix);
        feed.setId(id);
        cache.database.statsDao().deleteById(id);
        cache.database.statsDao().insert(feed);
    }
}
