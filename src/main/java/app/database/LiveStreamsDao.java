/*
 * Room DAO for live streams: reads the whole LiveStreamsFeed table through a deferred Maybe,
 * inserts a list replacing rows whose keys clash, and deletes every row at once.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Maybe;

import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;

@Dao
public interface LiveStreamsDao {
    //select all live streams
    @Query("SELECT * FROM LiveStreamsFeed ")
    Maybe<List<LiveStreamsFeed>> getAll();

    //insert all live streams
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LiveStreamsFeed> liveStreams);

    @Query("DELETE FROM LiveStreamsFeed ")
    void deleteAll();
}
