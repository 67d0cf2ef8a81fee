/*
 * Room DAO that handles the FieldCcContentReference table as one set: a replace-on-conflict insert
 * of a list, a delete of every row, and a read of every row as a Maybe list.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;

@Dao
public interface ContentReferenceDao {
    // insertion
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FieldCcContentReference> list);
    @Query("DELETE  FROM FieldCcContentReference " )
    void deleteAll();

    // query
    @Query("SELECT * FROM FieldCcContentReference " )
    Maybe<List<FieldCcContentReference>> getAll();
}
