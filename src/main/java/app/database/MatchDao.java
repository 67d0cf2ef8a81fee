/*
 * Room DAO for Match rows keyed by id: a Maybe lookup, a replace-on-conflict insert and a delete
 * by id, implemented by hand in MatchDaoImpl.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

@Dao
public interface MatchDao {

    @Query("SELECT * FROM Match WHERE id = (:id)")
    Maybe<Match> getById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Match data);

    @Query("DELETE  FROM Match  WHERE id = (:id)")
    void deleteById(String id);

}
