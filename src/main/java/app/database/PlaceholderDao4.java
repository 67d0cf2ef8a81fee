/*
 * Room data access interface that declares no query or update methods.
 */
package app.database;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao4 {
}
