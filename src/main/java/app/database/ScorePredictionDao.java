/*
 * Room DAO for ScorePredictionData: single and list inserts that replace clashing rows, a lookup
 * of one prediction by match and user, and a lookup of all predictions for a user.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;

@Dao
public interface ScorePredictionDao {

    /**
     * The match_id parameter is compared with the id column, not with match_id_user_id.
     */
    @Query("SELECT * FROM ScorePredictionData WHERE id = (:match_id) AND user_id =(:user_id)")
    Maybe<ScorePredictionData> getByMatchAndUser(String match_id, String user_id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ScorePredictionData data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ScorePredictionData> list);

    @Query("SELECT * FROM ScorePredictionData WHERE  user_id =(:user_id)")
    Maybe<List<ScorePredictionData>> getByUser(String user_id);
}
