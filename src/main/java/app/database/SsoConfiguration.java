/*
 * Runs a Room query and turns its first row into an entity, picking the database and the row
 * mapping from kind. When kind is 0 the owner is a ContentFeedDaoImpl, and the row becomes a
 * ContentFeed. For any other kind the owner is a MatchDaoImpl, and the row becomes a Match. Each
 * call opens its own cursor and closes it before returning. The query object is shared across
 * calls and is released only from finalize.
 */
package app.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.fixtures2.LiveDataConverter;
import app.fixtures2.MatchInfoConverter;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

/**
 * Maps the first row of the query to a ContentFeed (kind 0) or a Match (any other kind), or returns null when there is no row.
 */
public final class SsoConfiguration implements Callable<Object> {
    /**
     * Must be a ContentFeedDaoImpl when kind is 0 and a MatchDaoImpl otherwise; a mismatch throws
     * ClassCastException in call() before any query runs.
     */
    public final Object owner;
    public final RoomSQLiteQuery query;
    /**
     * Only 0 is tested: 0 picks the ContentFeed mapping, and any other value, such as 1 or -3,
     * picks the Match mapping.
     */
    public final int kind;

    public SsoConfiguration(Object owner, RoomSQLiteQuery query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        // Uses the same kind test as the switch below, so the owner cast and the chosen mapping
        // always agree.
        final RoomDatabase database = this.kind == 0 ? (RoomDatabase) ((ContentFeedDaoImpl) this.owner).database : (RoomDatabase) ((MatchDaoImpl) this.owner).database;
        switch (this.kind) {
        case 0: {
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            try {
                // Column indexes are looked up before moveToFirst, so a result that lacks any
                // named column throws IllegalArgumentException even when it has no rows.
                final int _c_changed = CursorUtil.getColumnIndexOrThrow(cursor, "changed");
                final int _c_created = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                final int _c_fieldCcMachineName = CursorUtil.getColumnIndexOrThrow(cursor, "fieldCcMachineName");
                final int _c_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _c_langcode = CursorUtil.getColumnIndexOrThrow(cursor, "langcode");
                final int _c_name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                final int _c_status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                final int _c_type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                final int _c_userId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                final int _c_uuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                // An empty result yields null; when there are several rows, only the first is
                // mapped and the rest are ignored.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                final ContentFeed _item = new ContentFeed();
                // Each column is checked with isNull first, so a NULL changed value stays null
                // instead of being read as a number.
                _item.setChanged(cursor.isNull(_c_changed) ? null : Integer.valueOf(cursor.getInt(_c_changed)));
                _item.setCreated(cursor.isNull(_c_created) ? null : Integer.valueOf(cursor.getInt(_c_created)));
                _item.setFieldCcMachineName(cursor.isNull(_c_fieldCcMachineName) ? null : cursor.getString(_c_fieldCcMachineName));
                _item.setId(cursor.isNull(_c_id) ? null : Long.valueOf(cursor.getLong(_c_id)));
                _item.setLangcode(cursor.isNull(_c_langcode) ? null : cursor.getString(_c_langcode));
                _item.setName(cursor.isNull(_c_name) ? null : cursor.getString(_c_name));
                // Status is stored as an integer: 0 maps to false and any other value, such as 1
                // or 2, maps to true.
                _item.setStatus(cursor.isNull(_c_status) ? null : Boolean.valueOf(cursor.getInt(_c_status) != 0));
                _item.setType(cursor.isNull(_c_type) ? null : cursor.getString(_c_type));
                _item.setUserId(cursor.isNull(_c_userId) ? null : cursor.getString(_c_userId));
                _item.setUuid(cursor.isNull(_c_uuid) ? null : cursor.getString(_c_uuid));
                return _item;
            } finally {
                // The finally block closes the cursor on both return paths and when a column
                // lookup or read throws.
                cursor.close();
            }
        }
        default: {
            final Cursor cursor = DBUtil.query(database, this.query, false, null);
            try {
                final int _c_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int _c_fensatroContestantId = CursorUtil.getColumnIndexOrThrow(cursor, "fensatroContestantId");
                final int _c_matchInfo = CursorUtil.getColumnIndexOrThrow(cursor, "matchInfo");
                final int _c_liveData = CursorUtil.getColumnIndexOrThrow(cursor, "liveData");
                if (!cursor.moveToFirst()) {
                    return null;
                }
                final Match _item = new Match();
                _item.setId(cursor.isNull(_c_id) ? null : cursor.getString(_c_id));
                _item.setFensatroContestantId(cursor.isNull(_c_fensatroContestantId) ? null : cursor.getString(_c_fensatroContestantId));
                // The converters get the raw column text, or null for a NULL column, and build the
                // nested match info and live data from it.
                _item.setMatchInfo(MatchInfoConverter.deserialize(cursor.isNull(_c_matchInfo) ? null : cursor.getString(_c_matchInfo)));
                _item.setLiveData(LiveDataConverter.deserialize(cursor.isNull(_c_liveData) ? null : cursor.getString(_c_liveData)));
                return _item;
            } finally {
                cursor.close();
            }
        }
        }
    }

    /**
     * Returns the pooled query to Room once this callable is collected, so call() can run again
     * until then.
     */
    @Override
    public final void finalize() {
        // The query is held for as long as this callable is reachable, because this is the only
        // place it is released.
        this.query.release();
    }
}
