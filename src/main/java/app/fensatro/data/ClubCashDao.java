/*
 * Room DAO for the club cash table: an insert that replaces a row on key conflict, a query that
 * emits the stored record through a Maybe, and a delete of every row.
 */
package app.fensatro.data;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse;

import io.reactivex.Maybe;

@Dao
public interface ClubCashDao {

  @Insert(onConflict = REPLACE)
  void insertClubCash(ClubCashResponse clubCashResponse);

  @Query("SELECT * FROM ClubCashResponse ")
  Maybe<ClubCashResponse> observeClubCash();

  @Query("DELETE  FROM ClubCashResponse ")
  void deleteClubCash();

}
