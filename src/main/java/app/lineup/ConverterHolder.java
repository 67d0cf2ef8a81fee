/*
 * Stores and reads lineup predictions in the club database through Room. Each write runs the
 * insert adapter inside its own transaction, so a whole list is written or none of it is. Each
 * read binds its arguments into a pooled query and wraps it in a Maybe; Maybe.fromCallable defers
 * the call, so the query runs only on subscription. The converter field is initialised before the
 * constructor body runs, so it already exists when the insert adapter is built from this object.
 */
package app.lineup;

import app.database.PlaceholderDao22;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.database.LineupPredictionDao;
import app.database.LineupPredictionListCallable;
import app.database.LineupPredictionQuery;
import app.fensatro.data.EntityInsertAdapter;
import app.fixtures2.LongListConverter;

import io.reactivex.Maybe;

import java.util.List;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;

/**
 * Room implementation of LineupPredictionDao over the club database. The insert adapter (kind 1)
 * reads the lineup converter from this object.
 */
public final class ConverterHolder implements LineupPredictionDao, PlaceholderDao22 {
    public final LongListConverter converter = new LongListConverter();
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ConverterHolder(ClubDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 1);
    }

    @Override
    public final void insertAll(List<LineupPredictionData> lineupPredictionData) {
        // Room's guard that this blocking write is not made inside a suspending (coroutine)
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(lineupPredictionData);
            this.database.setTransactionSuccessful();
        } finally {
            // In finally, so a throwing insert still ends the transaction; without
            // setTransactionSuccessful it is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(LineupPredictionData lineupPredictionData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(lineupPredictionData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<LineupPredictionData> findByMatchAndUser(String match_id, String user_id) {
        // The count 2 is the number of placeholders the statement binds.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LineupPredictionData WHERE id = (?) AND user_id =(?)", 2);
        // A null argument is bound as SQL NULL, and "= NULL" never matches, so a null match or
        // user id selects no row.
        if (match_id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, match_id);
        }
        if (user_id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, user_id);
        }
        return Maybe.fromCallable(new LineupPredictionQuery(this, statement));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Maybe<List<LineupPredictionData>> findByUser(String user_id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LineupPredictionData WHERE  user_id =(?)", 1);
        if (user_id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, user_id);
        }
        return Maybe.fromCallable(new LineupPredictionListCallable(this, statement));
    }
}
