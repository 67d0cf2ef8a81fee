/*
 * Room data access for stored match list entries: each can be saved, fetched or removed by its id,
 * and saving an entry whose key already exists replaces the stored row.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;

@Dao
public interface MatchListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMatch(MatchListFeed match);

    @Query("SELECT * FROM MatchListFeed  WHERE id = (:id)")
    Maybe<MatchListFeed> findMatchById(String id);

    @Query("DELETE  FROM MatchListFeed  WHERE id = (:id)")
    void deleteMatchById(String id);
}
