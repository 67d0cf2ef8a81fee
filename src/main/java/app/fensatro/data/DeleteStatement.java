/*
 * Room shared delete statement whose SQL is chosen by the kind given at construction.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement
extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RoomDatabase roomDatabase, int n2) {
        super(roomDatabase);
        this.kind = n2;
    }

    @Override
    public final String createQuery() {
        // Kind 0 clears all FubHubLayoutFeedItem rows with no arguments; any other kind needs id
        // bound at index 1 and uid at index 2.
        switch (this.kind) {
            default: {
                return "DELETE  FROM LineupPredictionData WHERE id = (?) AND uid =(?)";
            }
            case 0: 
        }
        return "DELETE  FROM FubHubLayoutFeedItem";
    }
}
