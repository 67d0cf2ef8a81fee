/*
 * Room shared delete statement that needs one bound argument; kind 0 removes a LeagueFeed row by
 * id, and any other kind removes a PollEntity row by pollid.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LeagueAndPollDeleteStatement
extends SharedSQLiteStatement {
    public final int kind;

    public LeagueAndPollDeleteStatement(RoomDatabase roomDatabase, int n2) {
        super(roomDatabase);
        this.kind = n2;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "DELETE  FROM PollEntity WHERE pollid = (?)";
            }
            case 0: 
        }
        return "DELETE  FROM LeagueFeed WHERE id = (?)";
    }
}
