/*
 * Room DAO for StatsFeed rows keyed by id: insertStats replaces a row with the same key,
 * observeStatsById emits the matching row through a Maybe, and deleteStatsById removes it.
 */
package app.fensatro.data;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

import io.reactivex.Maybe;

@Dao
public interface StatsDao {

  @Insert(onConflict = REPLACE)
  void insertStats(StatsFeed statsFeed);

  @Query("SELECT * FROM StatsFeed WHERE id = (:id)")
  Maybe<StatsFeed> observeStatsById(String id);

  @Query("DELETE  FROM StatsFeed WHERE id = (:id)")
  void deleteStatsById(String id);

}
