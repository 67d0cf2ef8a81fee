/*
 * Implements three Room DAO interfaces in one class, where the constructor's kind fixes a single
 * insertion adapter and a single shared delete statement for the instance. Every insert method,
 * whatever entity it takes, goes through that adapter. Every delete method binds its string to
 * that statement, so an instance should be used only through the methods that match its kind.
 * Writes run synchronously in their own transaction. Reads acquire a pooled query, bind the key
 * and return a Maybe whose callable runs the query when subscribed.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Serializable;

import app.database.FeedByIdQuery;
import app.database.MatchListDao;
import app.database.SeasonStatsDao;
import app.fixtures2.FeedItemsConverter;
import app.fixtures2.MatchListConverter;
import app.fixtures2.PlayerListConverter;
import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;
import io.reactivex.Maybe;

public final class FeedDaoImpl implements BraneNiaDao, MatchListDao, SeasonStatsDao {
    public final Serializable converter;
    public final ClubDatabase_Impl database;
    /**
     * Set once per kind; insertBraneNia, insert and insertMatch all pass their entity to it.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Set once per kind; deleteBraneNia, deleteMatchById and deleteById all bind their argument to
     * its single placeholder, so the table they delete from comes from kind, not from the method
     * called.
     */
    public final SharedSQLiteStatement deleteStatement;

    // kind 1 serves match lists, kind 2 season stats, anything else the content taxonomy.
    public FeedDaoImpl(ClubDatabase_Impl roomDatabase, int kind) {
        // Kind 1 deletes from MatchListFeed by id, kind 2 from SeasonStatsFeed by id, and every
        // other kind from BraneNiaFeed by feedName; kind 2 and the default both use the
        // SponsorLinkClick adapter class, with kinds 1 and 0 respectively.
        switch (kind) {
            case 1:
                converter = new MatchListConverter();
                this.database = roomDatabase;
                insertAdapter = new MatchListInsertionAdapter(this, roomDatabase, 1);
                new MatchListStatement(roomDatabase, 1);
                deleteStatement = new BraneNiaDeleteStatement(roomDatabase, 1);
                return;
            case 2:
                converter = new PlayerListConverter();
                this.database = roomDatabase;
                insertAdapter = new SponsorLinkClick(this, roomDatabase, 1);
                // No case in BraneNiaDeleteStatement matches kind 3, so it falls to the
                // SeasonStatsFeed query.
                deleteStatement = new BraneNiaDeleteStatement(roomDatabase, 3);
                return;
            default:
                converter = new FeedItemsConverter();
                this.database = roomDatabase;
                insertAdapter = new SponsorLinkClick(this, roomDatabase, 0);
                deleteStatement = new BraneNiaDeleteStatement(roomDatabase, 0);
                return;
        }
    }

    public static RoomDatabase getDatabase(FeedDaoImpl dao) {
        return dao.database;
    }

    @Override  // app.database.SeasonStatsDao
    public Maybe<SeasonStatsFeed> getById(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SeasonStatsFeed WHERE id = (?)", 1);
        // A null id binds NULL, and since id = NULL is never true in SQL, the lookup then finds no
        // row.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // If the callable returns null, Maybe.fromCallable completes without a value, so an absent
        // row surfaces as an empty Maybe rather than an error.
        return (Maybe) Maybe.fromCallable(new FeedByIdQuery(this, query, 2));
    }

    @Override  // app.database.MatchListDao
    public Maybe<MatchListFeed> findMatchById(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MatchListFeed  WHERE id = (?)", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return (Maybe) Maybe.fromCallable(new FeedByIdQuery(this, query, 0));
    }

    @Override  // app.fensatro.data.BraneNiaDao
    public Maybe<BraneNiaFeed> findBraneNia() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BraneNiaFeed WHERE feedName = (?)", 1);
        // The key is fixed, so this always reads the row whose feedName is "explore".
        query.bindString(1, "explore");
        return Maybe.fromCallable(new BraneNiaFeedQuery(this, query));
    }

    @Override  // app.fensatro.data.BraneNiaDao
    public void deleteBraneNia(String str) {
        this.database.assertNotSuspendingTransaction();
        // The pooled statement is bound before the transaction starts and released in finally, so
        // it returns to the pool even when the delete throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only if executeUpdateDelete returns; otherwise endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public void deleteMatchById(String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override  // app.fensatro.data.BraneNiaDao
    public void insertBraneNia(BraneNiaFeed braneNiaFeed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // With kind 1 this goes to MatchListInsertionAdapter, otherwise to SponsorLinkClick.
            this.insertAdapter.insert(braneNiaFeed);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same shared statement and rules as deleteBraneNia.
     */
    @Override
    public void deleteById(String str) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override  // app.database.SeasonStatsDao
    public void insert(SeasonStatsFeed seasonStatsFeed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insert runs inside the transaction, so if it throws, the table is left as it
            // was.
            this.insertAdapter.insert(seasonStatsFeed);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override  // app.database.MatchListDao
    public void insertMatch(MatchListFeed matchListFeed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(matchListFeed);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
