/*
 * Declares Room access to BraneNiaFeed rows matched on feedName: a lookup delivered as an RxJava
 * Maybe, a delete by name, and an insert that replaces any conflicting row.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;
import io.reactivex.Maybe;

@Dao
public interface BraneNiaDao {

    @Query("SELECT * FROM BraneNiaFeed WHERE feedName = (:feed_name)")
    Maybe<BraneNiaFeed> findBraneNia();

    @Query("DELETE  FROM BraneNiaFeed WHERE feedName = (:str)")
    void deleteBraneNia(String str);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBraneNia(BraneNiaFeed braneNiaFeed);
}
