package app.database;

import androidx.room.Dao;

/**
 * A DAO with no methods, only the Dao marker.
 */
@Dao
public interface PlaceholderDao {
}
