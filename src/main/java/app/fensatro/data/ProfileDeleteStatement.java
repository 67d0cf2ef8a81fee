/*
 * Reusable Room statement that deletes every ClubCastProfileFeed row and binds no arguments.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProfileDeleteStatement
  extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "DELETE  FROM ClubCastProfileFeed ";
  }

  public ProfileDeleteStatement(RoomDatabase __db) {
    super(__db);
  }
}
