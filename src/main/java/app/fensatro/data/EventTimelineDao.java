/*
 * Declares Room access to the whole EventTimelineFeed table: delete every row, read every row as a
 * Maybe of a list, and insert a list with conflicting rows replaced.
 */
package app.fensatro.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import io.reactivex.Maybe;

@Dao
public interface EventTimelineDao {
    @Query("DELETE  FROM EventTimelineFeed ")
    void deleteAllEventTimeline();

    @Query("SELECT * FROM EventTimelineFeed ")
    Maybe<List<EventTimelineFeed>> findAllEventTimeline();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEventTimelines(List<EventTimelineFeed> list);
}
