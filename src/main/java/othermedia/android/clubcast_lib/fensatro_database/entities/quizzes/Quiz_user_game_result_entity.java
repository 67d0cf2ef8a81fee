package othermedia.android.clubcast_lib.fensatro_database.entities.quizzes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The best result a user reached in one quiz: points of the first and second round and the
 * total, kept in the Quiz_user_game_result_entity table.
 */
@Entity
public class Quiz_user_game_result_entity {

    @PrimaryKey
    @NonNull
    private String quiz_id = "";
    private int score;
    private int score_total;
    private int total_points;

    /**
     * No args constructor for use in serialization
     */
    public Quiz_user_game_result_entity() {
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore_total() {
        return score_total;
    }

    public void setScore_total(int score_total) {
        this.score_total = score_total;
    }

    public int getTotal_points() {
        return total_points;
    }

    public void setTotal_points(int total_points) {
        this.total_points = total_points;
    }

    @Ignore
    public Quiz_user_game_result_entity(@NonNull String quiz_id, int score, int score_total, int total_points) {
        this.quiz_id = quiz_id;
        this.score = score;
        this.score_total = score_total;
        this.total_points = total_points;
    }

}
