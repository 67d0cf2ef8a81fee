package media.other.swansealib.club_database;

import app.fixtures.FeedDao;

import app.database.NewsDatabaseHolder;

import app.lineup.ConverterHolder;

import app.fensatro.data.MetaconfigurationDao;
import app.fensatro.data.PollDao_Impl;
import app.fensatro.data.StatsDao;
import app.fensatro.data.StatsDao_Impl;
import app.fensatro.data.BraneNiaDao;
import app.fensatro.data.FeedDaoImpl;
import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.quiz.QuizDaoImpl;

import app.data.VideoSectionRepository;
import app.data.MetaConfigStore;
import app.database.ContentReferenceDaoImpl;
import app.database.ScorePredictionDaoImpl;
import app.database.MatchDaoImpl;
import app.database.ContentFeedDaoImpl;

import database.AuthDao;
import app.database.ContentFeedDao;
import app.database.ContentReferenceDao;
import app.database.EmptyDao;
import app.database.EventCommentaryDao;
import app.database.LineupPredictionDao;
import app.database.LiveStreamsDao;
import app.database.MatchDao;
import app.database.MatchListDao;
import database.MetaConfigurationPlaceholder;
import app.database.NewsDao;
import app.database.PlaceholderDao2;
import app.database.PlaceholderDao22;
import app.database.PlaceholderDao3;
import app.database.PlaceholderDao4;
import app.database.PlainDao;
import app.database.PollVoteDao;
import app.database.QuizUserGameResultDao;
import app.database.ReadOnlyDao;
import app.database.ScorePredictionDao;
import app.database.SeasonStatsDao;
import database.SettingsDao;
import app.database.StubDao;
import app.database.TaxonomyDao;
import database.UserDao;
import app.database.VideoSectionDao;

/**
 * Room database implementation. Each DAO getter builds its DAO once per database instance and then
 * returns that same object on every later call, given this database in its constructor. Fields are
 * paired with accessors by the code, not by name. For example, feedDao() uses scheduleDao and
 * streamDao() uses attendanceDao.
 */
public final class ClubDatabase_Impl extends ClubDatabase {
   /**
    * The DAO fields are volatile so that a thread taking the unlocked fast path in a getter sees a
    * fully constructed DAO, never a half-built one.
    */
   public volatile FeedDaoImpl newsCategoryDao;
   public volatile MetaConfigStore newsCategoryFullListDao;
   public volatile StatsDao_Impl newsDao;
   public volatile FeedDaoImpl fixtureListDao;
   public volatile FeedDao competitionsDao;
   public volatile NewsDatabaseHolder matchDao;
   public volatile PollDao_Impl pollDao;
   public volatile ContentReferenceDaoImpl authTokenDao;
   public volatile ScorePredictionDaoImpl attendanceDao;
   public volatile ContentFeedDaoImpl scheduleDao;
   public volatile ConverterHolder taxonomyDao;
   public volatile FeedDaoImpl eventTickerDao;
   public volatile MatchDaoImpl noticeDao;
   public volatile VideoSectionRepository fensatroTicketsDao;
   public volatile PollDao_Impl contentDao;
   public volatile FeedDao brPlaylistDao;
   public volatile QuizDaoImpl badgeDao;

