/*
 * Room DAO declaration for MetaConfigurationFeed: clear the table, read it through a Maybe, and
 * insert one feed, replacing any row with the same key.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;

import io.reactivex.Maybe;

@Dao
public interface MetaconfigurationDao {
    @Query(value="DELETE  FROM MetaConfigurationFeed ")
    public void deleteAll();

    @Query(value="SELECT * FROM MetaConfigurationFeed")
    public Maybe<MetaconfigurationFeed> getAll();

    @Insert(onConflict=1)
    public void insert(MetaconfigurationFeed feed);
}
