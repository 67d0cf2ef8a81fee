/*
 * Supplies the SQL for a pooled Room delete statement that removes rows by one bound key, with
 * kind choosing the table. FeedDaoImpl acquires it, binds the key to the single placeholder and
 * releases it after each delete.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BraneNiaDeleteStatement extends SharedSQLiteStatement {
    // Selects which feed table this statement deletes from.
    public final int kind;

    public BraneNiaDeleteStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch(this.kind) {
            case 0: {
                return "DELETE  FROM BraneNiaFeed WHERE feedName = (?)";
            }
            case 1: {
                return "DELETE  FROM MatchListFeed  WHERE id = (?)";
            }
            case 2: {
                return "DELETE FROM NewsFeed WHERE id = (?)";
            }
            // Every kind other than 0, 1 or 2 lands here.
            default: {
                return "DELETE  FROM SeasonStatsFeed WHERE id = (?)";
            }
        }
    }
}
