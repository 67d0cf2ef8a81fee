/*
 * Reads every row of a LineupPredictionData query into a list, rebuilding the nested Prediction
 * and Outcome objects from their flattened columns. The caller passes a ConverterHolder and an
 * already bound query. call runs that query against the holder's database and always closes the
 * cursor. finalize hands the query back to Room.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.fixtures2.LongListConverter;
import app.lineup.ConverterHolder;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Outcome;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction;

public final class LineupPredictionListCallable implements Callable {
    public final ConverterHolder dao;
    public final RoomSQLiteQuery query;

    public LineupPredictionListCallable(ConverterHolder dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        ClubDatabase_Impl database = (ClubDatabase_Impl) this.dao.database;
        Cursor cursor = DBUtil.query(database, this.query, false, null);
        ArrayList<LineupPredictionData> list;

        try {
            // Column indexes are looked up by name once, before the loop, so each row only does
            // positional reads; a missing column makes the lookup throw before any row is read.
            int matchIdUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "match_id_user_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int predictionLineupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_lineup");
            int predictionFormationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_formation");
            int outcomeLineupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_lineup");
            int outcomeFormationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_formation");
            // Presized to the row count so the list never grows; an empty result gives an empty
            // list, not null.
            list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Prediction prediction;
                // Prediction is null only when both of its columns are null. If just one is set,
                // the other field is still filled. For example, lineup NULL and formation '4-4-2'
                // gives a Prediction with formation '4-4-2' and whatever
                // LongListConverter.deserialize returns for null as its lineup.
                if (cursor.isNull(predictionLineupIndex) && cursor.isNull(predictionFormationIndex)) {
                    prediction = null;
                } else {
                    prediction = new Prediction();
                    // The lineup column is text, and LongListConverter turns it back into the
                    // lineup value, null text included.
                    prediction.setLineup(LongListConverter.deserialize(cursor.isNull(predictionLineupIndex) ? null
                            : cursor.getString(predictionLineupIndex)));
                    prediction.setFormation(cursor.isNull(predictionFormationIndex) ? null
                            : cursor.getString(predictionFormationIndex));
                }

                Outcome outcome;
                // Same rule as for Prediction: both outcome columns null gives a null Outcome,
                // otherwise each field is filled separately.
                if (cursor.isNull(outcomeLineupIndex) && cursor.isNull(outcomeFormationIndex)) {
                    outcome = null;
                } else {
                    outcome = new Outcome();
                    outcome.setLineup(LongListConverter.deserialize(cursor.isNull(outcomeLineupIndex) ? null
                            : cursor.getString(outcomeLineupIndex)));
                    outcome.setFormation(cursor.isNull(outcomeFormationIndex) ? null
                            : cursor.getString(outcomeFormationIndex));
                }

                // Each nullable text column is copied as null or as its string, so an absent value
                // stays null on the entity.
                LineupPredictionData data = new LineupPredictionData();
                data.setMatch_id_user_id(cursor.isNull(matchIdUserIdIndex) ? null : cursor.getString(matchIdUserIdIndex));
                data.setUser_id(cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex));
                data.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                data.setCid(cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex));
                data.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                data.setPrediction(prediction);
                data.setOutcome(outcome);
                list.add(data);
            }
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a converter throws
            // midway.
            cursor.close();
        }

        return list;
    }

    @Override
    public final void finalize() {
        // finalize runs only when the collector reclaims this object, so the time the query goes
        // back to Room's pool is not fixed.
        this.query.release();
    }
}
