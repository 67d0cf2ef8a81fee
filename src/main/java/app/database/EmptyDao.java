/*
 * Room DAO marker interface that declares no queries, inserts or deletes.
 */
package app.database;

import androidx.room.Dao;

@Dao
public interface EmptyDao {
}
