/*
 * Reusable Room delete statement whose SQL is chosen by type: 0 deletes the StatsFeed row whose id
 * is bound at position 1, 1 clears MatchListFeed, and any other value clears NewsCategoryFeed.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StatsDeleteStatement extends SharedSQLiteStatement {
    public final int type;

    @Override
    public final String createQuery(){
        switch (type) {
            case 0:
                return "DELETE  FROM StatsFeed WHERE id = (?)";
            case 1:
                return "DELETE  FROM MatchListFeed ";
            default:
                return "DELETE  FROM NewsCategoryFeed";
        }
    }

    public StatsDeleteStatement(final RoomDatabase __db, final int type) {
        super(__db);
        this.type = type;
    }
}
