/*
 * Room DAO for SeasonStatsFeed rows keyed by id: a replace-on-conflict insert, a Maybe lookup that
 * completes empty when no row matches, and a delete of the row with that id.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

@Dao
public interface SeasonStatsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SeasonStatsFeed data);

    @Query("SELECT * FROM SeasonStatsFeed WHERE id = (:id)")
    Maybe<SeasonStatsFeed> getById(String id);

    @Query("DELETE  FROM SeasonStatsFeed WHERE id = (:id)")
    void deleteById(String id);
}
