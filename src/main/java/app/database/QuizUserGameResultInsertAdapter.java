/*
 * Binds a quiz game result entity to Room's INSERT OR REPLACE statement, so inserting a result for
 * an existing key overwrites that row.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity;

public final class QuizUserGameResultInsertAdapter extends EntityInsertionAdapter<Quiz_user_game_result_entity> {
    public QuizUserGameResultInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Quiz_user_game_result_entity` (`quiz_id`,`score`,`score_total`,`total_points`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Quiz_user_game_result_entity quiz_user_game_result_entity) {
        if (quiz_user_game_result_entity.getQuiz_id() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, quiz_user_game_result_entity.getQuiz_id());
        }
        supportSQLiteStatement.bindLong(2, quiz_user_game_result_entity.getScore());
        supportSQLiteStatement.bindLong(3, quiz_user_game_result_entity.getScore_total());
        supportSQLiteStatement.bindLong(4, quiz_user_game_result_entity.getTotal_points());
    }
}
