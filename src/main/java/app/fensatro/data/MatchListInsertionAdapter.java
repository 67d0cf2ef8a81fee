package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.MatchListConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;

/**
 * Binds a MatchListFeed to an INSERT OR REPLACE (kind 1, owner the FeedDaoImpl of the match list
 * table). Positions 1 to 3 follow the column list in createQuery.
 */
public final class MatchListInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public MatchListInsertionAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MatchListFeed` (`id`,`matchList_date`,`matches`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        MatchListFeed matchListFeed = (MatchListFeed) value;
        if (matchListFeed.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, matchListFeed.getId());
        }
        if (matchListFeed.getMatchList_date() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, matchListFeed.getMatchList_date());
        }
        // The match list is stored as one serialized text column; a null result binds NULL.
        String matches = MatchListConverter.serialize(matchListFeed.getMatches());
        if (matches == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, matches);
        }
    }
}
