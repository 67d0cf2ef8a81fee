/*
 * Supplies the SQL for a pooled Room delete statement that removes rows matching one bound key
 * from a table chosen by kind; FixtureListFeed is matched on contestant_id, the other two tables
 * on id.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ByIdDeleteStatement extends SharedSQLiteStatement {
    // Selects which table this statement deletes from.
    public final int kind;

    public ByIdDeleteStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch(this.kind) {
            case 0: {
                return "DELETE  FROM FixtureListFeed  WHERE contestant_id = (?)";
            }
            case 1: {
                return "DELETE  FROM EventCommentaryFeed WHERE id = (?)";
            }
            // Any kind other than 0 or 1 selects this.
            default: {
                return "DELETE  FROM Taxonomy WHERE id = (?)";
            }
        }
    }
}
