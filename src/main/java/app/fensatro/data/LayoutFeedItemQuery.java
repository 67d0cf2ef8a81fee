/*
 * Callable that runs a prepared Room query and maps every row of the FubHubLayoutFeedItem table
 * into an entity, deserializing the stored components string back into a list. The query is kept
 * for the life of this object and returned to Room's pool when the object is finalized, so each
 * call can rerun it.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.fixtures2.ComponentsItemListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;

public final class LayoutFeedItemQuery
implements Callable<List<FubHubLayoutFeedItem>> {
    public final FubHubLayoutFeedDaoImpl database;
    public final RoomSQLiteQuery query;

    public LayoutFeedItemQuery(FubHubLayoutFeedDaoImpl fubHubLayoutFeedDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = fubHubLayoutFeedDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final List<FubHubLayoutFeedItem> call() throws Exception {
        FensatroDatabaseBase_Impl fensatroDatabaseBase_Impl = this.database.database;
        // The cursor is not copied and no cancellation signal is passed; the cursor is closed in
        // finally whether mapping succeeds or throws.
        Cursor cursor = DBUtil.query(fensatroDatabaseBase_Impl, this.query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "layoutId");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "components");
            // The list is sized from the row count; an empty table yields an empty list, never
            // null.
            ArrayList<FubHubLayoutFeedItem> arrayList = new ArrayList<FubHubLayoutFeedItem>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string3 = cursor.isNull(n2) ? null : cursor.getString(n2);
                String string4 = cursor.isNull(n3) ? null : cursor.getString(n3);
                arrayList.add(new FubHubLayoutFeedItem(string3, ComponentsItemListConverter.deserialize(string4)));
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
