/*
 * Room DAO for VideoSectionFeed: inserts one feed, replacing a clashing row, and reads every
 * stored feed back as a Maybe list in no set order.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

@Dao
public interface VideoSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoSectionFeed data);

    @Query("SELECT * FROM VideoSectionFeed")
    Maybe<List<VideoSectionFeed>> getAll();

}
