/*
 * Runs one prepared Room query and turns its rows into entity objects, for use as a Callable by a
 * reactive or background caller. The constructor fixes a DAO object, the query and a type code.
 * call() uses the code to cast the DAO, take its database and read the cursor. From the rows it
 * builds a list of live stream entries, a single poll vote, or a list of score predictions.
 * finalize() releases the query once the object is garbage collected.
 */
package app.database;

import app.fensatro.data.PollDao_Impl;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.fixtures2.StringListConverter;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.Metadata;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Outcome;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;

public final class QueryResultCallable2 implements Callable {
    // Selects which query result is read: 0 live streams, 1 a single poll vote, otherwise score predictions
    public final int queryType;
    /**
     * The query whose bound arguments call() executes; finalize() releases it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * All three branches do the same thing: they release the statement, whatever result type it
     * produced.
     */
    @Override
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    /**
     * Takes the DAO as Object because its concrete type depends on i: a PollDao_Impl for codes 0
     * and 1, and a ScorePredictionDaoImpl for any other code. A mismatch fails with a
     * ClassCastException in call().
     */
    public QueryResultCallable2(Object obj, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryType = i;
        this.dao = obj;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Source of the database handle; call() casts it according to queryType.
     */
    public final Object dao;

    @Override
    public final Object call() {
        Object scorePredictionData;
        Prediction prediction;
        switch (this.queryType) {
            case 0:
                Metadata metadata;
                // The database is reached through the DAO's field and cast to the club database
                // implementation before querying.
                RoomDatabase roomDatabase = (ClubDatabase_Impl) ((PollDao_Impl) this.dao).database;
                Cursor query = DBUtil.query(roomDatabase, this.statement, false, null);
                try {
                    // Column indexes are looked up once by name before the loop;
                    // getColumnIndexOrThrow throws if the result set lacks one of these columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "isLive");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mediaId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "metadata_entryId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "metadata_broadcastName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "metadata_broadcastMeta");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "metadata_broadcastType");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "metadata_entitlements");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "metadata_name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "metadata_description");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "metadata_thumbnailUrl");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "metadata_requiresDrm");
                    // Presized to the row count; an empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Metadata stays null only when all nine metadata columns are NULL. If any
                        // one has a value, a Metadata object is built with the other fields left
                        // null. For example, a row with only metadata_name set yields a Metadata
                        // whose name is set and whose other fields are all null.
                        if (query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11)) {
                            metadata = null;
                        } else {
                            metadata = new Metadata();
                            metadata.setEntryId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                            metadata.setBroadcastName(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                            // Booleans are stored as integers: NULL maps to null, 0 to false and
                            // any other value to true, so 1 and 2 both read as true.
                            Integer valueOf = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                            metadata.setBroadcastMeta(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                            metadata.setBroadcastType(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                            // The stored entitlements text goes to the converter as it is, or as
                            // null when the column is NULL.
                            metadata.setEntitlements(StringListConverter.deserialize(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                            metadata.setName(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                            metadata.setDescription(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                            metadata.setThumbnailUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                            Integer valueOf2 = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                            metadata.setRequiresDrm(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                        }
                        LiveStreamsFeed liveStreamsFeed = new LiveStreamsFeed();
                        Integer valueOf3 = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                        liveStreamsFeed.setIsLive(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                        // mediaId is read as a primitive long with no null check, unlike the other
                        // columns.
                        liveStreamsFeed.setMediaId(query.getLong(columnIndexOrThrow2));
                        liveStreamsFeed.setMetadata(metadata);
                        arrayList.add(liveStreamsFeed);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                RoomDatabase roomDatabase2 = (ClubDatabase_Impl) ((PollDao_Impl) this.dao).database;
                Cursor query2 = DBUtil.query(roomDatabase2, this.statement, false, null);
                try {
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "auto_generate_id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "pollid");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "choice_id");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "user_id");
                    // Only the first row is read and any further rows are ignored; an empty result
                    // returns null.
                    if (query2.moveToFirst()) {
                        PollVote pollVote = new PollVote();
                        pollVote.setAuto_generate_id(query2.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow12)));
                        pollVote.setPollid(query2.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow13)));
                        pollVote.setChoice_id(query2.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query2.getLong(columnIndexOrThrow14)));
                        pollVote.setUser_id(query2.isNull(columnIndexOrThrow15) ? null : query2.getString(columnIndexOrThrow15));
                        scorePredictionData = pollVote;
                    } else {
                        scorePredictionData = null;
                    }
                    return scorePredictionData;
                } finally {
                    query2.close();
                }
            default:
                // Any code other than 0 or 1 lands here and expects the DAO to be a
                // ScorePredictionDaoImpl.
                ScorePredictionDaoImpl scorePredictionDaoImpl = (ScorePredictionDaoImpl) this.dao;
                RoomDatabase roomDatabase3 = scorePredictionDaoImpl.database;
                Cursor query3 = DBUtil.query(roomDatabase3, this.statement, false, null);
                try {
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "match_id_user_id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "user_id");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query3, "cid");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query3, "uid");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query3, "prediction_home");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query3, "prediction_away");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query3, "prediction_winner");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query3, "outcome_home");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query3, "outcome_away");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query3, "outcome_winner");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // Prediction is null only when prediction_home, prediction_away and
                        // prediction_winner are all NULL. For example, prediction_home 2 with the
                        // other two NULL gives a Prediction with home 2, away null and winner
                        // null.
                        if (query3.isNull(columnIndexOrThrow21) && query3.isNull(columnIndexOrThrow22) && query3.isNull(columnIndexOrThrow23)) {
                            prediction = null;
                        } else {
                            prediction = new Prediction();
                            prediction.setHome(query3.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow21)));
                            prediction.setAway(query3.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow22)));
                            prediction.setWinner(query3.isNull(columnIndexOrThrow23) ? null : query3.getString(columnIndexOrThrow23));
                        }
                        Outcome outcome;
                        // Outcome follows the same rule over its own three columns, independently
                        // of the prediction, so a row can carry a prediction without an outcome.
                        if (query3.isNull(columnIndexOrThrow24) && query3.isNull(columnIndexOrThrow25) && query3.isNull(columnIndexOrThrow26)) {
                            outcome = null;
                        } else {
                            outcome = new Outcome();
                            outcome.setHome(query3.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow24)));
                            outcome.setAway(query3.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(query3.getInt(columnIndexOrThrow25)));
                            outcome.setWinner(query3.isNull(columnIndexOrThrow26) ? null : query3.getString(columnIndexOrThrow26));
                        }
                        // Every row yields one ScorePredictionData even when both nested objects
                        // are null, and its string fields keep NULL as null.
                        ScorePredictionData scorePredictionData2 = new ScorePredictionData();
                        scorePredictionData2.setMatch_id_user_id(query3.isNull(columnIndexOrThrow16) ? null : query3.getString(columnIndexOrThrow16));
                        scorePredictionData2.setUser_id(query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17));
                        scorePredictionData2.setId(query3.isNull(columnIndexOrThrow18) ? null : query3.getString(columnIndexOrThrow18));
                        scorePredictionData2.setCid(query3.isNull(columnIndexOrThrow19) ? null : query3.getString(columnIndexOrThrow19));
                        scorePredictionData2.setUid(query3.isNull(columnIndexOrThrow20) ? null : query3.getString(columnIndexOrThrow20));
                        scorePredictionData2.setPrediction(prediction);
                        scorePredictionData2.setOutcome(outcome);
                        arrayList2.add(scorePredictionData2);
                    }
                    // The list follows cursor order; an empty result gives an empty list.
                    return arrayList2;
                } finally {
                    query3.close();
                }
        }
    }
}
