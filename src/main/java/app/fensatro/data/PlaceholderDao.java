/*
 * Declares a Room DAO interface with no access methods.
 */
package app.fensatro.data;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao {
}
