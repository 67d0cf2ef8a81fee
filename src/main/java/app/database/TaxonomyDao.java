/*
 * Room DAO for Taxonomy rows keyed by id: a replace-on-conflict insert, a Maybe lookup that
 * completes empty when no row matches, and a delete by id.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy;

@Dao
public interface TaxonomyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Taxonomy data);

    @Query("SELECT * FROM Taxonomy WHERE id = (:id)")
    Maybe<Taxonomy> getById(String id);

    @Query("DELETE  FROM Taxonomy WHERE id = (:id)")
    void deleteById(String id);

}
