/*
 * Declares the Room database for these feed entities: the annotation lists the classes that become
 * tables, and Room's generated subclass implements each abstract method to return a DAO. Callers
 * share one instance from getInstance, which builds it lazily from the application context under
 * double-checked locking. When the stored version differs and no migration exists, the builder
 * drops and recreates all tables, so a version change loses stored rows instead of failing.
 */
package othermedia.android.clubcast_lib.fensatro_database;

import app.fensatro.data.ClubCashDao;
import app.fensatro.data.EventTimelineDao;
import app.fensatro.data.FeedItemDao;
import app.fensatro.data.FixtureListDao;
import app.fensatro.data.LeagueFeedDao;
import app.fensatro.data.MatchesByPlayerDao;
import app.fensatro.data.PlayersFeedDao;
import app.fensatro.data.ProfileDao;
import app.fensatro.data.TicketsDao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Ignore;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse;
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.opta.allowedContent.AllowedContentFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search.VideoSearch;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

/**
 * Raising version triggers the destructive fallback set in getInstance; with exportSchema false,
 * Room writes no schema file to compare migrations against.
 */
@Database(entities = { VideoSearch.class,
        VideoSectionFeed.class,
        FensatroTicketsFeed.class,
        PollEntity.class,
        PlayersFeed.class,
        PollVote.class,
        EventCommentaryFeed.class,
        LeagueFeed.class,
        MatchesByPlayerFeed.class,
        ClubCastProfileFeed.class,
        EventTimelineFeed.class,
        FixtureListFeed.class,
        AllowedContentFeed.class,
        FubHubLayoutFeedItem.class,
        ClubCashResponse.class}, version = 19, exportSchema = false
)

public abstract class FensatroDatabaseBase extends RoomDatabase {
    // volatile makes a fully built instance visible to other threads once assigned, which the
    // unlocked first check in getInstance relies on.
    public static volatile FensatroDatabaseBase instance;


    public abstract FixtureListDao fixtureListDao();
    public abstract MatchesByPlayerDao matchesByPlayerDao();
    public abstract PlayersFeedDao playersFeedDao();
    public abstract ProfileDao profileDao();
    public abstract TicketsDao ticketsDao();
    public abstract ClubCashDao clubCashDao();
    public abstract EventTimelineDao eventTimelineDao();
    public abstract FeedItemDao feedItemDao();
    public abstract LeagueFeedDao leagueFeedDao();


    @Ignore
    public static FensatroDatabaseBase getInstance(Context context) {
        // The outer check skips locking once the database exists; the inner one stops a thread
        // that waited on the lock from building a second database.
        if (instance == null) {
            synchronized (FensatroDatabaseBase.class) {
                if (instance == null) {
                    // Using the application context keeps the singleton from holding on to an
                    // Activity the caller may have passed.
                    instance = Room.databaseBuilder(context.getApplicationContext(), FensatroDatabaseBase.class, "fensatro_base")
                            .fallbackToDestructiveMigration()
                            .build();

                }
            }
        }
        return instance;
    }
}
