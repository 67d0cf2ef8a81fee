/*
 * Loads at most one StatsFeed with the query held by this callable, run against the database of
 * the owning StatsDao_Impl. Column positions are looked up by name before any row is read, so a
 * result that lacks any of the four columns throws. Only the first row is mapped, and match info
 * and live data are turned back from text by their converters.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures2.LiveDataConverter;
import app.fixtures2.MatchInfoConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

/**
 * Runs the StatsFeed query and maps the first row, or returns null when no row matches.
 */
public final class StatsByIdCallable implements Callable<StatsFeed> {
    public final StatsDao_Impl dao;
    public final RoomSQLiteQuery query;

    public StatsByIdCallable(StatsDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final StatsFeed call() throws Exception {
        StatsFeed result = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contestantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fensatroContestantId");
            int matchInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchInfo");
            int liveDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liveData");
            // Rows after the first are never read, even when the query matches several.
            if (cursor.moveToFirst()) {
                result = new StatsFeed();
                result.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                result.setFensatroContestantId(cursor.isNull(contestantIndex) ? null : cursor.getString(contestantIndex));
                result.setMatchInfo(MatchInfoConverter.deserialize(cursor.isNull(matchInfoIndex) ? null : cursor.getString(matchInfoIndex)));
                result.setLiveData(LiveDataConverter.deserialize(cursor.isNull(liveDataIndex) ? null : cursor.getString(liveDataIndex)));
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a converter throws.
            cursor.close();
        }
    }

    /**
     * Releasing the query only here keeps its bindings in place for repeated calls of call; it
     * stays held until this callable is garbage collected.
     */
    @Override
    protected final void finalize() {
        this.query.release();
    }
}
