/*
 * Reads at most one LeagueFeed back out of the database of the owning LeagueFeedDaoImpl. call
 * resolves each column's position by name, maps only the first row, and turns the three text
 * columns back into objects through the converters whose serialize produced them on insert. The
 * RoomSQLiteQuery keeps its bound arguments across calls until finalize releases it.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures2.CompetitionConverter;
import app.fixtures2.StageListConverter;
import app.fixtures2.TournamentCalendarConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed;

/**
 * Runs the LeagueFeed query and maps the first row, or returns null when no row matches.
 */
public final class LeagueFeedQuery implements Callable<LeagueFeed> {
    public final LeagueFeedDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LeagueFeedQuery(LeagueFeedDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final LeagueFeed call() throws Exception {
        LeagueFeed result = null;
        // No copy of the cursor is made and no cancellation signal is given, so the query runs to
        // completion on the thread that invokes call.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column throws here, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
            int competitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "competition");
            int tournamentCalendarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tournamentCalendar");
            int stageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stage");
            // An empty result leaves moveToFirst false and result null; rows after the first are
            // never read.
            if (cursor.moveToFirst()) {
                result = new LeagueFeed();
                result.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                result.setLastUpdated(cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex));
                // A NULL column is passed to deserialize as null, so what the nested field becomes
                // in that case is up to the converter.
                result.setCompetition(CompetitionConverter.deserialize(cursor.isNull(competitionIndex) ? null : cursor.getString(competitionIndex)));
                result.setTournamentCalendar(TournamentCalendarConverter.deserialize(cursor.isNull(tournamentCalendarIndex) ? null : cursor.getString(tournamentCalendarIndex)));
                result.setStage(StageListConverter.deserialize(cursor.isNull(stageIndex) ? null : cursor.getString(stageIndex)));
            }
            return result;
        } finally {
            // The cursor is closed even when a column lookup or a converter throws, so a failed
            // read does not leave it open.
            cursor.close();
        }
    }

    /**
     * The query is released only when this callable is collected, so call() can run again with
     * the same bindings.
     */
    @Override
    protected final void finalize() {
        this.query.release();
    }
}
