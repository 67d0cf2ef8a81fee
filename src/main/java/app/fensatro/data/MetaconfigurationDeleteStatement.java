/*
 * Room shared statement with no arguments that clears a whole table; kind 0 empties
 * MetaConfigurationFeed, and any other kind empties FieldCcContentReference.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MetaconfigurationDeleteStatement
extends SharedSQLiteStatement {
    public final int kind;

    public MetaconfigurationDeleteStatement(RoomDatabase roomDatabase, int n2) {
        super(roomDatabase);
        this.kind = n2;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "DELETE  FROM FieldCcContentReference ";
            }
            case 0: 
        }
        return "DELETE  FROM MetaConfigurationFeed ";
    }
}
