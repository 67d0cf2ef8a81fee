/*
 * Room DAO for ClubCastProfileFeed: insertProfile replaces any row with the same key, and
 * observeProfiles emits the stored profile through a Maybe that completes empty when no row
 * exists.
 */
package app.fensatro.data;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;

import io.reactivex.Maybe;

@Dao
public interface ProfileDao {

  @Insert(onConflict = REPLACE)
  void insertProfile(ClubCastProfileFeed fensaTroProfileFeed);


  @Query("SELECT * FROM ClubCastProfileFeed")
  Maybe<ClubCastProfileFeed> observeProfiles();
}
