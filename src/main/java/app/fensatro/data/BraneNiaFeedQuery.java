/*
 * Runs a pooled Room query against the database of a FeedDaoImpl and copies the matching cursor
 * row into a new BraneNiaFeed through its setters. FeedDaoImpl.findBraneNia binds feedName and
 * wraps this callable in Maybe.fromCallable. The read therefore happens when the Maybe is
 * subscribed, and a null result makes the Maybe complete empty. The cursor is closed inside call,
 * but the query goes back to the pool only from finalize.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures2.FeedItemsConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;

/**
 * Loads the first BraneNiaFeed row of the query, or returns null when no row matches; later
 * rows are ignored.
 */
public final class BraneNiaFeedQuery implements Callable<BraneNiaFeed> {
    public final FeedDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BraneNiaFeedQuery(FeedDaoImpl feedDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = feedDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Since call never releases the query, it stays bound and can be rerun by each subscription
     * until this object is garbage collected.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final BraneNiaFeed call() throws Exception {
        BraneNiaFeed _result;
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All eleven column indexes are resolved before moveToFirst, so a schema missing any
            // of them throws IllegalArgumentException even on an empty result.
            int feedNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
            int changedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            int feedItemsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCcFeedItems");
            int machineNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCcMachineName");
            int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            if (_cursor.moveToFirst()) {
                _result = new BraneNiaFeed();
                String feedName = _cursor.isNull(feedNameIndex) ? null : _cursor.getString(feedNameIndex);
                _result.setFeedName(feedName);
                // Cursor.getInt returns 0 for NULL, so each numeric column checks isNull first; a
                // NULL changed stays null rather than becoming 0.
                Integer changed = _cursor.isNull(changedIndex) ? null : Integer.valueOf(_cursor.getInt(changedIndex));
                _result.setChanged(changed);
                Integer created = _cursor.isNull(createdIndex) ? null : Integer.valueOf(_cursor.getInt(createdIndex));
                _result.setCreated(created);
                String feedItems = _cursor.isNull(feedItemsIndex) ? null : _cursor.getString(feedItemsIndex);
                // The stored text, or null for a NULL column, is handed to FeedItemsConverter to
                // rebuild the feed items.
                _result.setFieldCcFeedItems(FeedItemsConverter.deserialize(feedItems));
                String machineName = _cursor.isNull(machineNameIndex) ? null : _cursor.getString(machineNameIndex);
                _result.setFieldCcMachineName(machineName);
                Integer id = _cursor.isNull(idIndex) ? null : Integer.valueOf(_cursor.getInt(idIndex));
                _result.setId(id);
                String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                _result.setName(name);
                Integer status = _cursor.isNull(statusIndex) ? null : Integer.valueOf(_cursor.getInt(statusIndex));
                // status is stored as an integer: 0 gives false, any other value such as 1 or 2
                // gives true, and NULL stays null.
                _result.setStatus(status == null ? null : Boolean.valueOf(status.intValue() != 0));
                String type = _cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex);
                _result.setType(type);
                String userId = _cursor.isNull(userIdIndex) ? null : _cursor.getString(userIdIndex);
                _result.setUserId(userId);
                String uuid = _cursor.isNull(uuidIndex) ? null : _cursor.getString(uuidIndex);
                _result.setUuid(uuid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both return and exception, so the cursor never outlives call.
            _cursor.close();
        }
    }
}