   /**
    * All of these accessors return the base class's own mCallbacks list rather than a copy, so
    * changes to the result affect this database.
    */
   public static List callbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksOf(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCallbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCallbacksOf(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List readCallbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List fetchCallbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbackList(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbackListOf(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCallbackList(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * This replaces mDatabase directly, without taking any lock.
    */
   public static void setDatabase(ClubDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
   }

   @Override
   public final BraneNiaDao getSessionDao() {
      if (this.newsCategoryDao != null) {
         return this.newsCategoryDao;
      } else {
         FeedDaoImpl dao;
         synchronized (this) {
            // The null check is repeated under the lock so that two threads racing past the first
            // check still end up sharing one DAO.
            if (this.newsCategoryDao == null) {
               this.newsCategoryDao = new FeedDaoImpl(this, 0);
            }

            dao = this.newsCategoryDao;
         }

         return dao;
      }
   }

   @Override
   public final MetaconfigurationDao getEventDao() {
      if (this.newsCategoryFullListDao != null) {
         return this.newsCategoryFullListDao;
      } else {
         MetaConfigStore dao;
         synchronized (this) {
            if (this.newsCategoryFullListDao == null) {
               this.newsCategoryFullListDao = new MetaConfigStore(this);
            }

            dao = this.newsCategoryFullListDao;
         }

         return dao;
      }
   }

   @Override
   public final StatsDao getCashDao() {
      if (this.newsDao != null) {
         return this.newsDao;
      } else {
         StatsDao_Impl dao;
         synchronized (this) {
            if (this.newsDao == null) {
               this.newsDao = new StatsDao_Impl(this);
            }

            dao = this.newsDao;
         }

         return dao;
      }
   }

   @Override
   public final ContentFeedDao feedDao() {
      // Lock-free fast path once the instance exists. The field is volatile, so a reference
      // published by another thread is seen here together with the fully built object.
      if (this.scheduleDao != null) {
         return this.scheduleDao;
      }
      // Every accessor locks on this same object, so first calls from different threads are
      // serialised across all DAOs, not per DAO.
      synchronized (this) {
         // Re-check under the lock, because another thread may have created the instance
         // between the first check and taking the lock. Skipping it would hand out two
         // different instances for one accessor.
         if (this.scheduleDao == null) {
            this.scheduleDao = new ContentFeedDaoImpl(this);
         }
         return this.scheduleDao;
      }
   }

   @Override
   public final EventCommentaryDao fixtureDao() {
      if (this.competitionsDao != null) {
         return this.competitionsDao;
      }
      synchronized (this) {
         if (this.competitionsDao == null) {
            // The same FeedDao class also backs pollDao() with a second argument of 3. The
            // two are separate instances kept in separate fields.
            this.competitionsDao = new FeedDao(this, 2);
         }
         return this.competitionsDao;
      }
   }

   @Override
   public final LineupPredictionDao newsDao() {
      if (this.taxonomyDao != null) {
         return this.taxonomyDao;
      }
      synchronized (this) {
         if (this.taxonomyDao == null) {
            this.taxonomyDao = new ConverterHolder(this);
         }
         return this.taxonomyDao;
      }
   }

   @Override
   public final List<Migration> getAutoMigrations(
           @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec>
                   autoMigrationSpecsMap) {
      // No auto-migrations, and the spec map argument is not read. Arrays.asList() with no
      // elements gives a fixed-size empty list, so callers cannot add to it.
      return Arrays.asList();
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Empty, so no AutoMigrationSpec instance has to be supplied when the database is built.
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Built fresh on every call, so callers get their own mutable map. Each DAO type maps to
      // an empty list, meaning none of them requires a type converter. The return type of every
      // accessor in this class is among the keys.
      final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      typeConvertersMap.put(BraneNiaDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(MetaconfigurationDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(StatsDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(MetaConfigurationPlaceholder.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(PlaceholderDao3.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(PlaceholderDao4.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(EventCommentaryDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(MatchListDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(PollVoteDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(LineupPredictionDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(NewsDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(EmptyDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(PlaceholderDao2.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(ScorePredictionDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(ContentFeedDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(ContentReferenceDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(PlaceholderDao22.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(SeasonStatsDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(ReadOnlyDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(MatchDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(VideoSectionDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(PlainDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(QuizUserGameResultDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(TaxonomyDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(StubDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(AuthDao.class, Collections.<Class<?>>emptyList());
      typeConvertersMap.put(LiveStreamsDao.class, Collections.<Class<?>>emptyList());
      return typeConvertersMap;
   }

   @Override
   public final LiveStreamsDao contentDao() {
      if (this.contentDao != null) {
         return this.contentDao;
      }
      synchronized (this) {
         if (this.contentDao == null) {
            // PollDao_Impl also backs predictionDao(), there with a second argument of 2. Each
            // accessor keeps its own instance.
            this.contentDao = new PollDao_Impl(this, 1);
         }
         return this.contentDao;
      }
   }

   @Override
   public final MatchListDao taxonomyDao() {
      if (this.fixtureListDao != null) {
         return this.fixtureListDao;
      }
      synchronized (this) {
         if (this.fixtureListDao == null) {
            // FeedDaoImpl also backs statsDao(), there with a second argument of 2. Each
            // accessor keeps its own instance.
            this.fixtureListDao = new FeedDaoImpl(this, 1);
         }
         return this.fixtureListDao;
      }
   }

   @Override
   public final NewsDao ticketDao() {
      if (this.matchDao != null) {
         return this.matchDao;
      }
      synchronized (this) {
         if (this.matchDao == null) {
            this.matchDao = new NewsDatabaseHolder(this);
         }
         return this.matchDao;
      }
   }

   @Override
   public final PollVoteDao predictionDao() {
      if (this.pollDao != null) {
         return this.pollDao;
      }
      synchronized (this) {
         if (this.pollDao == null) {
            // Same class as contentDao() but with a second argument of 2, stored in
            // its own field.
            this.pollDao = new PollDao_Impl(this, 2);
         }
         return this.pollDao;
      }
   }

   @Override
   public final QuizUserGameResultDao authDao() {
      if (this.badgeDao != null) {
         return this.badgeDao;
      }
      synchronized (this) {
         if (this.badgeDao == null) {
            this.badgeDao = new QuizDaoImpl(this);
         }
         return this.badgeDao;
      }
   }

   @Override
   public final ContentReferenceDao playlistDao() {
      if (this.authTokenDao != null) {
         return this.authTokenDao;
      }
      synchronized (this) {
         if (this.authTokenDao == null) {
            this.authTokenDao = new ContentReferenceDaoImpl(this);
         }
         return this.authTokenDao;
      }
   }

   @Override
   public final ScorePredictionDao streamDao() {
      if (this.attendanceDao != null) {
         return this.attendanceDao;
      }
      synchronized (this) {
         if (this.attendanceDao == null) {
            this.attendanceDao = new ScorePredictionDaoImpl(this);
         }
         return this.attendanceDao;
      }
   }

   @Override
   public final SeasonStatsDao statsDao() {
      if (this.eventTickerDao != null) {
         return this.eventTickerDao;
      }
      synchronized (this) {
         if (this.eventTickerDao == null) {
            // Same class as taxonomyDao() but with a second argument of 2, stored in its
            // own field.
            this.eventTickerDao = new FeedDaoImpl(this, 2);
         }
         return this.eventTickerDao;
      }
   }

   @Override
   public final MatchDao playerDao() {
      if (this.noticeDao != null) {
         return this.noticeDao;
      }
      synchronized (this) {
         if (this.noticeDao == null) {
            this.noticeDao = new MatchDaoImpl(this);
         }
         return this.noticeDao;
      }
   }

   @Override
   public final TaxonomyDao pollDao() {
      if (this.brPlaylistDao != null) {
         return this.brPlaylistDao;
      }
      synchronized (this) {
         if (this.brPlaylistDao == null) {
            this.brPlaylistDao = new FeedDao(this, 3);
         }
         return this.brPlaylistDao;
      }
   }

   @Override
   public final VideoSectionDao quizDao() {
      if (this.fensatroTicketsDao != null) {
         return this.fensatroTicketsDao;
      }
      synchronized (this) {
         if (this.fensatroTicketsDao == null) {
            this.fensatroTicketsDao = new VideoSectionRepository(this);
         }
         return this.fensatroTicketsDao;
      }
   }

   @Override
   @NonNull
   protected final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(52) {
         @Override
         public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCategoryFeed` (`id` TEXT NOT NULL, `category` TEXT, `weight` INTEGER, `style` TEXT, `items` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCategoryFullListFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `FixtureListFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `CompetitionsFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `MatchListFeed` (`id` TEXT NOT NULL, `matchList_date` TEXT, `matches` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `StatsFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `PlayersFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventCommentaryFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventTimelineFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `MerchandiseFeed` (`changed` INTEGER, `created` INTEGER, `fieldCcFeedItems` TEXT, `fieldCcMachineName` TEXT, `id` TEXT NOT NULL, `langcode` TEXT, `merchandise` TEXT, `name` TEXT, `promotion` TEXT, `status` INTEGER, `type` TEXT, `userId` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `PollEntity` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `PollVote` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ClubCastProfileFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `AuthToken` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `InspectAuthToken` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetails` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSectionFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `BraneNiaFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Taxonomy` (`id` TEXT NOT NULL, `items` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventTickerFeed` (`id` INTEGER NOT NULL, `uuid` TEXT, `langcode` TEXT, `defaultLangcode` INTEGER, `type` TEXT, `fieldThemeColour` TEXT, `fieldTicker` TEXT, `status` INTEGER, `created` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ScorePredictionData` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `LineupPredictionData` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `FensatroTicketsFeed` (`membership` TEXT, `ticketMatch` TEXT, `ticketSeason` TEXT, `user_id` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ContentFeed` (`changed` INTEGER, `created` INTEGER, `fieldCcFeedItems` TEXT, `fieldCcMachineName` TEXT, `id` INTEGER NOT NULL, `langcode` TEXT, `name` TEXT, `status` INTEGER, `type` TEXT, `userId` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `FieldCcContentReference` (`nid` INTEGER, `uuid` TEXT, `type` TEXT, `title` TEXT, `promote` INTEGER, `created` INTEGER, `changed` INTEGER, `fieldCcStatus` TEXT, `ftrhasLock` INTEGER, `ftrlocked` INTEGER, `ftrdenied` INTEGER, `fieldDisplayTitle` TEXT, `fieldCcCtaHeading` TEXT, `fieldSummary` TEXT, `fieldTags` TEXT, `fi_fieldMediaImage_height` TEXT, `fi_fieldMediaImage_sizes` TEXT, `fi_fieldMediaImage_title` TEXT, `fi_fieldMediaImage_uri` TEXT, `fi_fieldMediaImage_uriCc1280x1280` TEXT, `fi_fieldMediaImage_uriCc1280x720` TEXT, `fi_fieldMediaImage_uriCc320x424` TEXT, `fi_fieldMediaImage_uriCc640x360` TEXT, `fi_fieldMediaImage_uriCc640x640` TEXT, `fi_fieldMediaImage_uriCc640x852` TEXT, `fi_fieldMediaImage_uriCc960x1280` TEXT, `fi_fieldMediaImage_uriCc960x540` TEXT, `fi_fieldMediaImage_uriCc960x960` TEXT, `fi_fieldMediaImage_width` TEXT, `fi_name` TEXT, `fieldCcPollsChoices` TEXT, `fieldNewsDate` INTEGER, `fieldEditorialThumbnail` TEXT, `fh_created` INTEGER, `fh_id` INTEGER, `fh_status` INTEGER, `fh_type` TEXT, `fh_uuid` TEXT, `fieldPromoteOnApp` INTEGER, `fieldShowRelatedNews` INTEGER, `fieldShowRelatedCisu` INTEGER, `fieldShowSocialShareBlock` INTEGER, `fieldCcCtaSummary` TEXT, `fieldCcPollsExpireTime` INTEGER, `fieldCcQuestions` TEXT, `fieldCcSubmissionSubtext` TEXT, `pollResults` TEXT, `fieldCcSubmissionTitle` TEXT, `fieldCcSubmissionCta` TEXT, `fixture_id_List` TEXT, PRIMARY KEY(`nid`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `BrPlaylist` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `LiveStreamsFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `MetaconfigurationFeed` (`appConfiguration` TEXT, `crest_version` TEXT, `default_identity_provider` TEXT, `default_language` TEXT, `id` TEXT NOT NULL, `identity_providers` TEXT, `ourTeams` TEXT, `primaryTeam` INTEGER, `seasonAdvanceDays` TEXT, `seasonStart` TEXT, `sponsors` TEXT, `streamamg_roleBasedEntitlements` TEXT, `supported_language` TEXT, `tournamentCalendars` TEXT, `userUiSettings_disallowOwnDobChange` INTEGER, `userUiSettings_disallowOwnNameChange` INTEGER, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `SeasonStatsFeed` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `StreamingInfo` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Match` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz_user_game_result_entity` ()");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a968644b2782f6c981e37cee1501860')");
         }

         @Override
         public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `NewsCategoryFeed`");
            db.execSQL("DROP TABLE IF EXISTS `NewsCategoryFullListFeed`");
            db.execSQL("DROP TABLE IF EXISTS `NewsFeed`");
            db.execSQL("DROP TABLE IF EXISTS `FixtureListFeed`");
            db.execSQL("DROP TABLE IF EXISTS `CompetitionsFeed`");
            db.execSQL("DROP TABLE IF EXISTS `MatchListFeed`");
            db.execSQL("DROP TABLE IF EXISTS `StatsFeed`");
            db.execSQL("DROP TABLE IF EXISTS `PlayersFeed`");
            db.execSQL("DROP TABLE IF EXISTS `EventCommentaryFeed`");
            db.execSQL("DROP TABLE IF EXISTS `EventTimelineFeed`");
            db.execSQL("DROP TABLE IF EXISTS `MerchandiseFeed`");
            db.execSQL("DROP TABLE IF EXISTS `PollEntity`");
            db.execSQL("DROP TABLE IF EXISTS `PollVote`");
            db.execSQL("DROP TABLE IF EXISTS `ClubCastProfileFeed`");
            db.execSQL("DROP TABLE IF EXISTS `AuthToken`");
            db.execSQL("DROP TABLE IF EXISTS `InspectAuthToken`");
            db.execSQL("DROP TABLE IF EXISTS `UserDetails`");
            db.execSQL("DROP TABLE IF EXISTS `VideoSectionFeed`");
            db.execSQL("DROP TABLE IF EXISTS `BraneNiaFeed`");
            db.execSQL("DROP TABLE IF EXISTS `Taxonomy`");
            db.execSQL("DROP TABLE IF EXISTS `EventTickerFeed`");
            db.execSQL("DROP TABLE IF EXISTS `ScorePredictionData`");
            db.execSQL("DROP TABLE IF EXISTS `LineupPredictionData`");
            db.execSQL("DROP TABLE IF EXISTS `FensatroTicketsFeed`");
            db.execSQL("DROP TABLE IF EXISTS `ContentFeed`");
            db.execSQL("DROP TABLE IF EXISTS `FieldCcContentReference`");
            db.execSQL("DROP TABLE IF EXISTS `BrPlaylist`");
            db.execSQL("DROP TABLE IF EXISTS `LiveStreamsFeed`");
            db.execSQL("DROP TABLE IF EXISTS `MetaconfigurationFeed`");
            db.execSQL("DROP TABLE IF EXISTS `SeasonStatsFeed`");
            db.execSQL("DROP TABLE IF EXISTS `StreamingInfo`");
            db.execSQL("DROP TABLE IF EXISTS `Match`");
            db.execSQL("DROP TABLE IF EXISTS `Quiz_user_game_result_entity`");
            if (ClubDatabase_Impl.callbacks(ClubDatabase_Impl.this) != null) {
               for (int _i = 0, _size = ClubDatabase_Impl.callbacksOf(ClubDatabase_Impl.this).size(); _i < _size; _i++) {
                  ((RoomDatabase.Callback) ClubDatabase_Impl.getCallbacks(ClubDatabase_Impl.this).get(_i)).onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            if (ClubDatabase_Impl.getCallbacksOf(ClubDatabase_Impl.this) != null) {
               for (int _i = 0, _size = ClubDatabase_Impl.readCallbacks(ClubDatabase_Impl.this).size(); _i < _size; _i++) {
                  ((RoomDatabase.Callback) ClubDatabase_Impl.fetchCallbacks(ClubDatabase_Impl.this).get(_i)).onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(@NonNull final SupportSQLiteDatabase db) {
            ClubDatabase_Impl.setDatabase(ClubDatabase_Impl.this, db);
            internalInitInvalidationTracker(db);
            if (ClubDatabase_Impl.callbackList(ClubDatabase_Impl.this) != null) {
               for (int _i = 0, _size = ClubDatabase_Impl.callbackListOf(ClubDatabase_Impl.this).size(); _i < _size; _i++) {
                  ((RoomDatabase.Callback) ClubDatabase_Impl.getCallbackList(ClubDatabase_Impl.this).get(_i)).onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
         }

         @Override
         @NonNull
         public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsNewsCategoryFeed = new HashMap<String, TableInfo.Column>(5);
            _columnsNewsCategoryFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategoryFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNewsCategoryFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNewsCategoryFeed = new TableInfo("NewsCategoryFeed", _columnsNewsCategoryFeed, _foreignKeysNewsCategoryFeed, _indicesNewsCategoryFeed);
            final TableInfo _existingNewsCategoryFeed = TableInfo.read(db, "NewsCategoryFeed");
            if (!_infoNewsCategoryFeed.equals(_existingNewsCategoryFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "NewsCategoryFeed(NewsCategoryFeed).\n"
                     + " Expected:\n" + _infoNewsCategoryFeed + "\n"
                     + " Found:\n" + _existingNewsCategoryFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsNewsCategoryFullListFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategoryFullListFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNewsCategoryFullListFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNewsCategoryFullListFeed = new TableInfo("NewsCategoryFullListFeed", _columnsNewsCategoryFullListFeed, _foreignKeysNewsCategoryFullListFeed, _indicesNewsCategoryFullListFeed);
            final TableInfo _existingNewsCategoryFullListFeed = TableInfo.read(db, "NewsCategoryFullListFeed");
            if (!_infoNewsCategoryFullListFeed.equals(_existingNewsCategoryFullListFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "NewsCategoryFullListFeed(NewsCategoryFullListFeed).\n"
                     + " Expected:\n" + _infoNewsCategoryFullListFeed + "\n"
                     + " Found:\n" + _existingNewsCategoryFullListFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsNewsFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysNewsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNewsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNewsFeed = new TableInfo("NewsFeed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
            final TableInfo _existingNewsFeed = TableInfo.read(db, "NewsFeed");
            if (!_infoNewsFeed.equals(_existingNewsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "NewsFeed(NewsFeed).\n"
                     + " Expected:\n" + _infoNewsFeed + "\n"
                     + " Found:\n" + _existingNewsFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsFixtureListFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysFixtureListFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesFixtureListFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoFixtureListFeed = new TableInfo("FixtureListFeed", _columnsFixtureListFeed, _foreignKeysFixtureListFeed, _indicesFixtureListFeed);
            final TableInfo _existingFixtureListFeed = TableInfo.read(db, "FixtureListFeed");
            if (!_infoFixtureListFeed.equals(_existingFixtureListFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "FixtureListFeed(FixtureListFeed).\n"
                     + " Expected:\n" + _infoFixtureListFeed + "\n"
                     + " Found:\n" + _existingFixtureListFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsCompetitionsFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesCompetitionsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCompetitionsFeed = new TableInfo("CompetitionsFeed", _columnsCompetitionsFeed, _foreignKeysCompetitionsFeed, _indicesCompetitionsFeed);
            final TableInfo _existingCompetitionsFeed = TableInfo.read(db, "CompetitionsFeed");
            if (!_infoCompetitionsFeed.equals(_existingCompetitionsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "CompetitionsFeed(CompetitionsFeed).\n"
                     + " Expected:\n" + _infoCompetitionsFeed + "\n"
                     + " Found:\n" + _existingCompetitionsFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsMatchListFeed = new HashMap<String, TableInfo.Column>(3);
            _columnsMatchListFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMatchListFeed.put("matchList_date", new TableInfo.Column("matchList_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMatchListFeed.put("matches", new TableInfo.Column("matches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMatchListFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMatchListFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMatchListFeed = new TableInfo("MatchListFeed", _columnsMatchListFeed, _foreignKeysMatchListFeed, _indicesMatchListFeed);
            final TableInfo _existingMatchListFeed = TableInfo.read(db, "MatchListFeed");
            if (!_infoMatchListFeed.equals(_existingMatchListFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "MatchListFeed(MatchListFeed).\n"
                     + " Expected:\n" + _infoMatchListFeed + "\n"
                     + " Found:\n" + _existingMatchListFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsStatsFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysStatsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesStatsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoStatsFeed = new TableInfo("StatsFeed", _columnsStatsFeed, _foreignKeysStatsFeed, _indicesStatsFeed);
            final TableInfo _existingStatsFeed = TableInfo.read(db, "StatsFeed");
            if (!_infoStatsFeed.equals(_existingStatsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "StatsFeed(StatsFeed).\n"
                     + " Expected:\n" + _infoStatsFeed + "\n"
                     + " Found:\n" + _existingStatsFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsPlayersFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysPlayersFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPlayersFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPlayersFeed = new TableInfo("PlayersFeed", _columnsPlayersFeed, _foreignKeysPlayersFeed, _indicesPlayersFeed);
            final TableInfo _existingPlayersFeed = TableInfo.read(db, "PlayersFeed");
            if (!_infoPlayersFeed.equals(_existingPlayersFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "PlayersFeed(PlayersFeed).\n"
                     + " Expected:\n" + _infoPlayersFeed + "\n"
                     + " Found:\n" + _existingPlayersFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsEventCommentaryFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysEventCommentaryFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEventCommentaryFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEventCommentaryFeed = new TableInfo("EventCommentaryFeed", _columnsEventCommentaryFeed, _foreignKeysEventCommentaryFeed, _indicesEventCommentaryFeed);
            final TableInfo _existingEventCommentaryFeed = TableInfo.read(db, "EventCommentaryFeed");
            if (!_infoEventCommentaryFeed.equals(_existingEventCommentaryFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "EventCommentaryFeed(EventCommentaryFeed).\n"
                     + " Expected:\n" + _infoEventCommentaryFeed + "\n"
                     + " Found:\n" + _existingEventCommentaryFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsEventTimelineFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysEventTimelineFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEventTimelineFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEventTimelineFeed = new TableInfo("EventTimelineFeed", _columnsEventTimelineFeed, _foreignKeysEventTimelineFeed, _indicesEventTimelineFeed);
            final TableInfo _existingEventTimelineFeed = TableInfo.read(db, "EventTimelineFeed");
            if (!_infoEventTimelineFeed.equals(_existingEventTimelineFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "EventTimelineFeed(EventTimelineFeed).\n"
                     + " Expected:\n" + _infoEventTimelineFeed + "\n"
                     + " Found:\n" + _existingEventTimelineFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsMerchandiseFeed = new HashMap<String, TableInfo.Column>(13);
            _columnsMerchandiseFeed.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("fieldCcFeedItems", new TableInfo.Column("fieldCcFeedItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("fieldCcMachineName", new TableInfo.Column("fieldCcMachineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("langcode", new TableInfo.Column("langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("merchandise", new TableInfo.Column("merchandise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMerchandiseFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMerchandiseFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMerchandiseFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMerchandiseFeed = new TableInfo("MerchandiseFeed", _columnsMerchandiseFeed, _foreignKeysMerchandiseFeed, _indicesMerchandiseFeed);
            final TableInfo _existingMerchandiseFeed = TableInfo.read(db, "MerchandiseFeed");
            if (!_infoMerchandiseFeed.equals(_existingMerchandiseFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "MerchandiseFeed(MerchandiseFeed).\n"
                     + " Expected:\n" + _infoMerchandiseFeed + "\n"
                     + " Found:\n" + _existingMerchandiseFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsPollEntity = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysPollEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPollEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPollEntity = new TableInfo("PollEntity", _columnsPollEntity, _foreignKeysPollEntity, _indicesPollEntity);
            final TableInfo _existingPollEntity = TableInfo.read(db, "PollEntity");
            if (!_infoPollEntity.equals(_existingPollEntity)) {
               return new RoomOpenHelper.ValidationResult(false, "PollEntity(PollEntity).\n"
                     + " Expected:\n" + _infoPollEntity + "\n"
                     + " Found:\n" + _existingPollEntity);
            }
            final HashMap<String, TableInfo.Column> _columnsPollVote = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysPollVote = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPollVote = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPollVote = new TableInfo("PollVote", _columnsPollVote, _foreignKeysPollVote, _indicesPollVote);
            final TableInfo _existingPollVote = TableInfo.read(db, "PollVote");
            if (!_infoPollVote.equals(_existingPollVote)) {
               return new RoomOpenHelper.ValidationResult(false, "PollVote(PollVote).\n"
                     + " Expected:\n" + _infoPollVote + "\n"
                     + " Found:\n" + _existingPollVote);
            }
            final HashMap<String, TableInfo.Column> _columnsClubCastProfileFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysClubCastProfileFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesClubCastProfileFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoClubCastProfileFeed = new TableInfo("ClubCastProfileFeed", _columnsClubCastProfileFeed, _foreignKeysClubCastProfileFeed, _indicesClubCastProfileFeed);
            final TableInfo _existingClubCastProfileFeed = TableInfo.read(db, "ClubCastProfileFeed");
            if (!_infoClubCastProfileFeed.equals(_existingClubCastProfileFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "ClubCastProfileFeed(ClubCastProfileFeed).\n"
                     + " Expected:\n" + _infoClubCastProfileFeed + "\n"
                     + " Found:\n" + _existingClubCastProfileFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsAuthToken = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysAuthToken = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesAuthToken = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoAuthToken = new TableInfo("AuthToken", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
            final TableInfo _existingAuthToken = TableInfo.read(db, "AuthToken");
            if (!_infoAuthToken.equals(_existingAuthToken)) {
               return new RoomOpenHelper.ValidationResult(false, "AuthToken(AuthToken).\n"
                     + " Expected:\n" + _infoAuthToken + "\n"
                     + " Found:\n" + _existingAuthToken);
            }
            final HashMap<String, TableInfo.Column> _columnsInspectAuthToken = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysInspectAuthToken = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesInspectAuthToken = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoInspectAuthToken = new TableInfo("InspectAuthToken", _columnsInspectAuthToken, _foreignKeysInspectAuthToken, _indicesInspectAuthToken);
            final TableInfo _existingInspectAuthToken = TableInfo.read(db, "InspectAuthToken");
            if (!_infoInspectAuthToken.equals(_existingInspectAuthToken)) {
               return new RoomOpenHelper.ValidationResult(false, "InspectAuthToken(InspectAuthToken).\n"
                     + " Expected:\n" + _infoInspectAuthToken + "\n"
                     + " Found:\n" + _existingInspectAuthToken);
            }
            final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserDetails = new TableInfo("UserDetails", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
            final TableInfo _existingUserDetails = TableInfo.read(db, "UserDetails");
            if (!_infoUserDetails.equals(_existingUserDetails)) {
               return new RoomOpenHelper.ValidationResult(false, "UserDetails(UserDetails).\n"
                     + " Expected:\n" + _infoUserDetails + "\n"
                     + " Found:\n" + _existingUserDetails);
            }
            final HashMap<String, TableInfo.Column> _columnsVideoSectionFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysVideoSectionFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesVideoSectionFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoVideoSectionFeed = new TableInfo("VideoSectionFeed", _columnsVideoSectionFeed, _foreignKeysVideoSectionFeed, _indicesVideoSectionFeed);
            final TableInfo _existingVideoSectionFeed = TableInfo.read(db, "VideoSectionFeed");
            if (!_infoVideoSectionFeed.equals(_existingVideoSectionFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "VideoSectionFeed(VideoSectionFeed).\n"
                     + " Expected:\n" + _infoVideoSectionFeed + "\n"
                     + " Found:\n" + _existingVideoSectionFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsBraneNiaFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysBraneNiaFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBraneNiaFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBraneNiaFeed = new TableInfo("BraneNiaFeed", _columnsBraneNiaFeed, _foreignKeysBraneNiaFeed, _indicesBraneNiaFeed);
            final TableInfo _existingBraneNiaFeed = TableInfo.read(db, "BraneNiaFeed");
            if (!_infoBraneNiaFeed.equals(_existingBraneNiaFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "BraneNiaFeed(BraneNiaFeed).\n"
                     + " Expected:\n" + _infoBraneNiaFeed + "\n"
                     + " Found:\n" + _existingBraneNiaFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsTaxonomy = new HashMap<String, TableInfo.Column>(2);
            _columnsTaxonomy.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsTaxonomy.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTaxonomy = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesTaxonomy = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoTaxonomy = new TableInfo("Taxonomy", _columnsTaxonomy, _foreignKeysTaxonomy, _indicesTaxonomy);
            final TableInfo _existingTaxonomy = TableInfo.read(db, "Taxonomy");
            if (!_infoTaxonomy.equals(_existingTaxonomy)) {
               return new RoomOpenHelper.ValidationResult(false, "Taxonomy(Taxonomy).\n"
                     + " Expected:\n" + _infoTaxonomy + "\n"
                     + " Found:\n" + _existingTaxonomy);
            }
            final HashMap<String, TableInfo.Column> _columnsEventTickerFeed = new HashMap<String, TableInfo.Column>(9);
            _columnsEventTickerFeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("langcode", new TableInfo.Column("langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("defaultLangcode", new TableInfo.Column("defaultLangcode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("fieldThemeColour", new TableInfo.Column("fieldThemeColour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("fieldTicker", new TableInfo.Column("fieldTicker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTickerFeed.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysEventTickerFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEventTickerFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEventTickerFeed = new TableInfo("EventTickerFeed", _columnsEventTickerFeed, _foreignKeysEventTickerFeed, _indicesEventTickerFeed);
            final TableInfo _existingEventTickerFeed = TableInfo.read(db, "EventTickerFeed");
            if (!_infoEventTickerFeed.equals(_existingEventTickerFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "EventTickerFeed(EventTickerFeed).\n"
                     + " Expected:\n" + _infoEventTickerFeed + "\n"
                     + " Found:\n" + _existingEventTickerFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsScorePredictionData = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysScorePredictionData = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesScorePredictionData = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoScorePredictionData = new TableInfo("ScorePredictionData", _columnsScorePredictionData, _foreignKeysScorePredictionData, _indicesScorePredictionData);
            final TableInfo _existingScorePredictionData = TableInfo.read(db, "ScorePredictionData");
            if (!_infoScorePredictionData.equals(_existingScorePredictionData)) {
               return new RoomOpenHelper.ValidationResult(false, "ScorePredictionData(ScorePredictionData).\n"
                     + " Expected:\n" + _infoScorePredictionData + "\n"
                     + " Found:\n" + _existingScorePredictionData);
            }
            final HashMap<String, TableInfo.Column> _columnsLineupPredictionData = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysLineupPredictionData = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesLineupPredictionData = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoLineupPredictionData = new TableInfo("LineupPredictionData", _columnsLineupPredictionData, _foreignKeysLineupPredictionData, _indicesLineupPredictionData);
            final TableInfo _existingLineupPredictionData = TableInfo.read(db, "LineupPredictionData");
            if (!_infoLineupPredictionData.equals(_existingLineupPredictionData)) {
               return new RoomOpenHelper.ValidationResult(false, "LineupPredictionData(LineupPredictionData).\n"
                     + " Expected:\n" + _infoLineupPredictionData + "\n"
                     + " Found:\n" + _existingLineupPredictionData);
            }
            final HashMap<String, TableInfo.Column> _columnsFensatroTicketsFeed = new HashMap<String, TableInfo.Column>(4);
            _columnsFensatroTicketsFeed.put("membership", new TableInfo.Column("membership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFensatroTicketsFeed.put("ticketMatch", new TableInfo.Column("ticketMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFensatroTicketsFeed.put("ticketSeason", new TableInfo.Column("ticketSeason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFensatroTicketsFeed.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysFensatroTicketsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesFensatroTicketsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoFensatroTicketsFeed = new TableInfo("FensatroTicketsFeed", _columnsFensatroTicketsFeed, _foreignKeysFensatroTicketsFeed, _indicesFensatroTicketsFeed);
            final TableInfo _existingFensatroTicketsFeed = TableInfo.read(db, "FensatroTicketsFeed");
            if (!_infoFensatroTicketsFeed.equals(_existingFensatroTicketsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "FensatroTicketsFeed(FensatroTicketsFeed).\n"
                     + " Expected:\n" + _infoFensatroTicketsFeed + "\n"
                     + " Found:\n" + _existingFensatroTicketsFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsContentFeed = new HashMap<String, TableInfo.Column>(11);
            _columnsContentFeed.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("fieldCcFeedItems", new TableInfo.Column("fieldCcFeedItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("fieldCcMachineName", new TableInfo.Column("fieldCcMachineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("langcode", new TableInfo.Column("langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysContentFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesContentFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoContentFeed = new TableInfo("ContentFeed", _columnsContentFeed, _foreignKeysContentFeed, _indicesContentFeed);
            final TableInfo _existingContentFeed = TableInfo.read(db, "ContentFeed");
            if (!_infoContentFeed.equals(_existingContentFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "ContentFeed(ContentFeed).\n"
                     + " Expected:\n" + _infoContentFeed + "\n"
                     + " Found:\n" + _existingContentFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsFieldCcContentReference = new HashMap<String, TableInfo.Column>(50);
            _columnsFieldCcContentReference.put("nid", new TableInfo.Column("nid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("promote", new TableInfo.Column("promote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcStatus", new TableInfo.Column("fieldCcStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftrhasLock", new TableInfo.Column("ftrhasLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftrlocked", new TableInfo.Column("ftrlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftrdenied", new TableInfo.Column("ftrdenied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldDisplayTitle", new TableInfo.Column("fieldDisplayTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcCtaHeading", new TableInfo.Column("fieldCcCtaHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldSummary", new TableInfo.Column("fieldSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldTags", new TableInfo.Column("fieldTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_height", new TableInfo.Column("fi_fieldMediaImage_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_sizes", new TableInfo.Column("fi_fieldMediaImage_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_title", new TableInfo.Column("fi_fieldMediaImage_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uri", new TableInfo.Column("fi_fieldMediaImage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc1280x1280", new TableInfo.Column("fi_fieldMediaImage_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc1280x720", new TableInfo.Column("fi_fieldMediaImage_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc320x424", new TableInfo.Column("fi_fieldMediaImage_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc640x360", new TableInfo.Column("fi_fieldMediaImage_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc640x640", new TableInfo.Column("fi_fieldMediaImage_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc640x852", new TableInfo.Column("fi_fieldMediaImage_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc960x1280", new TableInfo.Column("fi_fieldMediaImage_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc960x540", new TableInfo.Column("fi_fieldMediaImage_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_uriCc960x960", new TableInfo.Column("fi_fieldMediaImage_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_width", new TableInfo.Column("fi_fieldMediaImage_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_name", new TableInfo.Column("fi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcPollsChoices", new TableInfo.Column("fieldCcPollsChoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldNewsDate", new TableInfo.Column("fieldNewsDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldEditorialThumbnail", new TableInfo.Column("fieldEditorialThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_created", new TableInfo.Column("fh_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_id", new TableInfo.Column("fh_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_status", new TableInfo.Column("fh_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_type", new TableInfo.Column("fh_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_uuid", new TableInfo.Column("fh_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldPromoteOnApp", new TableInfo.Column("fieldPromoteOnApp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldShowRelatedNews", new TableInfo.Column("fieldShowRelatedNews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldShowRelatedCisu", new TableInfo.Column("fieldShowRelatedCisu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldShowSocialShareBlock", new TableInfo.Column("fieldShowSocialShareBlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcCtaSummary", new TableInfo.Column("fieldCcCtaSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcPollsExpireTime", new TableInfo.Column("fieldCcPollsExpireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuestions", new TableInfo.Column("fieldCcQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcSubmissionSubtext", new TableInfo.Column("fieldCcSubmissionSubtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("pollResults", new TableInfo.Column("pollResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcSubmissionTitle", new TableInfo.Column("fieldCcSubmissionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcSubmissionCta", new TableInfo.Column("fieldCcSubmissionCta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fixture_id_List", new TableInfo.Column("fixture_id_List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysFieldCcContentReference = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesFieldCcContentReference = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoFieldCcContentReference = new TableInfo("FieldCcContentReference", _columnsFieldCcContentReference, _foreignKeysFieldCcContentReference, _indicesFieldCcContentReference);
            final TableInfo _existingFieldCcContentReference = TableInfo.read(db, "FieldCcContentReference");
            if (!_infoFieldCcContentReference.equals(_existingFieldCcContentReference)) {
               return new RoomOpenHelper.ValidationResult(false, "FieldCcContentReference(FieldCcContentReference).\n"
                     + " Expected:\n" + _infoFieldCcContentReference + "\n"
                     + " Found:\n" + _existingFieldCcContentReference);
            }
            final HashMap<String, TableInfo.Column> _columnsBrPlaylist = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysBrPlaylist = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBrPlaylist = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBrPlaylist = new TableInfo("BrPlaylist", _columnsBrPlaylist, _foreignKeysBrPlaylist, _indicesBrPlaylist);
            final TableInfo _existingBrPlaylist = TableInfo.read(db, "BrPlaylist");
            if (!_infoBrPlaylist.equals(_existingBrPlaylist)) {
               return new RoomOpenHelper.ValidationResult(false, "BrPlaylist(BrPlaylist).\n"
                     + " Expected:\n" + _infoBrPlaylist + "\n"
                     + " Found:\n" + _existingBrPlaylist);
            }
            final HashMap<String, TableInfo.Column> _columnsLiveStreamsFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysLiveStreamsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesLiveStreamsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoLiveStreamsFeed = new TableInfo("LiveStreamsFeed", _columnsLiveStreamsFeed, _foreignKeysLiveStreamsFeed, _indicesLiveStreamsFeed);
            final TableInfo _existingLiveStreamsFeed = TableInfo.read(db, "LiveStreamsFeed");
            if (!_infoLiveStreamsFeed.equals(_existingLiveStreamsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "LiveStreamsFeed(LiveStreamsFeed).\n"
                     + " Expected:\n" + _infoLiveStreamsFeed + "\n"
                     + " Found:\n" + _existingLiveStreamsFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsMetaconfigurationFeed = new HashMap<String, TableInfo.Column>(16);
            _columnsMetaconfigurationFeed.put("appConfiguration", new TableInfo.Column("appConfiguration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("crest_version", new TableInfo.Column("crest_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("default_identity_provider", new TableInfo.Column("default_identity_provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("default_language", new TableInfo.Column("default_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("identity_providers", new TableInfo.Column("identity_providers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("ourTeams", new TableInfo.Column("ourTeams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("primaryTeam", new TableInfo.Column("primaryTeam", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("seasonAdvanceDays", new TableInfo.Column("seasonAdvanceDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("seasonStart", new TableInfo.Column("seasonStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("sponsors", new TableInfo.Column("sponsors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("streamamg_roleBasedEntitlements", new TableInfo.Column("streamamg_roleBasedEntitlements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("supported_language", new TableInfo.Column("supported_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("tournamentCalendars", new TableInfo.Column("tournamentCalendars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("userUiSettings_disallowOwnDobChange", new TableInfo.Column("userUiSettings_disallowOwnDobChange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMetaconfigurationFeed.put("userUiSettings_disallowOwnNameChange", new TableInfo.Column("userUiSettings_disallowOwnNameChange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMetaconfigurationFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMetaconfigurationFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMetaconfigurationFeed = new TableInfo("MetaconfigurationFeed", _columnsMetaconfigurationFeed, _foreignKeysMetaconfigurationFeed, _indicesMetaconfigurationFeed);
            final TableInfo _existingMetaconfigurationFeed = TableInfo.read(db, "MetaconfigurationFeed");
            if (!_infoMetaconfigurationFeed.equals(_existingMetaconfigurationFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "MetaconfigurationFeed(MetaconfigurationFeed).\n"
                     + " Expected:\n" + _infoMetaconfigurationFeed + "\n"
                     + " Found:\n" + _existingMetaconfigurationFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsSeasonStatsFeed = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonStatsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSeasonStatsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoSeasonStatsFeed = new TableInfo("SeasonStatsFeed", _columnsSeasonStatsFeed, _foreignKeysSeasonStatsFeed, _indicesSeasonStatsFeed);
            final TableInfo _existingSeasonStatsFeed = TableInfo.read(db, "SeasonStatsFeed");
            if (!_infoSeasonStatsFeed.equals(_existingSeasonStatsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "SeasonStatsFeed(SeasonStatsFeed).\n"
                     + " Expected:\n" + _infoSeasonStatsFeed + "\n"
                     + " Found:\n" + _existingSeasonStatsFeed);
            }
            final HashMap<String, TableInfo.Column> _columnsStreamingInfo = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysStreamingInfo = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesStreamingInfo = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoStreamingInfo = new TableInfo("StreamingInfo", _columnsStreamingInfo, _foreignKeysStreamingInfo, _indicesStreamingInfo);
            final TableInfo _existingStreamingInfo = TableInfo.read(db, "StreamingInfo");
            if (!_infoStreamingInfo.equals(_existingStreamingInfo)) {
               return new RoomOpenHelper.ValidationResult(false, "StreamingInfo(StreamingInfo).\n"
                     + " Expected:\n" + _infoStreamingInfo + "\n"
                     + " Found:\n" + _existingStreamingInfo);
            }
            final HashMap<String, TableInfo.Column> _columnsMatch = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysMatch = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMatch = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMatch = new TableInfo("Match", _columnsMatch, _foreignKeysMatch, _indicesMatch);
            final TableInfo _existingMatch = TableInfo.read(db, "Match");
            if (!_infoMatch.equals(_existingMatch)) {
               return new RoomOpenHelper.ValidationResult(false, "Match(Match).\n"
                     + " Expected:\n" + _infoMatch + "\n"
                     + " Found:\n" + _existingMatch);
            }
            final HashMap<String, TableInfo.Column> _columnsQuiz_user_game_result_entity = new HashMap<String, TableInfo.Column>(0);
            final HashSet<TableInfo.ForeignKey> _foreignKeysQuiz_user_game_result_entity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesQuiz_user_game_result_entity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoQuiz_user_game_result_entity = new TableInfo("Quiz_user_game_result_entity", _columnsQuiz_user_game_result_entity, _foreignKeysQuiz_user_game_result_entity, _indicesQuiz_user_game_result_entity);
            final TableInfo _existingQuiz_user_game_result_entity = TableInfo.read(db, "Quiz_user_game_result_entity");
            if (!_infoQuiz_user_game_result_entity.equals(_existingQuiz_user_game_result_entity)) {
               return new RoomOpenHelper.ValidationResult(false, "Quiz_user_game_result_entity(Quiz_user_game_result_entity).\n"
                     + " Expected:\n" + _infoQuiz_user_game_result_entity + "\n"
                     + " Found:\n" + _existingQuiz_user_game_result_entity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "5a968644b2782f6c981e37cee1501860", "89ed4bbc442894e8f879fdcc3c6a0859");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final void clearAllTables() {
      // Room rejects this call on the main thread, because clearing and vacuuming every table can
      // block for a long time.
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         // All the deletes run in one transaction. If any one throws, setTransactionSuccessful is
         // skipped and endTransaction rolls every delete back.
         super.beginTransaction();
         writableDatabase.execSQL("DELETE FROM `NewsCategoryFeed`");
         writableDatabase.execSQL("DELETE FROM `NewsCategoryFullListFeed`");
         writableDatabase.execSQL("DELETE FROM `NewsFeed`");
         writableDatabase.execSQL("DELETE FROM `FixtureListFeed`");
         writableDatabase.execSQL("DELETE FROM `CompetitionsFeed`");
         writableDatabase.execSQL("DELETE FROM `MatchListFeed`");
         writableDatabase.execSQL("DELETE FROM `StatsFeed`");
         writableDatabase.execSQL("DELETE FROM `PlayersFeed`");
         writableDatabase.execSQL("DELETE FROM `EventCommentaryFeed`");
         writableDatabase.execSQL("DELETE FROM `EventTimelineFeed`");
         writableDatabase.execSQL("DELETE FROM `MerchandiseFeed`");
         writableDatabase.execSQL("DELETE FROM `PollEntity`");
         writableDatabase.execSQL("DELETE FROM `PollVote`");
         writableDatabase.execSQL("DELETE FROM `ClubCastProfileFeed`");
         writableDatabase.execSQL("DELETE FROM `AuthToken`");
         writableDatabase.execSQL("DELETE FROM `InspectAuthToken`");
         writableDatabase.execSQL("DELETE FROM `UserDetails`");
         writableDatabase.execSQL("DELETE FROM `VideoSectionFeed`");
         writableDatabase.execSQL("DELETE FROM `BraneNiaFeed`");
         writableDatabase.execSQL("DELETE FROM `Taxonomy`");
         writableDatabase.execSQL("DELETE FROM `EventTickerFeed`");
         writableDatabase.execSQL("DELETE FROM `ScorePredictionData`");
         writableDatabase.execSQL("DELETE FROM `LineupPredictionData`");
         writableDatabase.execSQL("DELETE FROM `FensatroTicketsFeed`");
         writableDatabase.execSQL("DELETE FROM `ContentFeed`");
         writableDatabase.execSQL("DELETE FROM `FieldCcContentReference`");
         writableDatabase.execSQL("DELETE FROM `BrPlaylist`");
         writableDatabase.execSQL("DELETE FROM `LiveStreamsFeed`");
         writableDatabase.execSQL("DELETE FROM `MetaconfigurationFeed`");
         writableDatabase.execSQL("DELETE FROM `SeasonStatsFeed`");
         writableDatabase.execSQL("DELETE FROM `StreamingInfo`");
         writableDatabase.execSQL("DELETE FROM `Match`");
         writableDatabase.execSQL("DELETE FROM `Quiz_user_game_result_entity`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The FULL checkpoint runs after the transaction ends, so the deletions are copied from
         // the WAL into the main file before VACUUM shrinks it.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
         // transaction, the vacuum is skipped and only the deletes are kept.
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: there are no shadow tables and no views to map onto base tables.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // Observers are keyed by these 33 table names. The list matches the tables cleared in
      // clearAllTables, so a new table belongs in both places.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"NewsCategoryFeed", "NewsCategoryFullListFeed", "NewsFeed", "FixtureListFeed", "CompetitionsFeed", "MatchListFeed", "StatsFeed", "PlayersFeed", "EventCommentaryFeed", "EventTimelineFeed", "MerchandiseFeed", "PollEntity", "PollVote", "ClubCastProfileFeed", "AuthToken", "InspectAuthToken", "UserDetails", "VideoSectionFeed", "BraneNiaFeed", "Taxonomy", "EventTickerFeed", "ScorePredictionData", "LineupPredictionData", "FensatroTicketsFeed", "ContentFeed", "FieldCcContentReference", "BrPlaylist", "LiveStreamsFeed", "MetaconfigurationFeed", "SeasonStatsFeed", "StreamingInfo", "Match", "Quiz_user_game_result_entity"});
   }
}
