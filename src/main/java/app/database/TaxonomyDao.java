package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.reactive.FeedItemList;

import othermedia.android.clubcast_lib.fensatro_database.entities.taxonomy.Taxonomy;

/**
 * Room DAO keyed by id. Insert replaces on conflict, and deleteById removes matching rows.
 */
@Dao
public interface TaxonomyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Taxonomy data);

    @Query("SELECT * FROM Taxonomy WHERE id = (:id)")
    FeedItemList getById(String id);

    @Query("DELETE  FROM Taxonomy WHERE id = (:id)")
    void deleteById(String id);

}
