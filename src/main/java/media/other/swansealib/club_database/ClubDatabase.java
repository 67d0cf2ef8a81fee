/*
 * Declares the app's Room database: the annotation lists the entity classes that become tables,
 * and the abstract methods below are DAO accessors whose bodies Room generates. Callers get the
 * database only through getInstance, which builds one shared instance lazily under double-checked
 * locking and returns it on every later call. Pick each accessor by its return type, because the
 * method names do not follow the DAO types they return; authDao, for example, returns a
 * QuizUserGameResultDao.
 */
package media.other.swansealib.club_database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Ignore;
import androidx.room.Room;

import othermedia.android.fensatro_lib.fensatro_database.FensaTroDatabase;
import othermedia.android.clubcast_lib.fensatro_database.entities.brightcove.BrPlaylist;
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_ticker.EventTickerFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.merchandise.MerchandiseFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsCategoryFullListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollEntity;
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity;
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData;
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken;
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.InspectAuthToken;
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.streaming.StreamingInfo;
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.tournaments.CompetitionsFeed;

import app.database.ContentReferenceDao;
import app.database.ScorePredictionDao;
import app.database.SeasonStatsDao;
import app.database.MatchDao;
import app.database.TaxonomyDao;
import app.database.VideoSectionDao;
import app.database.ContentFeedDao;
import app.database.EventCommentaryDao;
import app.database.LineupPredictionDao;
import app.database.LiveStreamsDao;
import app.database.MatchListDao;
import app.database.NewsDao;
import app.database.PollVoteDao;
import app.database.QuizUserGameResultDao;

/**
 * Room creates one table per listed class. Adding or removing a class, or changing any entity's
 * columns, needs the version raised above 52. No migrations are added in getInstance, so the
 * destructive fallback then drops and recreates every table, and all rows cached on the device are
 * lost. exportSchema=false stops Room writing a schema JSON file at build time.
 */
@Database(entities = {  NewsCategoryFeed.class,
                        NewsCategoryFullListFeed.class,
                        NewsFeed.class,
                        FixtureListFeed.class,
                        CompetitionsFeed.class,
                        MatchListFeed.class,
                        StatsFeed.class,
                        PlayersFeed.class,
                        EventCommentaryFeed.class,
                        EventTimelineFeed.class,
                        MerchandiseFeed.class,
                        PollEntity.class,
                        PollVote.class,
                        ClubCastProfileFeed.class,
                        AuthToken.class,
                        InspectAuthToken.class,
                        UserDetails.class,
                        VideoSectionFeed.class,
                        BraneNiaFeed.class,
                        Taxonomy.class,
                        EventTickerFeed.class,
                        ScorePredictionData.class,
                        LineupPredictionData.class,
                        FensatroTicketsFeed.class,
                        ContentFeed.class,
                        FieldCcContentReference.class,
                        BrPlaylist.class,
                        LiveStreamsFeed.class,
                        MetaconfigurationFeed.class,
                        SeasonStatsFeed.class,
                        StreamingInfo.class,
                        Match.class,
                        Quiz_user_game_result_entity.class}
        , exportSchema = false, version = 52)
public abstract class ClubDatabase extends FensaTroDatabase {

    // Null until the first getInstance call. It is volatile so that a thread which skips the lock
    // on the outer null check still sees a fully built database, not a partly constructed
    // reference.
    public static volatile ClubDatabase instance;

    // Room generates the body of each abstract accessor, and each returns a DAO bound to this
    // database instance.
    public abstract QuizUserGameResultDao authDao();

    public abstract LiveStreamsDao contentDao();

    public abstract MatchListDao taxonomyDao();

    public abstract NewsDao ticketDao();

    public abstract PollVoteDao predictionDao();

    public abstract ContentReferenceDao playlistDao();

    public abstract SeasonStatsDao statsDao();

    public abstract MatchDao playerDao();

    public abstract TaxonomyDao pollDao();

    public abstract VideoSectionDao quizDao();

    public abstract LineupPredictionDao newsDao();

    public abstract ScorePredictionDao streamDao();

    public abstract ContentFeedDao feedDao();

    public abstract EventCommentaryDao fixtureDao();


    // Double-checked locking: the outer check lets calls after creation return without taking the
    // lock, and the inner check stops a thread that was waiting on the lock from building a second
    // instance. Example: threads A and B both see null; A takes the lock and builds, then B
    // enters, finds the instance set and skips the build. The context is used only on the first
    // call, and later calls return the existing instance whatever context they pass.
    @Ignore
    public static ClubDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ClubDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton holds no Activity or other
                    // short-lived context. build() does not open "swansea-db"; Room opens it on
                    // first use, and that is when a version mismatch with no migration path wipes
                    // and recreates the tables.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ClubDatabase.class, "swansea-db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

}
