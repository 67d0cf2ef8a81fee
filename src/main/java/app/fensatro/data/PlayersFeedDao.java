/*
 * Room DAO for PlayersFeed rows keyed by id, with operations to look up, insert or replace, and
 * delete one row.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;

@Dao
public interface PlayersFeedDao
{
    @Query("SELECT * FROM PlayersFeed  WHERE id = (:id)")
    Maybe<PlayersFeed> findById(final String id);
    
    /**
     * Strategy 1 is Room's REPLACE, so inserting an existing id overwrites that row.
     */
    @Insert(onConflict = 1)
    void insert(final PlayersFeed feed);
    
    @Query("DELETE  FROM PlayersFeed  WHERE id = (:id)")
    void deleteById(final String id);
}
