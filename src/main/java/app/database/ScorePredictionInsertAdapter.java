/*
 * Room insertion adapter that writes a ScorePredictionData as one eleven-column row: createQuery
 * supplies the INSERT OR REPLACE statement and bind fills its placeholders, flattening the nested
 * Prediction and Outcome into three columns each and binding SQL NULL wherever a value is absent.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Outcome;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;

public final class ScorePredictionInsertAdapter extends EntityInsertionAdapter<ScorePredictionData> {
    public ScorePredictionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ScorePredictionData entity) {
        // Placeholder numbers must match the column list in createQuery: 1 to 5 are the string
        // fields, 6 to 8 the prediction, 9 to 11 the outcome.
        if (entity.getMatch_id_user_id() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getMatch_id_user_id());
        }

        if (entity.getUser_id() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getUser_id());
        }

        if (entity.getId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getId());
        }

        if (entity.getCid() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getCid());
        }

        if (entity.getUid() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getUid());
        }

        // Integer scores are bound as longs. Example: home 2, away null, winner null binds 2 at 6
        // and NULL at 7 and 8.
        final Prediction pred = entity.getPrediction();
        if (pred != null) {
            if (pred.getHome() == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, pred.getHome().intValue());
            }
            if (pred.getAway() == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, pred.getAway().intValue());
            }
            if (pred.getWinner() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, pred.getWinner());
            }
        } else {
            // A missing Prediction still sets all three slots to NULL, and ScorePredictionQuery
            // reads three NULLs back as a null Prediction.
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
        }

        final Outcome outcome = entity.getOutcome();
        if (outcome != null) {
            if (outcome.getHome() == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, outcome.getHome().intValue());
            }
            if (outcome.getAway() == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, outcome.getAway().intValue());
            }
            if (outcome.getWinner() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, outcome.getWinner());
            }
        } else {
            // Same for a missing Outcome: slots 9, 10 and 11 get NULL.
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any existing row that this one would break a uniqueness constraint
        // with, then inserts this one.
        return "INSERT OR REPLACE INTO `ScorePredictionData` (`match_id_user_id`,`user_id`,`id`,`cid`,`uid`,`prediction_home`,`prediction_away`,`prediction_winner`,`outcome_home`,`outcome_away`,`outcome_winner`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
