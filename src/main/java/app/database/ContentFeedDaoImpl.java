/*
 * Inserts, deletes and looks up ContentFeed rows in the Room database given to the constructor;
 * the delete and the lookup match on the machine-name column. Both writes run at once inside their
 * own transaction. The lookup returns a Maybe that defers the query until it is subscribed.
 */
package app.database;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fensatro.data.ContentFeedInsertionAdapter;
import app.fensatro.data.FeedDeleteStatement2;
import app.fixtures2.FieldCcFeedItemListConverter;
import io.reactivex.Maybe;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

public final class ContentFeedDaoImpl implements ContentFeedDao {
    public final FieldCcFeedItemListConverter lock = new FieldCcFeedItemListConverter();
    public final ClubDatabase_Impl database;
    public final ContentFeedInsertionAdapter insertAdapter;
    public final FeedDeleteStatement2 deleteStatement;

    /**
     * The insertion adapter and the delete statement are built once here and reused by every later
     * call on this instance.
     */
    public ContentFeedDaoImpl(ClubDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ContentFeedInsertionAdapter(this, database, 1);
        this.deleteStatement = new FeedDeleteStatement2(database, 1);
    }

    @Override
    public final void insert(ContentFeed feed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(feed);
            // If insert throws, this line is skipped, so endTransaction in the finally rolls the
            // write back instead of committing it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void deleteByMachineName(String machineName) {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from a pool the delete-statement helper keeps, so it is handed back
        // through release in the finally below, even when the delete fails.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // A null name is bound as SQL NULL, not as a string.
        if (machineName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, machineName);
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

    @Override
    public final Maybe<ContentFeed> getByMachineName(String machineName) {
        // The 1 is the number of bound arguments, matching the single placeholder. With a null
        // name the comparison with NULL is never true in SQLite, so no row matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ContentFeed  WHERE fieldCcMachineName = (?)", 1);
        if (machineName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, machineName);
        }

        // fromCallable defers the read, so nothing touches the database until a subscriber
        // arrives.
        return Maybe.fromCallable((Callable) new SsoConfiguration(this, query, 0));
    }
}
