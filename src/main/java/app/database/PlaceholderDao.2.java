package app.database;

import androidx.room.Dao;

/**
 * Declares no queries or inserts; it carries only the Room DAO marker.
 */
@Dao
public interface PlaceholderDao {



}
