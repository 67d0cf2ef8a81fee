/*
 * Callable that runs a prepared query and builds at most one MatchesByPlayerFeed from the first
 * row of the cursor, returning null when no row matched. The database comes from the loader's
 * subject field, which must hold the Room database. The query is held until this object is
 * finalized and is then returned to Room's pool.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.auth.ui.MatchesByPlayerLoader;
import app.fixtures2.MatchListConverter;

import java.util.List;
import java.util.concurrent.Callable;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed;

public final class MatchesByPlayerQuery
implements Callable<MatchesByPlayerFeed> {
    public final MatchesByPlayerLoader databaseHolder;
    public final RoomSQLiteQuery query;

    public MatchesByPlayerQuery(MatchesByPlayerLoader matchesByPlayerLoader, RoomSQLiteQuery roomSQLiteQuery) {
        this.databaseHolder = matchesByPlayerLoader;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final MatchesByPlayerFeed call() throws Exception {
        MatchesByPlayerFeed matchesByPlayerFeed = null;
        // This cast throws ClassCastException if the loader's subject is not the database.
        FensatroDatabaseBase_Impl fensatroDatabaseBase_Impl = (FensatroDatabaseBase_Impl)this.databaseHolder.subject;
        Cursor cursor = DBUtil.query(fensatroDatabaseBase_Impl, this.query, false, null);
        try {
            // All four columns are looked up before any row is read, so a schema mismatch throws
            // IllegalArgumentException even when no row matches.
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "playerExternalId");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "matchList_date");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "matches");
            // Only the first row is read: extra rows are ignored, and an empty cursor leaves the
            // result null.
            boolean bl2 = cursor.moveToFirst();
            MatchesByPlayerFeed matchesByPlayerFeed2 = matchesByPlayerFeed;
            if (bl2) {
                String string2 = cursor.isNull(n2) ? null : cursor.getString(n2);
                // playerExternalId goes through the constructor, and the other columns are set
                // through setters.
                matchesByPlayerFeed = new MatchesByPlayerFeed(string2);
                String string3 = cursor.isNull(n3) ? null : cursor.getString(n3);
                matchesByPlayerFeed.setMatchList_date(string3);
                String string4 = cursor.isNull(n4) ? null : cursor.getString(n4);
                matchesByPlayerFeed.setId(string4);
                String string5 = cursor.isNull(n5) ? null : cursor.getString(n5);
                // The matches column holds a serialized list; a NULL column passes null to the
                // converter.
                List list = MatchListConverter.deserialize(string5);
                matchesByPlayerFeed.setMatches(list);
                matchesByPlayerFeed2 = matchesByPlayerFeed;
            }
            return matchesByPlayerFeed2;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
