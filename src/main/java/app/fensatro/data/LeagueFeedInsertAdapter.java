/*
 * Turns a LeagueFeed into one row of the LeagueFeed table on Room's insert path: the
 * EntityInsertionAdapter base compiles the SQL from createQuery and calls bind with each entity
 * handed to an insert, then executes the statement. Plain string fields bind directly, while the
 * three nested objects first go through their converters' serialize, and LeagueFeedQuery reads the
 * same text back through the matching deserialize.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.CompetitionConverter;
import app.fixtures2.StageListConverter;
import app.fixtures2.TournamentCalendarConverter;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed;

/**
 * Binds a LeagueFeed to an INSERT OR REPLACE (kind 0, owner the LeagueFeedDaoImpl). The nested
 * competition, tournament calendar and stage list are each stored as one serialized text column;
 * positions 1 to 5 follow the column list in createQuery.
 */
public final class LeagueFeedInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object owner;

    public LeagueFeedInsertAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique key, such as the primary key, is
        // deleted and rewritten instead of raising a conflict, so storing a feed again overwrites
        // the old row.
        return "INSERT OR REPLACE INTO `LeagueFeed` (`id`,`lastUpdated`,`competition`,`tournamentCalendar`,`stage`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        LeagueFeed leagueFeed = (LeagueFeed) value;
        // Each null field is bound as NULL on its own branch, so the column stays NULL rather than
        // holding text.
        if (leagueFeed.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, leagueFeed.getId());
        }
        if (leagueFeed.getLastUpdated() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, leagueFeed.getLastUpdated());
        }
        String competition = CompetitionConverter.serialize(leagueFeed.getCompetition());
        if (competition == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, competition);
        }
        String tournamentCalendar = TournamentCalendarConverter.serialize(leagueFeed.getTournamentCalendar());
        if (tournamentCalendar == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tournamentCalendar);
        }
        StageListConverter stageConverter = ((LeagueFeedDaoImpl) this.owner).fixturesConverter;
        String stage = StageListConverter.serialize(leagueFeed.getStage());
        if (stage == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, stage);
        }
    }
}
