/*
 * Reads one PlayersFeed from the feed database for a prepared Room query. It maps the id column
 * and decodes the person list with the person converter, returning null when no row matches.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures2.PersonListConverter;
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;

public final class PlayersFeedLoader implements Callable<PlayersFeed> {
    /**
     * Its database field is cast to FensatroDatabaseBase_Impl in call.
     */
    public final PollDao_Impl owner;
    public final RoomSQLiteQuery query;

    public PlayersFeedLoader(PollDao_Impl pollDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = pollDao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Releases the query only at garbage collection; call itself does not release it.
     */
    public void finalize() {
        this.query.release();
    }

    public PlayersFeed call() throws Exception {
        Cursor query2 = DBUtil.query((FensatroDatabaseBase_Impl) this.owner.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "person");
            PlayersFeed playersFeed = null;
            // Only the first row is used; for example, a query by id returns that one feed, or
            // null if there is none.
            if (query2.moveToFirst()) {
                PlayersFeed playersFeed2 = new PlayersFeed();
                playersFeed2.setId(query2.isNull(columnIndexOrThrow) ? null : query2.getString(columnIndexOrThrow));
                playersFeed2.setPerson(PersonListConverter.deserialize(query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2)));
                playersFeed = playersFeed2;
            }
            return playersFeed;
        } finally {
            // The cursor is closed even if decoding the person list throws.
            query2.close();
        }
    }
}
