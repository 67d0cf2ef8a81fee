/*
 * Room DAO that bulk-replaces, deletes or loads every stored FubHubLayoutFeedItem row.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Maybe;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;

@Dao
public interface FeedItemDao {

    /**
     * An incoming row with an existing primary key overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FubHubLayoutFeedItem> matches);

    @Query("DELETE  FROM FubHubLayoutFeedItem")
    void deleteAll();

    @Query("SELECT * FROM FubHubLayoutFeedItem ")
    Maybe<List<FubHubLayoutFeedItem>> loadAll();

}
