/*
 * Room DAO interface left empty: it declares no reads and no writes.
 */
package app.database;

import androidx.room.Dao;

@Dao
public interface ReadOnlyDao {
}
