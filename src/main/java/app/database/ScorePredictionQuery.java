/*
 * Callable that runs a prepared ScorePredictionData query against the owning DAO's database and
 * rebuilds at most one entity from the first row, reading the column layout
 * ScorePredictionInsertAdapter writes. Plain columns map to string fields and the two groups of
 * three columns become Prediction and Outcome objects; with no row it returns null, and the cursor
 * is closed whether mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Outcome;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;

public final class ScorePredictionQuery implements Callable<ScorePredictionData> {

    public final ScorePredictionDaoImpl owner;
    public final RoomSQLiteQuery query;

    public ScorePredictionQuery(ScorePredictionDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final ScorePredictionData call() throws Exception {
        // Runs on whichever thread calls call(); under Maybe.fromCallable that is the thread that
        // subscribes.
        final Cursor cursor = DBUtil.query(owner.database, query, false, null);
        try {
            // All eleven indexes are resolved by name up front, so a result missing any column
            // throws before a row is read.
            final int col_match_id_user_id = CursorUtil.getColumnIndexOrThrow(cursor, "match_id_user_id");
            final int col_user_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int col_cid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            final int col_uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");

            final int col_prediction_home = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_home");
            final int col_prediction_away = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_away");
            final int col_prediction_winner = CursorUtil.getColumnIndexOrThrow(cursor, "prediction_winner");

            final int col_outcome_home = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_home");
            final int col_outcome_away = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_away");
            final int col_outcome_winner = CursorUtil.getColumnIndexOrThrow(cursor, "outcome_winner");

            ScorePredictionData ret = null;
            // Further rows are ignored.
            if (cursor.moveToFirst()) {
                // A group becomes null only when all three of its columns are NULL. Example:
                // prediction_home 2 with away and winner NULL yields a Prediction with home 2 and
                // the other two fields null.
                final Prediction pred = cursor.isNull(col_prediction_home) && cursor.isNull(col_prediction_away) && cursor.isNull(col_prediction_winner) ? null : new Prediction();
                if (pred != null) {
                    pred.setHome(cursor.isNull(col_prediction_home) ? null : cursor.getInt(col_prediction_home));
                    pred.setAway(cursor.isNull(col_prediction_away) ? null : cursor.getInt(col_prediction_away));
                    pred.setWinner(cursor.isNull(col_prediction_winner) ? null : cursor.getString(col_prediction_winner));
                }
                final Outcome outcome = cursor.isNull(col_outcome_home) && cursor.isNull(col_outcome_away) && cursor.isNull(col_outcome_winner) ? null : new Outcome();
                if (outcome != null) {
                    outcome.setHome(cursor.isNull(col_outcome_home) ? null : cursor.getInt(col_outcome_home));
                    outcome.setAway(cursor.isNull(col_outcome_away) ? null : cursor.getInt(col_outcome_away));
                    outcome.setWinner(cursor.isNull(col_outcome_winner) ? null : cursor.getString(col_outcome_winner));
                }

                // The nested objects are attached last, so an entity stored with a null prediction
                // or outcome reads back with null there.
                ret = new ScorePredictionData();
                ret.setMatch_id_user_id(cursor.isNull(col_match_id_user_id) ? null : cursor.getString(col_match_id_user_id));
                ret.setUser_id(cursor.isNull(col_user_id) ? null : cursor.getString(col_user_id));
                ret.setId(cursor.isNull(col_id) ? null : cursor.getString(col_id));
                ret.setCid(cursor.isNull(col_cid) ? null : cursor.getString(col_cid));
                ret.setUid(cursor.isNull(col_uid) ? null : cursor.getString(col_uid));
                ret.setPrediction(pred);
                ret.setOutcome(outcome);
            }
            return ret;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled query to Room once this callable is garbage-collected, keeping it
        // bound for repeated call() runs until then.
        query.release();
    }
}
