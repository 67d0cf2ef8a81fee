/*
 * Callable that runs a prepared query against the quiz DAO's database and maps at most the first
 * row into a Quiz_user_game_result_entity. The quiz id keeps SQL NULL as null and the three scores
 * are read as ints; with no row it returns null, and the cursor is closed on every path.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.quiz.QuizDaoImpl;

import java.util.concurrent.Callable;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity;

public final class QuizResultQuery implements Callable<Quiz_user_game_result_entity> {

    public final QuizDaoImpl owner;
    public final RoomSQLiteQuery query;

    public QuizResultQuery(QuizDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Quiz_user_game_result_entity call() throws Exception {
        final Cursor cursor = DBUtil.query((ClubDatabase_Impl) owner.database, query, false, null);
        try {
            // Indexes are resolved by name before any row is read, so a result lacking any of the
            // four columns throws rather than yielding a partial entity.
            final int quizId = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_id");
            final int score = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int score_total = CursorUtil.getColumnIndexOrThrow(cursor, "score_total");
            final int total_points = CursorUtil.getColumnIndexOrThrow(cursor, "total_points");
            Quiz_user_game_result_entity ret = null;
            if(cursor.moveToFirst()) {
                final String id;
                if(cursor.isNull(quizId)) {
                    id = null;
                } else {
                    id = cursor.getString(quizId);
                }
                final int _score;
                _score = cursor.getInt(score);
                final int _score_total;
                _score_total = cursor.getInt(score_total);
                final int _total_points;
                _total_points = cursor.getInt(total_points);
                ret= new Quiz_user_game_result_entity(id,_score,_score_total,_total_points);
            }
            return ret;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled query to Room only when this callable is garbage-collected, keeping
        // it usable for repeated call() runs until then.
        query.release();
    }
}
