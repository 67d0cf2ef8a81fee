/*
 * Implements ContentReferenceDao by hand over ClubDatabase_Impl, building one insertion adapter
 * and one delete statement in the constructor and reusing them on every call. getAll only prepares
 * a zero-argument query and hands it, with this DAO, to a RankingMapper callable that
 * Maybe.fromCallable runs per subscription; each write runs in a transaction that commits only if
 * no exception is thrown.
 */
package app.database;

import java.util.concurrent.Callable;
import app.fensatro.data.DaoInsertionAdapter;
import app.fensatro.data.MetaconfigurationDeleteStatement;

import app.fixtures2.FieldCcQuestionListConverter;
import app.fixtures2.FieldTagListConverter;
import app.fixtures2.FixtureListPresenter;
import app.fixtures2.PollResultListConverter;
import app.fixtures2.SizeListConverter;
import app.fixtures2.StringListConverter;

import io.reactivex.Maybe;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.List;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;

public final class ContentReferenceDaoImpl implements ContentReferenceDao {

    public final ClubDatabase_Impl database;
    public final DaoInsertionAdapter insertAdapter;
    public final MetaconfigurationDeleteStatement deleteStatement;

    public final PollResultListConverter converterOne = new PollResultListConverter();
    public final FixtureListPresenter converterTwo = new FixtureListPresenter();
    public final FieldTagListConverter converterThree = new FieldTagListConverter();
    public final FieldCcQuestionListConverter converterFour = new FieldCcQuestionListConverter();
    public final StringListConverter converterFive = new StringListConverter();
    public final SizeListConverter converterSix = new SizeListConverter();


    public ContentReferenceDaoImpl(ClubDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new DaoInsertionAdapter(this,database,1);
        this.deleteStatement = new MetaconfigurationDeleteStatement(database,1);
    }

    @Override
    public final Maybe<List<FieldCcContentReference>> getAll() {
        final String _sql = "SELECT * FROM FieldCcContentReference ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,0);
        // No database work happens here; the query runs when the Maybe is subscribed to.
        return Maybe.fromCallable((Callable) new RankingMapper(this,_statement,2));
    }

    @Override
    public final void insertAll(List<FieldCcContentReference> list) {
        // Room's guard against this blocking call inside a suspending transaction; it runs before
        // beginTransaction, so a rejected call opens nothing.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            // Skipped if insert throws, so endTransaction rolls the whole list back instead of
            // committing part of it.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();


        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction in finally, so the statement returns to
            // deleteStatement whether the delete succeeds or throws.
            deleteStatement.release(_stmt);
        }
    }
}
