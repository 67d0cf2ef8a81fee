package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of the match list table: kind 1 empties it.
 */
public final class MatchListStatement extends SharedSQLiteStatement {
    public final int kind;

    public MatchListStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE  FROM MatchListFeed ";
    }
}
