/*
 * Room data access for news categories and news items. Categories are handled as a whole set:
 * stored in one batch, read all at once or cleared together. News items are saved, fetched and
 * deleted one at a time by id, and any insert with an existing key replaces the stored row.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Maybe;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

@Dao
public interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNewsCategories(List<NewsCategoryFeed> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNews(NewsFeed newsFeed);

    @Query("SELECT * FROM NewsCategoryFeed")
    Maybe<List<NewsCategoryFeed>> getNewsCategories();

    @Query("DELETE  FROM NewsCategoryFeed")
    void deleteAllNewsCategories();

    @Query("DELETE FROM NewsFeed WHERE id = (:id)")
    void deleteNewsById(String id);

    @Query("SELECT * FROM NewsFeed WHERE id = (:id)")
    Maybe<NewsFeed> findNewsById(String id);
}
