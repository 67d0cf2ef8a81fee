/*
 * Writes one entity per call as an INSERT OR REPLACE row, with kind choosing both the SQL and how
 * bind flattens the entity: fixture lists, event commentary or taxonomy. Room's
 * EntityInsertionAdapter compiles the createQuery text and calls bind before each execution, so
 * the placeholder positions in bind must follow the column order in createQuery. Nullable fields
 * become SQL NULL, list fields are turned into strings by converter classes, and an embedded match
 * object is spread over two columns.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.Event_Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy;

import app.fixtures.FeedDao;
import app.fixtures2.EventsConverter;
import app.fixtures2.MatchListConverter;
import app.fixtures2.NewsItemListConverter;

public final class EntityInsertAdapter2 extends EntityInsertionAdapter {
    // Selects which entity table this adapter inserts into.
    public final int kind;
    /**
     * Every bind case casts owner to FeedDao, so an owner of any other type makes bind throw
     * ClassCastException.
     */
    public final Object owner;

    public EntityInsertAdapter2(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // A conflict on a unique key replaces the old row instead of failing; any kind other than
        // 0 or 1 writes to Taxonomy.
        switch(this.kind) {
            case 0: {
                return "INSERT OR REPLACE INTO `FixtureListFeed` (`contestant_id`,`current`,`currentExternalId`,`currentLegacyId`,`matches`) VALUES (?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `EventCommentaryFeed` (`id`,`events`,`event_match_matchStatus`,`event_match_isLive`) VALUES (?,?,?,?)";
            }
            default: {
                return "INSERT OR REPLACE INTO `Taxonomy` (`id`,`items`) VALUES (?,?)";
            }
        }
    }

    @Override  // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast to the type that matches kind, so passing, say, a Taxonomy to a kind
        // 0 adapter throws ClassCastException before anything is bound.
        switch(this.kind) {
            case 0: {
                FixtureListFeed fixtureListFeed = (FixtureListFeed)entity;
                // Nulls go through bindNull because the binding API does not accept a null string;
                // the same pattern repeats for every nullable column below.
                if(fixtureListFeed.getContestant_id() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, fixtureListFeed.getContestant_id());
                }
                if(fixtureListFeed.getCurrent() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, fixtureListFeed.getCurrent());
                }
                if(fixtureListFeed.getCurrentExternalId() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, fixtureListFeed.getCurrentExternalId());
                }
                if(fixtureListFeed.getCurrentLegacyId() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, fixtureListFeed.getCurrentLegacyId());
                }
                Object helper = ((FeedDao)this.owner).helper;
                // The match list is stored as one text column; when the converter returns null,
                // column 5 is written as NULL.
                String matches = MatchListConverter.serialize(fixtureListFeed.getMatches());
                if(matches == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, matches);
                }
                return;
            }
            case 1: {
                EventCommentaryFeed eventCommentaryFeed = (EventCommentaryFeed)entity;
                if(eventCommentaryFeed.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, eventCommentaryFeed.getId());
                }
                Object helper = ((FeedDao)this.owner).helper;
                String events = EventsConverter.serialize(eventCommentaryFeed.getEvents());
                if(events == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, events);
                }
                // Event_Match is stored flattened as columns 3 and 4; a missing match writes NULL
                // to both, so every placeholder gets a value on each bind.
                Event_Match eventMatch = eventCommentaryFeed.getEvent_match();
                if(eventMatch != null) {
                    if(eventMatch.getMatchStatus() == null) {
                        statement.bindNull(3);
                    }
                    else {
                        statement.bindString(3, eventMatch.getMatchStatus());
                    }
                    Integer isLive;
                    if(eventMatch.getIsLive() == null) {
                        isLive = null;
                    }
                    else {
                        // isLive is stored as an integer: TRUE gives 1, FALSE gives 0, and a null
                        // flag stays NULL.
                        isLive = eventMatch.getIsLive().booleanValue() ? 1 : 0;
                    }
                    if(isLive == null) {
                        statement.bindNull(4);
                    }
                    else {
                        statement.bindLong(4, isLive.intValue());
                    }
                }
                else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                }
                return;
            }
            default: {
                Taxonomy taxonomy = (Taxonomy)entity;
                if(taxonomy.getId() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, taxonomy.getId());
                }
                Object helper = ((FeedDao)this.owner).helper;
                // Taxonomy items are serialized to text the same way, with a null result stored as
                // NULL.
                String items = NewsItemListConverter.serialize(taxonomy.getItems());
                if(items == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, items);
                }
                return;
            }
        }
    }
}
