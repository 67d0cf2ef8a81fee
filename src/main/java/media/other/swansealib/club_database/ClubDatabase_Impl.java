package media.other.swansealib.club_database;

import app.fixtures.FeedDao;

import app.adapter.NewsDatabaseHolder;

import converters.ConverterHolder;

import app.fensatro.data.MetaconfigurationDao;
import app.fensatro.data.PollDao_Impl;
import app.fensatro.data.StatsDao;
import app.fensatro.data.StatsDao_Impl;
import app.fensatro.data.BraneNiaDao;
import app.fensatro.data.FeedDaoImpl;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import actions.ClickAction4;

import app.data.VideoSectionRepository;
import app.data.MetaConfigStore;
import app.database.ContentReferenceDaoImpl;
import app.database.ScorePredictionDaoImpl;
import app.database.MatchDaoImpl;
import app.database.ContentFeedDaoImpl;

/**
 * Room database implementation. Each DAO getter builds its DAO once per database instance and then
 * returns that same object on every later call.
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
   public volatile ClickAction4 badgeDao;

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
         writableDatabase.execSQL("DELETE FROM `FensaTroProfileFeed`");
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
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"NewsCategoryFeed", "NewsCategoryFullListFeed", "NewsFeed", "FixtureListFeed", "CompetitionsFeed", "MatchListFeed", "StatsFeed", "PlayersFeed", "EventCommentaryFeed", "EventTimelineFeed", "MerchandiseFeed", "PollEntity", "PollVote", "FensaTroProfileFeed", "AuthToken", "InspectAuthToken", "UserDetails", "VideoSectionFeed", "BraneNiaFeed", "Taxonomy", "EventTickerFeed", "ScorePredictionData", "LineupPredictionData", "FensatroTicketsFeed", "ContentFeed", "FieldCcContentReference", "BrPlaylist", "LiveStreamsFeed", "MetaconfigurationFeed", "SeasonStatsFeed", "StreamingInfo", "Match", "Quiz_user_game_result_entity"});
   }
}
