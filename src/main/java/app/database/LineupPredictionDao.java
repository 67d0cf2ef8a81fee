package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Maybe;

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;

@Dao
public interface LineupPredictionDao {
    //insert prediction data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LineupPredictionData> lineupPredictionData);

    //insert prediction data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LineupPredictionData lineupPredictionData);

    //fetch prediction item by match id and user id
    @Query("SELECT * FROM LineupPredictionData WHERE id = (:match_id) AND user_id =(:user_id)")
     Maybe<LineupPredictionData> findByMatchAndUser(String match_id, String user_id);

    //fetch prediction item by user id
    @Query("SELECT * FROM LineupPredictionData WHERE  user_id =(:user_id)")
    Maybe<List<LineupPredictionData>> findByUser(String user_id);
}
