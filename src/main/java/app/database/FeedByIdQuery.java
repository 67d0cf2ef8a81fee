/*
 * Runs one prepared Room query for the feed DAO and turns its first row into a feed object,
 * choosing the shape by kind. Kind 0 reads id, matchList_date and matches into a MatchListFeed;
 * any other kind reads id and player into a SeasonStatsFeed. List columns arrive as text and go
 * through their converters, and an empty result gives null. The cursor is closed on every path,
 * including when mapping throws.
 */
package app.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.fixtures2.MatchListConverter;
import app.fixtures2.PlayerListConverter;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

/**
 * Maps the first row of the query to a MatchListFeed (kind 0) or a SeasonStatsFeed (any other kind, 2 as the DAO passes), or returns null when there is no row.
 */
public final class FeedByIdQuery implements Callable<Object> {
    /**
     * Cast to FeedDaoImpl in call() to reach its database, so any other owner makes call() throw
     * ClassCastException.
     */
    public final Object owner;
    public final RoomSQLiteQuery query;
    /**
     * 0 selects the MatchListFeed mapping; every other value falls to the default branch.
     */
    public final int kind;

    public FeedByIdQuery(Object owner, RoomSQLiteQuery query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        final RoomDatabase database = app.fensatro.data.FeedDaoImpl.getDatabase((app.fensatro.data.FeedDaoImpl) this.owner);
        switch (this.kind) {
        case 0: {
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            try {
                // Columns are resolved before the row check, so a query lacking one of them throws
                // IllegalArgumentException even when it returns no rows.
                final int _c_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _c_matchList_date = CursorUtil.getColumnIndexOrThrow(cursor, "matchList_date");
                final int _c_matches = CursorUtil.getColumnIndexOrThrow(cursor, "matches");
                // Only the first row is read; any further rows are ignored.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                final MatchListFeed _item = new MatchListFeed();
                _item.setId(cursor.isNull(_c_id) ? null : cursor.getString(_c_id));
                _item.setMatchList_date(cursor.isNull(_c_matchList_date) ? null : cursor.getString(_c_matchList_date));
                // A NULL matches column is handed to the converter as null rather than skipped.
                _item.setMatches(MatchListConverter.deserialize(cursor.isNull(_c_matches) ? null : cursor.getString(_c_matches)));
                return _item;
            } finally {
                cursor.close();
            }
        }
        default: {
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            try {
                final int _c_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _c_player = CursorUtil.getColumnIndexOrThrow(cursor, "player");
                if (!cursor.moveToFirst()) {
                    return null;
                }
                final SeasonStatsFeed _item = new SeasonStatsFeed();
                _item.setId(cursor.isNull(_c_id) ? null : cursor.getString(_c_id));
                // Same pattern as the match list: the player text column is deserialized by its
                // converter, and NULL is passed on as null.
                _item.setPlayer(PlayerListConverter.deserialize(cursor.isNull(_c_player) ? null : cursor.getString(_c_player)));
                return _item;
            } finally {
                cursor.close();
            }
        }
        }
    }

    /**
     * Returns the pooled query to Room once this callable is collected, so call() can run again
     * until then.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
