/*
 * Implements ScorePredictionDao over ClubDatabase_Impl with one ScorePredictionInsertAdapter
 * shared by both insert methods. Reads bind their arguments into a pooled RoomSQLiteQuery and
 * defer running it to a callable that Maybe.fromCallable calls on subscription:
 * ScorePredictionQuery maps a single row, QueryResultCallable2 the per-user list. Inserts run in a
 * transaction that commits only if the adapter throws nothing.
 */
package app.database;

import app.fensatro.data.FeedDeleteStatement;

import io.reactivex.Maybe;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Maybe;

import java.util.List;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;

public final class ScorePredictionDaoImpl implements ScorePredictionDao {
    public final ClubDatabase_Impl database;
    public final ScorePredictionInsertAdapter insertAdapter;

    public ScorePredictionDaoImpl(ClubDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ScorePredictionInsertAdapter(database);
        new FeedDeleteStatement(database, 2);
    }

    @Override
    public final Maybe<ScorePredictionData> getByMatchAndUser(String match_id, String user_id) {
        final String _sql = "SELECT * FROM ScorePredictionData WHERE id = (?) AND user_id =(?)";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Argument indexes are 1-based and follow placeholder order: match_id fills 1, user_id
        // fills 2.
        int _argIndex = 1;
        // A null match_id binds SQL NULL; id = NULL never matches, so ScorePredictionQuery returns
        // null and the Maybe completes with no value.
        if (match_id == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, match_id);
        }
        _argIndex = 2;
        statement.bindString(_argIndex, user_id);
        return Maybe.fromCallable(new ScorePredictionQuery(this, statement));
    }

    @Override
    public final void insert(ScorePredictionData data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<ScorePredictionData> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction for the whole list: a row that throws rolls back the rows inserted
            // before it.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Maybe<List<ScorePredictionData>> getByUser(String user_id) {
        final String _sql = "SELECT * FROM ScorePredictionData WHERE  user_id =(?)";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);

        int _argIndex = 1;
        statement.bindString(_argIndex, user_id);

        return Maybe.fromCallable(new QueryResultCallable2(this, statement, 2));
    }
}
