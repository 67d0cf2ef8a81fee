/*
 * Room DAO interface for club data that declares no query or insert methods.
 */
package app.fensatro.data;

import androidx.room.Dao;

@Dao
public interface ClubDao {
}
