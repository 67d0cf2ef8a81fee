/*
 * Runs a prepared Room query on the DAO's database and maps the first row into a FixtureListFeed,
 * returning null when no row comes back. Text columns are copied as they are, while the serialized
 * matches column is rebuilt by MatchListConverter.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures.FeedDao;
import app.fixtures2.MatchListConverter;
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;

public final class FixtureFeedCallable implements Callable<FixtureListFeed> {
    public final FeedDao source;
    public final RoomSQLiteQuery query;

    public FixtureFeedCallable(FeedDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.source = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final FixtureListFeed call() throws Exception {
        String matches;
        // The false argument tells DBUtil not to copy the cursor into memory, and no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query((FensatroDatabaseBase_Impl) this.source.database, this.query, false, null);
        try {
            // Column indices are resolved by name up front, so a projection lacking any of them
            // throws before a row is read.
            int contestantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contestant_id");
            int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
            int currentExternalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentExternalId");
            int currentLegacyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentLegacyId");
            int matchesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matches");
            FixtureListFeed result = null;
            // Only the first row is mapped; later rows are ignored.
            if (cursor.moveToFirst()) {
                FixtureListFeed feed = new FixtureListFeed();
                feed.setContestant_id(cursor.isNull(contestantIdIndex) ? null : cursor.getString(contestantIdIndex));
                feed.setCurrent(cursor.isNull(currentIndex) ? null : cursor.getString(currentIndex));
                feed.setCurrentExternalId(cursor.isNull(currentExternalIdIndex) ? null : cursor.getString(currentExternalIdIndex));

                feed.setCurrentLegacyId(cursor.isNull(currentLegacyIdIndex) ? null : cursor.getString(currentLegacyIdIndex));
                if (cursor.isNull(matchesIndex)) {
                    matches = null;
                } else {
                    matches = cursor.getString(matchesIndex);
                }
                feed.setMatches(MatchListConverter.deserialize(matches));
                result = feed;
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or the converter
            // throws.
            cursor.close();
        }
    }

    /**
     * Releases the query back to Room's pool only once the collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
