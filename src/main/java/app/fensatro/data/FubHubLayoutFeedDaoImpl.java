/*
 * Room data access for FubHubLayoutFeedItem rows: it stores whole lists, clears the table and
 * loads every row. Writes run synchronously on the calling thread inside a transaction, while the
 * load is deferred into a Maybe that queries only when subscribed. The insert adapter receives
 * this DAO as its owner so it can reach the components converter.
 */
package app.fensatro.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.ComponentsItemListConverter;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;

import io.reactivex.Maybe;

public final class FubHubLayoutFeedDaoImpl
implements FeedItemDao {
    public final ComponentsItemListConverter converters;
    public final FensatroDatabaseBase_Impl database;
    public final DeleteStatement deleteStatement;
    public final EntityInsertAdapter insertAdapter;

    public FubHubLayoutFeedDaoImpl(FensatroDatabaseBase_Impl fensatroDatabaseBase_Impl) {
        this.converters = new ComponentsItemListConverter();
        this.database = fensatroDatabaseBase_Impl;
        // Kind 0 pairs this DAO with the FubHubLayoutFeedItem insert, and the adapter casts its
        // owner back to this class.
        this.insertAdapter = new EntityInsertAdapter((Object)this, fensatroDatabaseBase_Impl, 0);
        this.deleteStatement = new DeleteStatement(fensatroDatabaseBase_Impl, 0);
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared compiled statement is borrowed here and handed back in finally, so later
        // calls can reuse it even after a failure.
        SupportSQLiteStatement supportSQLiteStatement = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            supportSQLiteStatement.executeUpdateDelete();
            // Reached only if the delete did not throw; otherwise endTransaction rolls the delete
            // back.
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
            this.deleteStatement.release(supportSQLiteStatement);
        }
    }

    @Override
    public final void insertAll(List<FubHubLayoutFeedItem> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items go in one transaction, so a failure on any item rolls back the whole list.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
            return;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Maybe<List<FubHubLayoutFeedItem>> loadAll() {
        // Nothing runs yet. The callable queries on subscription and always returns a list, so the
        // Maybe emits an empty list, rather than completing empty, when the table has no rows.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM FubHubLayoutFeedItem ", 0);
        LayoutFeedItemQuery layoutFeedItemQuery = new LayoutFeedItemQuery(this, roomSQLiteQuery);
        return Maybe.fromCallable(layoutFeedItemQuery);
    }
}
