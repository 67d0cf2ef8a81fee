/*
 * Supplies Room with one of three fixed DELETE statements, chosen by the kind set at construction.
 * Kind 0 deletes a PlayersFeed row by id (one parameter), kind 1 clears LiveStreamsFeed (none),
 * and any other value deletes a ScorePredictionData row by id and uid (two).
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FeedDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public FeedDeleteStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE  FROM PlayersFeed  WHERE id = (?)";
            case 1:
                return "DELETE FROM LiveStreamsFeed ";
            default:
                return "DELETE  FROM ScorePredictionData WHERE id = (?) AND uid =(?)";
        }
    }
}
