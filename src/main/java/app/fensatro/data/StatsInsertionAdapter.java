package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.LiveDataConverter;
import app.fixtures2.MatchInfoConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

/**
 * Binds a StatsFeed (a Match with its statistics) to an INSERT OR REPLACE (kind 0, owner the
 * StatsDao_Impl). Match info and live data are each stored as one serialized text column;
 * positions 1 to 4 follow the column list in createQuery.
 */
public final class StatsInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public StatsInsertionAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `StatsFeed` (`id`,`fensatroContestantId`,`matchInfo`,`liveData`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        StatsFeed statsFeed = (StatsFeed) value;
        if (statsFeed.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, statsFeed.getId());
        }
        if (statsFeed.getFensatroContestantId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, statsFeed.getFensatroContestantId());
        }
        String matchInfo = MatchInfoConverter.serialize(statsFeed.getMatchInfo());
        if (matchInfo == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, matchInfo);
        }
        String liveData = LiveDataConverter.serialize(statsFeed.getLiveData());
        if (liveData == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, liveData);
        }
    }
}
