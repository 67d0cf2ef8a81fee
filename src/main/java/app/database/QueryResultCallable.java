/*
 * Runs a bound Room query and maps only its first row to an entity, with queryKind choosing the
 * entity type and its columns. Both branches take the database from the FeedDao passed in as dao
 * and close the cursor in a finally. Both return null when the query yields no row. finalize hands
 * the query back to Room whatever the kind.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures.FeedDao;
import app.fixtures2.EventsConverter;
import app.fixtures2.NewsItemListConverter;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.Event_Match;
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy;

public final class QueryResultCallable implements Callable {
    // 0 reads an EventCommentaryFeed, any other value a Taxonomy
    public final int queryKind;
    /**
     * Declared as Object but cast to FeedDao in both branches, so any other type makes call throw
     * ClassCastException.
     */
    public final Object dao;
    public final RoomSQLiteQuery query;

    public QueryResultCallable(Object dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.queryKind) {
            case 0: {
                FeedDao feedDao = (FeedDao) this.dao;
                ClubDatabase_Impl database = (ClubDatabase_Impl) feedDao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                EventCommentaryFeed result = null;

                try {
                    // Indexes are resolved once by name; a missing column throws before any row is
                    // read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int eventsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "events");
                    int matchStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_match_matchStatus");
                    int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_match_isLive");
                    // Only the first row is read and any further rows are ignored; an empty result
                    // leaves result null.
                    if (cursor.moveToFirst()) {
                        Event_Match match;
                        // Event_Match stays null only when both of its columns are null; one set
                        // column is enough to build it.
                        if (cursor.isNull(matchStatusIndex) && cursor.isNull(isLiveIndex)) {
                            match = null;
                        } else {
                            match = new Event_Match();
                            match.setMatchStatus(cursor.isNull(matchStatusIndex) ? null
                                    : cursor.getString(matchStatusIndex));
                            // SQLite has no boolean type, so isLive is read as an integer: 0 gives
                            // false, any other value true, for example 1 gives true, and NULL
                            // stays null.
                            Integer isLive = cursor.isNull(isLiveIndex) ? null : cursor.getInt(isLiveIndex);
                            match.setIsLive(isLive == null ? null : isLive != 0);
                        }

                        EventCommentaryFeed feed = new EventCommentaryFeed();
                        feed.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        // The events text goes to EventsConverter even when null, so that
                        // converter decides what a missing events column becomes.
                        String events = cursor.isNull(eventsIndex) ? null : cursor.getString(eventsIndex);
                        feed.setEvents(EventsConverter.deserialize(events));
                        feed.setEvent_match(match);
                        result = feed;
                    }
                } finally {
                    // Closing in finally frees the cursor even when a lookup or a converter
                    // throws.
                    cursor.close();
                }

                return result;
            }
            default: {
                FeedDao feedDao = (FeedDao) this.dao;
                ClubDatabase_Impl database = (ClubDatabase_Impl) feedDao.database;
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                Taxonomy result = null;

                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
                    // As above, only the first row counts, and no row leaves result null.
                    if (cursor.moveToFirst()) {
                        Taxonomy taxonomy = new Taxonomy();
                        taxonomy.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                        String items = cursor.isNull(itemsIndex) ? null : cursor.getString(itemsIndex);
                        // NewsItemListConverter receives the raw items text, null included, and
                        // its result becomes the taxonomy's items.
                        taxonomy.setItems(NewsItemListConverter.deserialize(items));
                        result = taxonomy;
                    }
                } finally {
                    cursor.close();
                }

                return result;
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches make the same release call, so the query goes back to Room's pool for
        // every queryKind.
        switch (this.queryKind) {
            case 0:
                this.query.release();
                break;
            default:
                this.query.release();
        }
    }
}
