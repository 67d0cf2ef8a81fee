/*
 * Room shared delete statement that needs one bound argument; kind 0 removes MatchesByPlayerFeed
 * rows by playerExternalId, and any other kind removes NewsCategoryFullListFeed rows by id.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MatchesAndNewsDeleteStatement
extends SharedSQLiteStatement {
    public final int kind;

    public MatchesAndNewsDeleteStatement(RoomDatabase roomDatabase, int n2) {
        super(roomDatabase);
        this.kind = n2;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "DELETE  FROM NewsCategoryFullListFeed WHERE id = (?)";
            }
            case 0: 
        }
        return "DELETE  FROM MatchesByPlayerFeed WHERE playerExternalId = (?)";
    }
}
