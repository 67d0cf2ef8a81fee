/*
 * Room DAO declaration for LeagueFeed: a lookup by id wrapped in a Maybe, and a single-row insert.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed;

import io.reactivex.Maybe;

@Dao
public interface LeagueFeedDao {
    @Query(value="SELECT * FROM LeagueFeed WHERE id = (:id)")
    public Maybe<LeagueFeed> getLeagueFeed(String id);

    /**
     * Strategy 1 is REPLACE: an existing row with the same key is overwritten.
     */
    @Insert(onConflict=1)
    public void insert(LeagueFeed leagueFeed);
}
