/*
 * Implements MatchDao over ClubDatabase_Impl with a prebuilt ContentFeedInsertionAdapter and a
 * reusable FeedDeleteStatement2. getById binds the id into a pooled query and defers it to an
 * SsoConfiguration callable that Maybe.fromCallable runs on subscription; insert and deleteById
 * each run in a transaction that commits only when no exception is thrown.
 */
package app.database;

import java.util.concurrent.Callable;
import app.fensatro.data.ContentFeedInsertionAdapter;
import app.fensatro.data.FeedDeleteStatement2;

import app.fixtures2.ProfileConverter;
import app.fixtures2.SizeListConverter;
import app.fixtures2.StringListConverter;

import io.reactivex.Maybe;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

public final class MatchDaoImpl implements MatchDao {

    public final ClubDatabase_Impl database;
    public final ContentFeedInsertionAdapter insertAdapter;
    public final FeedDeleteStatement2 deleteStatement;

    public final StringListConverter converterOne;
    public final SizeListConverter converterTwo;
    public final ProfileConverter converterThree;


    public MatchDaoImpl(ClubDatabase_Impl database) {
        // The converters are assigned first, so they already exist when this DAO is passed to
        // ContentFeedInsertionAdapter below.
        this.converterOne = new StringListConverter();
        this.converterTwo = new SizeListConverter();
        this.converterThree = new ProfileConverter();
        this.database = database;
        this.insertAdapter = new ContentFeedInsertionAdapter(this,database,3);
        this.deleteStatement = new FeedDeleteStatement2(database,2);
    }

    @Override
    public final Maybe<Match> getById(String id) {
        final String _sql = "SELECT * FROM Match WHERE id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        // A null id binds SQL NULL; id = NULL is never true in SQLite, so the lookup then finds no
        // row.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1,id);
        }

        return Maybe.fromCallable((Callable) new SsoConfiguration(this,_statement,1));

    }

    @Override
    public final void insert(Match data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        // The id is bound before the transaction opens, and release in finally hands the statement
        // back even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }

        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }
}
