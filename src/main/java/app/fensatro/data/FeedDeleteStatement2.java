/*
 * Supplies the SQL for a pooled Room delete statement, choosing by kind between clearing
 * EventTimelineFeed, deleting ContentFeed rows by machine name and deleting Match rows by id.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FeedDeleteStatement2 extends SharedSQLiteStatement {
    // Selects which table this statement deletes from.
    public final int kind;

    public FeedDeleteStatement2(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch(this.kind) {
            case 0: {
                // This query has no placeholder, so callers bind nothing.
                return "DELETE  FROM EventTimelineFeed ";
            }
            case 1: {
                return "DELETE  FROM ContentFeed  WHERE fieldCcMachineName = (?)";
            }
            default: {
                return "DELETE  FROM Match  WHERE id = (?)";
            }
        }
    }
}
