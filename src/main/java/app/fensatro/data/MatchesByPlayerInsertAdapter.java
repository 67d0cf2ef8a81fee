/*
 * Writes one MatchesByPlayerFeed row per entity on Room's insert path: the base class compiles the
 * SQL from createQuery and calls bind for each entity, and the match list is stored as serialized
 * text.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.MatchListConverter;

import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed;

/**
 * Binds a MatchesByPlayerFeed to an INSERT OR REPLACE (kind 0, owner the MatchesByPlayerLoader).
 * Positions 1 to 4 follow the column list, which MatchesByPlayerQuery reads back by name.
 */
public final class MatchesByPlayerInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public MatchesByPlayerInsertAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // This column order puts playerExternalId first and id third, and bind numbers its
        // positions to match, so reordering either side alone would write values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `MatchesByPlayerFeed` (`playerExternalId`,`matchList_date`,`id`,`matches`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        MatchesByPlayerFeed feed = (MatchesByPlayerFeed) value;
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
        // The matches go through the same MatchListConverter that the MatchListFeed table uses, so
        // both tables hold the list in one text format; a null result leaves the column NULL.
        String matches = MatchListConverter.serialize(feed.getMatches());
        if (matches == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, matches);
        }
    }
}
