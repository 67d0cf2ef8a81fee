/*
 * Room DAO for quiz game results: insert replaces any row with the same key (conflict strategy 1),
 * and lookup by quiz id returns a Maybe.
 */
package app.database;

import io.reactivex.Maybe;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity;

@Dao
public interface QuizUserGameResultDao {
    @Insert(onConflict = 1)
    void insert(Quiz_user_game_result_entity quiz_user_game_result_entity);

    /**
     * The Maybe completes empty when no row matches the given quiz id.
     */
    @Query("SELECT * FROM Quiz_user_game_result_entity WHERE quiz_id = (:str)")
    Maybe<Quiz_user_game_result_entity> findByQuizId(String str);
}
