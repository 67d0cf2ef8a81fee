package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.auth.ui.MatchesByPlayerLoader;
import app.fixtures2.MatchListConverter;
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed;

/**
 * Binds a MatchesByPlayerFeed to an INSERT OR REPLACE. Parameter positions 1 to 4 follow the
 * column list in createQuery; the matches are stored as one serialized text column.
 */
public final class MatchesByPlayerInsertAdapter extends EntityInsertionAdapter<MatchesByPlayerFeed> {
    public final MatchesByPlayerLoader dao;
    public final int kind;

    public MatchesByPlayerInsertAdapter(MatchesByPlayerLoader dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MatchesByPlayerFeed` (`playerExternalId`,`matchList_date`,`id`,`matches`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MatchesByPlayerFeed feed) {
        if (feed.getPlayerExternalId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, feed.getPlayerExternalId());
        }
        if (feed.getMatchList_date() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, feed.getMatchList_date());
        }
        if (feed.getId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, feed.getId());
        }
        String matches = MatchListConverter.serialize(feed.getMatches());
        if (matches == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, matches);
        }
    }
}
