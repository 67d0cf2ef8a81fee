/*
 * Room DAO for ContentFeed rows keyed by fieldCcMachineName: an insert that replaces a clashing
 * row, a lookup that returns the matching feed as a Maybe, and a delete of the rows carrying a
 * given machine name.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

@Dao
public interface ContentFeedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContentFeed data);

    @Query("SELECT * FROM ContentFeed  WHERE fieldCcMachineName = (:fieldCcMachineName)")
    Maybe<ContentFeed> getByMachineName(String fieldCcMachineName);

    @Query("DELETE  FROM ContentFeed  WHERE fieldCcMachineName = (:fieldCcMachineName)")
    void deleteByMachineName(String fieldCcMachineName);

}
