/*
 * Reusable Room delete statement whose SQL is chosen by type: 0 clears every ClubCashResponse row,
 * and any other value deletes the FensatroTicketsFeed rows whose user_id is bound at position 1.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClubCashDeleteStatement extends SharedSQLiteStatement {
    public final int type;
    @Override
    public final String createQuery() {
        switch (type) {
            case 0:
                return "DELETE  FROM ClubCashResponse ";
            default:
                return "DELETE  FROM FensatroTicketsFeed  WHERE user_id = (?)";
        }
    }

    public ClubCashDeleteStatement(RoomDatabase db, int i) {
        super(db);
        this.type = i;
    }
}
