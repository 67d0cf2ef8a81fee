package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;

@Dao
public interface EventCommentaryDao {
    //insert event commentary feed
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert4(EventCommentaryFeed eventCommentaryFeed);

    //select event commentary feed by id
    @Query("SELECT * FROM EventCommentaryFeed WHERE id = (:drupal_id)")
    Maybe<EventCommentaryFeed> findById(String drupal_id);

    //delete event commentary feed from db
    @Query("DELETE  FROM EventCommentaryFeed WHERE id = (:drupal_id)")
    void deleteById2(String drupal_id);
}
