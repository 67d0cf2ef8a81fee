/*
 * Room-annotated DAO interface with no methods, so it offers no database operations.
 */
package app.database;

import androidx.room.Dao;

@Dao
public interface PlainDao {
}
