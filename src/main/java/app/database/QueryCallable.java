/*
 * Runs a prepared Room query against the database held by the owning repository and turns each
 * result row into a VideoSectionFeed with optional embedded FeedMetaData. The constructor captures
 * the owner and the query. call() fetches the repository's source database, reads every row from
 * the cursor and closes it. finalize() releases the query back to Room.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.VideoSectionRepository;
import app.fixtures2.SectionListConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.FeedMetaData;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

/**
 * Maps every row of the query to a VideoSectionFeed (kind 3, the only kind the video section DAO
 * uses) and returns an empty list, never null, when nothing matches.
 */
public final class QueryCallable implements Callable<Object> {
    /**
     * Must be a VideoSectionRepository whose getSource() returns a RoomDatabase, or the casts in
     * call() throw ClassCastException.
     */
    public final Object owner;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(Object owner, RoomSQLiteQuery query, int kind) {
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        final RoomDatabase database = (RoomDatabase) ((VideoSectionRepository) this.owner).getSource();
        // Passing false reads the cursor in place rather than copying it into memory, and no
        // cancellation signal is given.
        final Cursor cursor = DBUtil.query(database, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, before
            // any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int sectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sections");
            final int metaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedMetaData_id");
            final int metaNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedMetaData_name");
            final int metaTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedMetaData_title");
            final int metaTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedMetaData_target");
            final ArrayList<VideoSectionFeed> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final FeedMetaData metaData;
                // Metadata is null only when all four embedded columns are null; a row with only a
                // title still gets a FeedMetaData whose other three fields are null.
                if (cursor.isNull(metaIdIndex) && cursor.isNull(metaNameIndex) && cursor.isNull(metaTitleIndex) && cursor.isNull(metaTargetIndex)) {
                    metaData = null;
                } else {
                    metaData = new FeedMetaData();
                    metaData.setId(cursor.isNull(metaIdIndex) ? null : cursor.getString(metaIdIndex));
                    metaData.setName(cursor.isNull(metaNameIndex) ? null : cursor.getString(metaNameIndex));
                    metaData.setTitle(cursor.isNull(metaTitleIndex) ? null : cursor.getString(metaTitleIndex));
                    metaData.setTarget(cursor.isNull(metaTargetIndex) ? null : cursor.getString(metaTargetIndex));
                }
                final VideoSectionFeed feed = new VideoSectionFeed();
                feed.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                feed.setSections(SectionListConverter.deserialize(cursor.isNull(sectionsIndex) ? null : cursor.getString(sectionsIndex)));
                feed.setFeedMetaData(metaData);
                list.add(feed);
            }
            return list;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or the converter
            // throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released only when this object is finalized, not after call(), so call()
        // can run more than once on the same query.
        this.query.release();
    }
}
