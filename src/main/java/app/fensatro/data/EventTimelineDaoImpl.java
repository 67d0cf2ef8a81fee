/*
 * Implements the event timeline DAO over a FensatroDatabaseBase_Impl with one shared delete
 * statement, one insertion adapter and a pooled select query. Deletes and inserts run
 * synchronously inside their own database transaction, so a failure rolls the whole call back. The
 * read is deferred into a Maybe built from a CloseHandler callable. The delete statement is
 * created with kind 0, which empties the whole table.
 */
package app.fensatro.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.fixtures2.ContentRefConverter;
import app.fixtures2.EventTimelineConverter;
import app.fixtures2.FieldCcQuestionListConverter;
import app.fixtures2.FieldTagListConverter;
import app.fixtures2.FixtureListPresenter;
import app.fixtures2.SizeListConverter;
import app.fixtures2.StringListConverter;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import io.reactivex.Maybe;

public final class EventTimelineDaoImpl implements EventTimelineDao {

    public final FensatroDatabaseBase_Impl database;
    public final FeedDeleteStatement2 deleteStatement;
    public final ContentFeedInsertionAdapter insertAdapter;

    public final ContentRefConverter matchesConverter = ContentRefConverter.INSTANCE;
    public final StringListConverter rolesConverter = new StringListConverter();
    public final FixtureListPresenter itemsConverter = new FixtureListPresenter();
    public final FieldTagListConverter commentaryConverter = new FieldTagListConverter();
    public final FieldCcQuestionListConverter feedItemsConverter = new FieldCcQuestionListConverter();
    public final SizeListConverter taxonomyConverter = new SizeListConverter();
    public final EventTimelineConverter eventsConverter = new EventTimelineConverter();

    public EventTimelineDaoImpl(FensatroDatabaseBase_Impl database) {
        this.database = database;
        this.insertAdapter = new ContentFeedInsertionAdapter(this, database, 0);
        this.deleteStatement = new FeedDeleteStatement2(database, 0);
    }

    public static RoomDatabase getDatabase(EventTimelineDaoImpl dao) {
        return dao.database;
    }

    public static SizeListConverter getTaxonomyConverter(EventTimelineDaoImpl dao) {
        return dao.taxonomyConverter;
    }

    public static StringListConverter getRolesConverter(EventTimelineDaoImpl dao) {
        return dao.rolesConverter;
    }

    @Override
    public final void deleteAllEventTimeline() {
        database.assertNotSuspendingTransaction();
        // Nothing is bound because the kind 0 query has no placeholder; release in finally returns
        // the shared statement even if the delete throws.
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // This line is skipped when executeUpdateDelete throws, and endTransaction then rolls
            // the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public final void insertEventTimelines(List<EventTimelineFeed> feed) {
        database.assertNotSuspendingTransaction();
        // All rows of the list are inserted in one transaction, so an exception on any row rolls
        // back the rows already written; an empty list changes nothing.
        database.beginTransaction();
        try {
            insertAdapter.insert(feed);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Maybe<List<EventTimelineFeed>> findAllEventTimeline() {
        // The select has no placeholders, hence an argument count of 0; the query runs later, when
        // the Maybe's callable is called.
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM EventTimelineFeed ", 0);
        return Maybe.fromCallable(new CloseHandler(this, stmt));
    }


}
