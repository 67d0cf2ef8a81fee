/*
 * Loads one poll with its votes by running a prepared Room query inside a transaction and mapping
 * the first result row into a PollEntityAndVote. A first pass over the cursor collects every
 * non-null pollid as a key in two LongSparseArrays, which the DAO's fillVotesMap and
 * fillVotesIfPresent then receive. The cursor is then rewound, and only the first row is turned
 * into a PollEntity, with an embedded PollData and Path. That entity is paired with the vote list
 * and the single vote stored under its pollid. The query object is held across calls and released
 * only when the callable is finalized.
 */
package app.database;

import app.fixtures2.ChoicesConverter;
import app.fixtures2.PollResultListConverter;
import app.fixtures2.StringListConverter;

import app.fensatro.data.PollDao_Impl;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.Path;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollData;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntityAndVote;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;

public final class PollWithVotesCallable implements Callable<PollEntityAndVote> {
    /**
     * Held for the callable's whole lifetime and released only in finalize, so each call runs the
     * same bound query.
     */
    public final RoomSQLiteQuery sqliteQuery;
    /**
     * Supplies the database handle and the two fill methods that look up votes by poll id.
     */
    public final PollDao_Impl dao;

    public PollWithVotesCallable(PollDao_Impl pollDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = pollDao_Impl;
        this.sqliteQuery = roomSQLiteQuery;
    }

    /**
     * Release is tied to garbage collection rather than to the end of call, so the query stays
     * usable for repeated calls until the callable is unreachable.
     */
    @Override
    public final void finalize() {
        this.sqliteQuery.release();
    }

