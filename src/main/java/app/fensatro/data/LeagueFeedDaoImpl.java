/*
 * Room data access for LeagueFeed rows, looking one up by id and writing one at a time. The
 * stage-list and string-list converters are owned here and exposed, along with the database,
 * through static accessors that take the DAO as an argument. Inserts run synchronously in a
 * transaction, and lookups are deferred into a Maybe.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.fixtures2.StageListConverter;
import app.fixtures2.StringListConverter;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed;

import io.reactivex.Maybe;

public final class LeagueFeedDaoImpl
implements LeagueFeedDao {
    public final StageListConverter fixturesConverter;
    public final FensatroDatabaseBase_Impl database;
    public final LeagueFeedInsertAdapter insertAdapter;
    public final StringListConverter statsConverter;

    public LeagueFeedDaoImpl(FensatroDatabaseBase_Impl fensatroDatabaseBase_Impl) {
        this.fixturesConverter = new StageListConverter();
        this.statsConverter = new StringListConverter();
        this.database = fensatroDatabaseBase_Impl;
        // Kind 0 selects the LeagueFeed insert, and the adapter receives this DAO as its owner.
        this.insertAdapter = new LeagueFeedInsertAdapter(this, fensatroDatabaseBase_Impl, 0);
        new LeagueAndPollDeleteStatement(fensatroDatabaseBase_Impl, 0);
    }

    /**
     * Static accessor returning the given DAO's database.
     */
    public static RoomDatabase access$getDatabase$p(LeagueFeedDaoImpl leagueFeedDaoImpl) {
        return leagueFeedDaoImpl.database;
    }

    public static StageListConverter access$getFixturesConverter$p(LeagueFeedDaoImpl leagueFeedDaoImpl) {
        return leagueFeedDaoImpl.fixturesConverter;
    }

    public static StringListConverter access$getStatsConverter$p(LeagueFeedDaoImpl leagueFeedDaoImpl) {
        return leagueFeedDaoImpl.statsConverter;
    }

    @Override
    public final Maybe<LeagueFeed> getLeagueFeed(String string2) {
        // One placeholder is declared, and the id is bound before the query is handed to the
        // callable.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM LeagueFeed WHERE id = (?)", 1);
        // A null id is bound as NULL; since id = NULL is never true in SQL, it matches no row.
        if (string2 == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string2);
        }
        LeagueFeedQuery leagueFeedQuery = new LeagueFeedQuery(this, roomSQLiteQuery);
        return Maybe.fromCallable(leagueFeedQuery);
    }

    @Override
    public final void insert(LeagueFeed leagueFeed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs in its own transaction, and endTransaction rolls it back if the
            // insert throws.
            this.insertAdapter.insert(leagueFeed);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }
}
