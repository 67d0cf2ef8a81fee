/*
 * Implementation of StatsDao over the club database. Writes go through insertAdapter or
 * deleteStatement inside a Room transaction, and observeStatsById binds its query and defers
 * running it to StatsByIdCallable until the Maybe is subscribed. The static getters expose the
 * database and two of the converters to code that holds an instance.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

import app.fixtures2.ProfileConverter;
import app.fixtures2.SizeListConverter;
import app.fixtures2.StringListConverter;

import io.reactivex.Maybe;

public final class StatsDao_Impl implements StatsDao {
    public final ClubDatabase_Impl database;
    /**
     * Built with type 0 in the constructor.
     */
    public final StatsInsertionAdapter insertAdapter;
    /**
     * Built with type 0, which StatsDeleteStatement maps to the delete by id on StatsFeed, so
     * position 1 is the id.
     */
    public final StatsDeleteStatement deleteStatement;

    public final StringListConverter converter;
    public final SizeListConverter ticketConverter;
    public final ProfileConverter membershipConverter;


    public static RoomDatabase getDatabase(StatsDao_Impl statsDao) {
        return statsDao.database;
    }

    public static SizeListConverter getTicketConverter(StatsDao_Impl statsDao) {
        return statsDao.ticketConverter;
    }

    public static StringListConverter getListConverter(StatsDao_Impl statsDao) {
        return statsDao.converter;
    }

    @Override
    public final void insertStats(StatsFeed statsFeed) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            insertAdapter.insert(statsFeed);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public final void deleteStatsById(String id) {
        database.assertNotSuspendingTransaction();

        // Acquired before the transaction and released in finally, so the shared statement goes
        // back to Room even if the delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();

        // A null id is bound as SQL NULL because bindString does not accept null.
        if (id == null) {

            statement.bindNull(1);

        } else {
            statement.bindString(1, id);
        }

        database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public Maybe<StatsFeed> observeStatsById(final String id) {
        // The query stays bound until StatsByIdCallable runs it on subscription.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM StatsFeed WHERE id = (?)", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return Maybe.fromCallable(new StatsByIdCallable(this, statement));
    }

    /**
     * Every collaborator is built from the one database passed in, and insertAdapter receives this
     * instance along with it.
     */
    public StatsDao_Impl(final ClubDatabase_Impl __db) {

        this.converter = new StringListConverter();
        this.ticketConverter = new SizeListConverter();
        this.membershipConverter = new ProfileConverter();
        this.database = __db;
        this.insertAdapter = new StatsInsertionAdapter(this, __db, 0);
        this.deleteStatement = new StatsDeleteStatement(__db, 0);
    }
}
