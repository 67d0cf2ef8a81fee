package app.database;

import androidx.room.Dao;

/**
 * A DAO with no methods, only the Dao marker.
 * Declares no queries or inserts; it carries only the Room DAO marker.
 */
@Dao
public interface PlaceholderDao {
}
