/*
 * Maps the rows of one Room query to EventTimelineFeed objects. call runs the held query against
 * the DAO's database, looks up the five column indexes once, and builds one entity per row. The
 * cursor is closed on every path. The query is released only in finalize, so call can be run again
 * on the same handler.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.fixtures2.EventTimelineConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;

/**
 * Runs the EventTimelineFeed query and maps every row; no rows give an empty list.
 */
public final class CloseHandler implements Callable<List<EventTimelineFeed>> {
    public final EventTimelineDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CloseHandler(EventTimelineDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<EventTimelineFeed> call() throws Exception {
        // false leaves the cursor as returned instead of letting Room copy it first; null passes
        // no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column throws here, before any row is read, and the finally block still
            // closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int publishDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcPublishDate");
            int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcContentReference");
            List<EventTimelineFeed> result = new ArrayList<EventTimelineFeed>(cursor.getCount());
            while (cursor.moveToNext()) {
                EventTimelineFeed feed = new EventTimelineFeed();
                // Each nullable column is tested with isNull first, so a NULL stays null in the
                // entity instead of being read as a number.
                feed.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                feed.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                feed.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                feed.fieldCcPublishDate = cursor.isNull(publishDateIndex) ? null : Long.valueOf(cursor.getLong(publishDateIndex));
                // The content reference is kept as one serialized text column.
                feed.setFieldCcContentReference(EventTimelineConverter.deserialize(cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex)));
                result.add(feed);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // This runs when the handler is collected, not after call, so the query stays bound and
        // reusable until then.
        this.query.release();
    }
}