    @Override
    public final PollEntityAndVote call() throws Exception {
        PollEntityAndVote result;
        // The cast throws ClassCastException unless the DAO's database is a ClubDatabase_Impl;
        // beyond that, only the RoomDatabase API is used.
        RoomDatabase database = (ClubDatabase_Impl) this.dao.database;
        // The main query and the two DAO fill calls all run inside this one transaction.
        database.beginTransaction();
        try {
            // The null cancellation signal means the query cannot be cancelled once started.
            Cursor query = DBUtil.query(database, this.sqliteQuery, true, null);
            try {
                // Each index is resolved by name once, before any row is read;
                // getColumnIndexOrThrow throws if the query's result lacks any of these 28
                // columns. Names prefixed pollData_ map to the embedded PollData, and
                // pollData_path_alias to its Path.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "pollid");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "pollResults");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cid");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "lastDataFetch");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "error");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "pollData_pollCCResults");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "pollData_pollResults");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fieldCcPollsExpireTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "pollData_nid");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fieldCcStatus");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "pollData_title");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "pollData_type");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "pollData_uuid");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fieldCcPollsChoices");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fieldAppearInNewsFeeds");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "pollData_vid");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "pollData_langcode");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "pollData_promote");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "pollData_created");
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "pollData_defaultLangcode");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fieldDisplayTitle");
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "pollData_sticky");
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "pollData_changed");
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "pollData_status");
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fixture_id_List");
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "pollData_fieldNewsDate");
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "pollData_path_alias");
                // The first map pairs each poll id with a vote list, and the second pairs it with
                // a single vote. Both start with keys only, so the DAO calls below decide which
                // values exist.
                LongSparseArray longSparseArray = new LongSparseArray();
                LongSparseArray longSparseArray2 = new LongSparseArray();
                // Collect the poll ids first so the related votes can be loaded in bulk.
                while (query.moveToNext()) {
                    // A poll id repeated across rows keeps its first list, so each id gets exactly
                    // one list; rows with a NULL pollid add no key.
                    if (!query.isNull(columnIndexOrThrow)) {
                        long pollId = query.getLong(columnIndexOrThrow);
                        if (((ArrayList) longSparseArray.get(pollId)) == null) {
                            longSparseArray.put(pollId, new ArrayList());
                        }
                    }
                    // A null value is a placeholder; putting the same id again just overwrites
                    // null with null.
                    if (!query.isNull(columnIndexOrThrow)) {
                        longSparseArray2.put(query.getLong(columnIndexOrThrow), null);
                    }
                }
                // The scan left the cursor past the last row, so it is rewound before moveToFirst
                // reads the data.
                query.moveToPosition(-1);
                // Both maps are handed over with keys only; the values read back below are
                // whatever these calls store under each poll id.
                this.dao.fillVotesMap(longSparseArray);
                this.dao.fillVotesIfPresent(longSparseArray2);
                // Only the first row is mapped, even if the scan found several poll ids. With no
                // rows at all, the result is null.
                if (query.moveToFirst()) {
                    PollEntity pollEntity;
                    // A row whose 28 columns are all NULL yields a null pollEntity rather than an
                    // object full of nulls; the vote part of the result is still built below.
                    if (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2)
                            && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4)
                            && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6)
                            && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8)
                            && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)
                            && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)
                            && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)
                            && query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16)
                            && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18)
                            && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20)
                            && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)
                            && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)
                            && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26)
                            && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28)) {
                        pollEntity = null;
                    } else {
                        PollData pollData;
                        // PollData is null only when all 22 pollData_ columns (indexes 7 through
                        // 28) are NULL; a single non-null column, such as title, is enough to
                        // build it.
                        if (query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8)
                                && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)
                                && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12)
                                && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)
                                && query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16)
                                && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18)
                                && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20)
                                && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)
                                && query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)
                                && query.isNull(columnIndexOrThrow25) && query.isNull(columnIndexOrThrow26)
                                && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28)) {
                            pollData = null;
                        } else {
                            Path path;
                            // Path exists only when the alias column is non-null, so the repeated
                            // isNull check on the next line always takes the getString branch.
                            if (!query.isNull(columnIndexOrThrow28)) {
                                path = new Path();
                                path.setAlias(query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28));
                            } else {
                                path = null;
                            }
                            pollData = new PollData();
                            // A NULL column reaches the converter as a null string, so the
                            // converter alone decides what null deserializes to.
                            pollData.setPollCCResults(PollResultListConverter.deserialize(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                            pollData.setPollResults(PollResultListConverter.deserialize(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)));
                            pollData.setFieldCcPollsExpireTime(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9)));
                            pollData.setNid(query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)));
                            pollData.setFieldCcStatus(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                            pollData.setTitle(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                            pollData.setType(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                            pollData.setUuid(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                            pollData.setFieldCcPollsChoices(ChoicesConverter.deserialize(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15)));
                            // Booleans are stored as integers: NULL stays null, 0 maps to false,
                            // and any other value maps to true, e.g. 1 or 2 both give
                            // Boolean.TRUE.
                            Integer appearInNewsFeedsValue = query.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow16));
                            pollData.setFieldAppearInNewsFeeds(appearInNewsFeedsValue == null ? null : Boolean.valueOf(appearInNewsFeedsValue.intValue() != 0));
                            pollData.setVid(query.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow17)));
                            pollData.setLangcode(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                            Integer promoteValue = query.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow19));
                            pollData.setPromote(promoteValue == null ? null : Boolean.valueOf(promoteValue.intValue() != 0));
                            pollData.setCreated(query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)));
                            Integer defaultLangcodeValue = query.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow21));
                            pollData.setDefaultLangcode(defaultLangcodeValue == null ? null : Boolean.valueOf(defaultLangcodeValue.intValue() != 0));
                            pollData.setFieldDisplayTitle(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                            Integer stickyValue = query.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow23));
                            pollData.setSticky(stickyValue == null ? null : Boolean.valueOf(stickyValue.intValue() != 0));
                            pollData.setChanged(query.isNull(columnIndexOrThrow24) ? null : Long.valueOf(query.getLong(columnIndexOrThrow24)));
                            Integer statusValue = query.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow25));
                            pollData.setStatus(statusValue == null ? null : Boolean.valueOf(statusValue.intValue() != 0));
                            pollData.setFixture_id_List(StringListConverter.deserialize(query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26)));
                            pollData.setFieldNewsDate(query.isNull(columnIndexOrThrow27) ? null : Long.valueOf(query.getLong(columnIndexOrThrow27)));
                            pollData.setPath(path);
                        }
                        // The entity is built whenever at least one of the 28 columns is non-null,
                        // so pollid itself may still be null here.
                        pollEntity = new PollEntity();
                        pollEntity.setPollid(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)));
                        pollEntity.setPollResults(PollResultListConverter.deserialize(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                        pollEntity.setCid(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        pollEntity.setLastDataFetch(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                        pollEntity.setError(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        pollEntity.setUid(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        pollEntity.setPollData(pollData);
                    }
                    ArrayList arrayList;
                    // The list is looked up by the row's pollid, the same key the scan inserted.
                    if (!query.isNull(columnIndexOrThrow)) {
                        arrayList = (ArrayList) longSparseArray.get(query.getLong(columnIndexOrThrow));
                    } else {
                        arrayList = null;
                    }
                    // A NULL pollid or a missing entry falls back to an empty list, so
                    // setPollVoteList never receives null.
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    PollVote pollVote;
                    // The single vote stays null when pollid is NULL or when nothing was stored
                    // under that id.
                    if (!query.isNull(columnIndexOrThrow)) {
                        pollVote = (PollVote) longSparseArray2.get(query.getLong(columnIndexOrThrow));
                    } else {
                        pollVote = null;
                    }
                    result = new PollEntityAndVote();
                    result.setPollEntity(pollEntity);
                    result.setPollVoteList(arrayList);
                    result.setPollVote(pollVote);
                } else {
                    result = null;
                }
                // The success mark is set only after mapping finishes. Any exception skips it, so
                // endTransaction in the outer finally then rolls back instead of committing.
                database.setTransactionSuccessful();
            } finally {
                // The cursor is closed in the inner finally, before the transaction ends, whether
                // mapping succeeded or threw.
                query.close();
            }
        } finally {
            database.endTransaction();
        }
        return result;
    }
}
