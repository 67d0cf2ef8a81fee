/*
 * Runs a prepared Room query over the owner's database and rebuilds one LineupPredictionData from
 * the first row, including two nested parts: a Prediction from the prediction_lineup and
 * prediction_formation columns and an Outcome from the outcome_ pair. Each nested part is created
 * only when one of its columns holds a value, so a row without a prediction yields a null
 * Prediction rather than an empty one. The cursor is closed on every path.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures2.LongListConverter;
import app.lineup.ConverterHolder;

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Outcome;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.Prediction;

/**
 * Maps the first row of the query to a LineupPredictionData, or returns null when there is no row.
 */
public final class LineupPredictionQuery implements Callable<LineupPredictionData> {
    /**
     * Supplies the database the query runs on; the lineup converter is called statically, not
     * through this owner.
     */
    public final ConverterHolder owner;
    public final RoomSQLiteQuery query;

    public LineupPredictionQuery(ConverterHolder owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final LineupPredictionData call() throws Exception {
        final Cursor cursor = DBUtil.query(owner.database, query, false, null);
        try {
            // All nine column indexes are looked up first, so a missing column throws
            // IllegalArgumentException before any row is read.
            final int col_match_id_user_id = CursorUtil.getColumnIndexOrThrow(cursor, "match_id_user_id");
            final int col_user_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int col_cid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            final int col_uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int col_prediction_lineup = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_lineup");
            final int col_prediction_formation = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_formation");
            final int col_outcome_lineup = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_lineup");
            final int col_outcome_formation = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_formation");
            // Stays null when the cursor has no rows, and that null is what the caller gets for an
            // empty result.
            LineupPredictionData ret = null;
            if (cursor.moveToFirst()) {
                final Prediction prediction;
                // Both columns NULL means no Prediction. Example: lineup NULL and formation
                // "4-3-3" still builds a Prediction whose formation is "4-3-3" and whose lineup is
                // whatever the converter returns for null.
                if (cursor.isNull(col_prediction_lineup) && cursor.isNull(col_prediction_formation)) {
                    prediction = null;
                } else {
                    prediction = new Prediction();
                    // The lineup is stored as text and turned back into a list by
                    // LongListConverter.
                    prediction.setLineup(LongListConverter.deserialize(cursor.isNull(col_prediction_lineup) ? null : cursor.getString(col_prediction_lineup)));
                    prediction.setFormation(cursor.isNull(col_prediction_formation) ? null : cursor.getString(col_prediction_formation));
                }
                final Outcome outcome;
                // Same rule as the prediction: an Outcome exists only if outcome_lineup or
                // outcome_formation is non-NULL.
                if (cursor.isNull(col_outcome_lineup) && cursor.isNull(col_outcome_formation)) {
                    outcome = null;
                } else {
                    outcome = new Outcome();
                    outcome.setLineup(LongListConverter.deserialize(cursor.isNull(col_outcome_lineup) ? null : cursor.getString(col_outcome_lineup)));
                    outcome.setFormation(cursor.isNull(col_outcome_formation) ? null : cursor.getString(col_outcome_formation));
                }
                ret = new LineupPredictionData();
                ret.setMatch_id_user_id(cursor.isNull(col_match_id_user_id) ? null : cursor.getString(col_match_id_user_id));
                ret.setUser_id(cursor.isNull(col_user_id) ? null : cursor.getString(col_user_id));
                // The scalar id columns are copied as text, with NULL kept as null.
                ret.setId(cursor.isNull(col_id) ? null : cursor.getString(col_id));
                ret.setCid(cursor.isNull(col_cid) ? null : cursor.getString(col_cid));
                ret.setUid(cursor.isNull(col_uid) ? null : cursor.getString(col_uid));
                ret.setPrediction(prediction);
                ret.setOutcome(outcome);
            }
            return ret;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
