/*
 * Stores and looks up quiz game results in the club database. insert writes one entity through the
 * insert adapter inside a database transaction. findByQuizId binds the id into a one-parameter
 * SELECT and hands the statement with this DAO to QuizResultQuery; Maybe.fromCallable runs that
 * callable only when the Maybe is subscribed, so nothing is read at call time.
 */
package app.quiz;

import app.database.StubDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.database.QuizResultQuery;
import app.database.QuizUserGameResultDao;
import app.database.QuizUserGameResultInsertAdapter;

import io.reactivex.Maybe;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity;

/**
 * Room implementation of QuizUserGameResultDao over the club database: one insert adapter, and a
 * query callable for the lookup by quiz id.
 */
public final class QuizDaoImpl implements QuizUserGameResultDao, StubDao {
    public final RoomDatabase database;
    public final QuizUserGameResultInsertAdapter insertAdapter;

    public QuizDaoImpl(ClubDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new QuizUserGameResultInsertAdapter(database);
    }

    @Override
    public final void insert(Quiz_user_game_result_entity quiz_user_game_result_entity) {
        this.database.assertNotSuspendingTransaction();
        // The finally block always ends the transaction; if the adapter throws,
        // setTransactionSuccessful is skipped and the insert is rolled back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(quiz_user_game_result_entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<Quiz_user_game_result_entity> findByQuizId(String str) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Quiz_user_game_result_entity WHERE quiz_id = (?)", 1);
        // A null id binds SQL NULL, and because "quiz_id = NULL" is never true in SQL, the Maybe
        // then finds no row.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        return Maybe.fromCallable(new QuizResultQuery(this, statement));
    }
}
