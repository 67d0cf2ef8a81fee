/*
 * Implements the Room database behind ClubDatabase: it defines 33 SQLite tables, opens the file
 * through a RoomOpenHelper and hands out DAO objects. Room calls createOpenHelper once. The helper
 * runs createAllTables on a new file, dropAllTables then createAllTables on a destructive
 * migration, onValidateSchema to compare each table with its expected columns, and onOpen to store
 * the connection and start invalidation tracking before user callbacks run. Each DAO is built
 * lazily under a lock on this object and cached in a volatile field, and several getters only
 * forward to another. The create, drop, validate, clear and tracker code list the same tables and
 * must change together.
 */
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
 * Final subclass that fills in two sets of methods: RoomDatabase's hooks (open helper,
 * invalidation tracker, clearing all tables, auto-migration and type-converter queries) and
 * ClubDatabase's DAO getters. Its own state is only the cached DAO fields below. Everything else
 * it touches is kept by RoomDatabase, such as the callback list and the open connection, which the
 * static helpers expose to the open-helper delegate.
 */
public final class ClubDatabase_Impl extends ClubDatabase {
   /**
    * Cache for getSessionDao(). It holds the FeedDaoImpl built with argument 0. The fixtureListDao
    * and seasonStatsDao fields hold separate FeedDaoImpl objects built with 1 and 2, so the three
    * getters never hand out one shared object. volatile lets the unlocked first read in the getter
    * see a fully constructed object once another thread has stored it inside the lock.
    */
   public volatile FeedDaoImpl newsCategoryDao;
   /**
    * Cache for getEventDao(). It holds the MetaConfigStore that is returned as a
    * MetaconfigurationDao. It stays null until the first call, and every later call returns this
    * same object.
    */
   public volatile MetaConfigStore newsCategoryFullListDao;
   /**
    * Cache for getCashDao(), holding the StatsDao_Impl. Despite the shared name, the newsDao()
    * method does not read this field: it returns the ConverterHolder cached in converterDao.
    */
   public volatile StatsDao_Impl newsDao;
   /**
    * Cache for fixtureListDao(). taxonomyDao() forwards there, so callers of either method receive
    * the FeedDaoImpl built with argument 1 that is stored here.
    */
   public volatile FeedDaoImpl fixtureListDao;
   public volatile FeedDao competitionsDao;
   /**
    * Cache for predictionDao(), holding the PollDao_Impl built with argument 2; the one built with
    * argument 1 lives in quizUserGameResultDao. The pollDao() method does not read this field; it
    * fills and returns taxonomyDao instead.
    */
   public volatile PollDao_Impl pollDao;
   public volatile ContentFeedDaoImpl scheduleDao;
   public volatile FeedDaoImpl eventTickerDao;
   public volatile MatchDaoImpl noticeDao;
   public volatile VideoSectionRepository fensatroTicketsDao;
   public volatile PollDao_Impl contentDao;
   public volatile FeedDao brPlaylistDao;
   public volatile QuizDaoImpl badgeDao;

   /*
    * Concrete ClubDatabase. Every DAO accessor follows one pattern: a single instance per database
    * object, created on first call and given this database in its constructor. Fields are paired with
    * accessors by the code, not by name. For example, feedDao() uses attendanceDao and streamDao()
    * uses authTokenDao.
    */
    // The accessors below use this second group of fields (the two versions of this class named
    // them differently); the first group is kept as the first version declared it.
    // DAO instances, each created lazily on first access
    public volatile MetaConfigStore metaConfigStore;
    /**
     * Cache for eventCommentaryDao() and, through it, fixtureDao(). It holds a FeedDao built with
     * argument 2. The taxonomyDao field holds a separate FeedDao built with 3, and the two never
     * stand in for each other.
     */
    public volatile FeedDao eventCommentaryDao;
    /**
     * Cache for matchListDao() and ticketDao(). Both return this NewsDatabaseHolder as a NewsDao,
     * so the two getters cannot give out different objects for the same database.
     */
    public volatile NewsDatabaseHolder matchListDao;
    /**
     * Written only by streamDao(), which builds a ScorePredictionDaoImpl here on first use. No
     * forwarding getter reads it, so that method is the only way to this object.
     */
    public volatile ScorePredictionDaoImpl authTokenDao;
    /**
     * Typed as the implementation class ContentFeedDaoImpl, while its single getter hands it out
     * as the ContentFeedDao interface. No other method reads or writes it.
     */
    public volatile ContentFeedDaoImpl attendanceDao;
    /**
     * Cache for contentReferenceDao(). playlistDao() forwards there, so both getters share the
     * ContentReferenceDaoImpl stored here.
     */
    public volatile ContentReferenceDaoImpl contentReferenceDao;
    /**
     * Cache for converterDao() and newsDao(). It is declared as ConverterHolder and only ever
     * receives a ConverterHolder. That is why the cast in newsDao(), from the PlaceholderDao22
     * that converterDao() returns back to ConverterHolder, always succeeds.
     */
    public volatile ConverterHolder converterDao;
    /**
     * Cache for seasonStatsDao() and statsDao(). It holds the FeedDaoImpl built with argument 2,
     * the third of the three FeedDaoImpl objects this class can create.
     */
    public volatile FeedDaoImpl seasonStatsDao;
    /**
     * Cache for matchDao() and playerDao(). Both return this MatchDaoImpl as a MatchDao.
     */
    public volatile MatchDaoImpl matchDao;
    /**
     * Cache for videoSectionDao() and quizDao(). Both return this VideoSectionRepository as a
     * VideoSectionDao.
     */
    public volatile VideoSectionRepository videoSectionDao;
    /**
     * Cache for quizUserGameResultDao() and contentDao(). It holds the PollDao_Impl built with
     * argument 1, handed out as a LiveStreamsDao.
     */
    public volatile PollDao_Impl quizUserGameResultDao;
    /**
     * Read and written only by the pollDao() method, which stores the FeedDao built with argument
     * 3 here and returns it as a TaxonomyDao. The taxonomyDao() method does not touch this field;
     * it returns fixtureListDao() instead.
     */
    public volatile FeedDao taxonomyDao;
    /**
     * Cache for stubDao() and authDao(). Because the field is declared as QuizDaoImpl, authDao()
     * can cast the StubDao that stubDao() returns back to QuizDaoImpl and return it as a
     * QuizUserGameResultDao. That cast cannot fail.
     */
    public volatile QuizDaoImpl stubDao;

   /**
    * Static reader for RoomDatabase's protected mCallbacks list, the callbacks registered for this
    * database; dropAllTables uses it for its null check. The list is raw, so each element the
    * delegate takes out is cast to RoomDatabase.Callback. All nine readers below return the same
    * reference, so which one a loop uses changes nothing.
    */
   public static List callbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list as callbacks(). dropAllTables reads its size once, through this method, to bound
    * the loop that sends onDestructiveMigration.
    */
   public static List callbacksOf(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list again. dropAllTables takes each callback out of it by index inside that loop.
    */
   public static List getCallbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list. onCreate uses it to skip notification entirely when RoomDatabase holds no callback
    * list.
    */
   public static List getCallbacksOf(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list. onCreate reads its size once before looping, so a callback appended while the loop
    * runs is not reached in that pass.
    */
   public static List readCallbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list. onCreate fetches each callback through it and calls that callback's onCreate with
    * the newly created database.
    */
   public static List fetchCallbacks(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list. onOpen checks it for null before notifying anyone.
    */
   public static List callbackList(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list. onOpen takes its size once before the loop starts.
    */
   public static List callbackListOf(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Same list. onOpen fetches each callback through it, in list order, and calls its onOpen with
    * the opened database.
    */
   public static List getCallbackList(ClubDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Stores the open connection in RoomDatabase's mDatabase field. onOpen calls this first, so
    * code reached from the invalidation-tracker setup and the user callbacks through this database
    * finds the connection already set.
    */
   public static void setDatabase(ClubDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
   }

   /**
    * Returns the cached FeedDaoImpl as a BraneNiaDao, building it with argument 0 on first use. It
    * uses double-checked locking: the unlocked read skips the lock once the field is set, and the
    * read inside the lock stops two threads that both saw null from each building an instance. For
    * example, threads A and B call at once and both see null. A locks and builds. B then locks,
    * finds A's object, and returns it.
    */
   @Override
   public final BraneNiaDao getSessionDao() {
      // Lock-free path taken by every call after the first successful one. Reading without the
      // lock is sound only because the field is volatile.
      if (this.newsCategoryDao != null) {
         return this.newsCategoryDao;
      } else {
         FeedDaoImpl dao;
         // The monitor is this database object. Every DAO getter below locks on the same object,
         // so first-time creation of different DAOs happens one at a time.
         synchronized (this) {
            // Second check inside the lock: another thread may have built and stored the DAO
            // between the unlocked read and getting the monitor.
            if (this.newsCategoryDao == null) {
               // The DAO receives this database. The 0 is all that separates this FeedDaoImpl from
               // the ones built with 1 in fixtureListDao() and 2 in seasonStatsDao().
               this.newsCategoryDao = new FeedDaoImpl(this, 0);
            }

            // Copies the field into a local while still holding the lock, so the value returned
            // after the lock is released is exactly what this thread saw.
            dao = this.newsCategoryDao;
         }

         // Never null here: either this thread or an earlier one stored an instance before the
         // lock was released.
         return dao;
      }
   }

   /**
    * Same lazy pattern as getSessionDao(), for MetaconfigurationDao. MetaConfigStore is built from
    * the database alone, with no extra argument.
    */
   @Override
   public final MetaconfigurationDao getEventDao() {
      if (this.newsCategoryFullListDao != null) {
         return this.newsCategoryFullListDao;
      } else {
         // The local is declared outside the synchronized block so it can be returned after the
         // monitor is released.
         MetaConfigStore dao;
         synchronized (this) {
            if (this.newsCategoryFullListDao == null) {
               // Constructed at most once per database object. Every later call, including
               // concurrent first calls, returns this instance.
               this.newsCategoryFullListDao = new MetaConfigStore(this);
            }

            dao = this.newsCategoryFullListDao;
         }

         return dao;
      }
   }

   /**
    * Same lazy pattern for StatsDao. It is backed by the newsDao field, not by anything named
    * after stats.
    */
   @Override
   public final StatsDao getCashDao() {
      if (this.newsDao != null) {
         return this.newsDao;
      } else {
         StatsDao_Impl dao;
         synchronized (this) {
            if (this.newsDao == null) {
               // This is the only place in this class where a StatsDao_Impl is constructed. It
               // receives this database as its single argument.
               this.newsDao = new StatsDao_Impl(this);
            }

            dao = this.newsDao;
         }

         return dao;
      }
   }




   /**
    * Room asks here for the automatic migrations of this schema. The spec map is ignored and the
    * list is empty. Any move from an older schema version therefore has to come from migrations or
    * fallback settings given to the builder.
    */
   @Override
   public final List<Migration> getAutoMigrations(
           @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec>
                   autoMigrationSpecsMap) {
      // Arrays.asList() with no arguments gives an empty fixed-size list. Code that tries to add
      // to it gets UnsupportedOperationException.
      return Arrays.asList();
   }

   /**
    * No AutoMigrationSpec classes are required, which matches the empty migration list above. A
    * new mutable HashSet is returned on each call.
    */
   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   /**
    * Tells Room which type-converter classes each DAO type needs supplied when the database is
    * built. Every key maps to an empty list, so none of these DAO types depends on a converter
    * instance passed to the builder.
    */
   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // A new map is built on each call, so a caller that changes it cannot affect what later
      // calls return. Insertion order carries no meaning in a HashMap.
      final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // Keys are DAO types, not entity or table types. Each gets Collections.emptyList(), which is
      // immutable. A DAO that needed a provided converter would have that converter's class listed
      // in its value instead.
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
      // Returns all 29 entries. A DAO type that is absent from the map simply has no converter
      // requirement to check.
      return typeConvertersMap;
   }













    /**
     * ClubDatabase getter for ContentFeedDao. It is written without an else branch: the unlocked
     * read returns early, and the locked block both creates the instance when needed and returns
     * it while still holding the monitor.
     */
    @Override
    public final ContentFeedDao feedDao() {
        // Fast path for every call after the first; it relies on the field being volatile.
        if (attendanceDao != null) {
            return attendanceDao;
        }
        // Same monitor as every other getter in this class, so this can wait behind another
        // getter's first-time construction.
        synchronized (this) {
            if (attendanceDao == null) {
                // This is the only place in this class where a ContentFeedDaoImpl is built, and it
                // takes only the database.
                attendanceDao = new ContentFeedDaoImpl(this);
            }
            // Returned inside the lock. Any other thread writing this field must also hold the
            // monitor, so the value cannot change between the check and the return.
            return attendanceDao;
        }
    }

    /**
     * Builds or returns the FeedDao used as an EventCommentaryDao. fixtureDao() forwards here, so
     * both getters hand out this one object.
     */
    public final EventCommentaryDao eventCommentaryDao() {
        if (eventCommentaryDao != null) {
            return eventCommentaryDao;
        }
        synchronized (this) {
            if (eventCommentaryDao == null) {
                // The 2 is all that separates this FeedDao from the one pollDao() builds with 3.
                // What the argument selects is decided inside FeedDao.
                eventCommentaryDao = new FeedDao(this, 2);
            }
            return eventCommentaryDao;
        }
    }

    /**
     * Returns the ConverterHolder under its PlaceholderDao22 type. newsDao() calls this and casts
     * the result back to ConverterHolder so it can be returned as a LineupPredictionDao.
     */
    public final PlaceholderDao22 converterDao() {
        if (converterDao != null) {
            return converterDao;
        }
        synchronized (this) {
            if (converterDao == null) {
                // ConverterHolder is built from the database alone. Storing it in a field typed
                // ConverterHolder guarantees that the cast in newsDao() succeeds.
                converterDao = new ConverterHolder(this);
            }
            return converterDao;
        }
    }

    /**
     * Returns the PollDao_Impl built with argument 1 as a LiveStreamsDao. contentDao() forwards
     * here.
     */
    public final LiveStreamsDao quizUserGameResultDao() {
        if (quizUserGameResultDao != null) {
            return quizUserGameResultDao;
        }
        synchronized (this) {
            if (quizUserGameResultDao == null) {
                // Argument 1 separates this instance from the PollDao_Impl that predictionDao()
                // builds with 2. The two are cached in different fields and never stand in for
                // each other.
                quizUserGameResultDao = new PollDao_Impl(this, 1);
            }
            return quizUserGameResultDao;
        }
    }

    /**
     * Returns the FeedDaoImpl built with argument 1 as a MatchListDao. taxonomyDao() forwards
     * here, so despite its name that method yields this object.
     */
    public final MatchListDao fixtureListDao() {
        if (fixtureListDao != null) {
            return fixtureListDao;
        }
        synchronized (this) {
            if (fixtureListDao == null) {
                // The middle FeedDaoImpl variant, between 0 in getSessionDao() and 2 in
                // seasonStatsDao(). Each variant lives in its own field.
                fixtureListDao = new FeedDaoImpl(this, 1);
            }
            return fixtureListDao;
        }
    }

    /**
     * Returns the NewsDatabaseHolder as a NewsDao. ticketDao() forwards here.
     */
    public final NewsDao matchListDao() {
        if (matchListDao != null) {
            return matchListDao;
        }
        synchronized (this) {
            if (matchListDao == null) {
                // NewsDatabaseHolder receives only the database and is built at most once per
                // database object.
                matchListDao = new NewsDatabaseHolder(this);
            }
            return matchListDao;
        }
    }

    /**
     * ClubDatabase getter for PollVoteDao, cached in the pollDao field. It is unrelated to the
     * pollDao() method further down.
     */
    @Override
    public final PollVoteDao predictionDao() {
        if (pollDao != null) {
            return pollDao;
        }
        synchronized (this) {
            if (pollDao == null) {
                // Built with argument 2. quizUserGameResultDao() builds the other PollDao_Impl,
                // with 1.
                pollDao = new PollDao_Impl(this, 2);
            }
            return pollDao;
        }
    }

    /**
     * Returns the QuizDaoImpl as a StubDao. authDao() forwards here and casts the result back to
     * QuizDaoImpl.
     */
    public final StubDao stubDao() {
        if (stubDao != null) {
            return stubDao;
        }
        synchronized (this) {
            if (stubDao == null) {
                // QuizDaoImpl receives only the database. The field's declared type QuizDaoImpl is
                // what guarantees the cast in authDao() succeeds.
                stubDao = new QuizDaoImpl(this);
            }
            return stubDao;
        }
    }

    /**
     * Returns the ContentReferenceDaoImpl. playlistDao() forwards here, so both share one object.
     */
    public final ContentReferenceDao contentReferenceDao() {
        if (contentReferenceDao != null) {
            return contentReferenceDao;
        }
        synchronized (this) {
            if (contentReferenceDao == null) {
                // Built from the database alone, at most once per database object.
                contentReferenceDao = new ContentReferenceDaoImpl(this);
            }
            return contentReferenceDao;
        }
    }

    /**
     * ClubDatabase getter for ScorePredictionDao, cached in the authTokenDao field. No other
     * getter forwards here.
     */
    @Override
    public final ScorePredictionDao streamDao() {
        if (authTokenDao != null) {
            return authTokenDao;
        }
        synchronized (this) {
            if (authTokenDao == null) {
                // ScorePredictionDaoImpl receives only the database. After this store, every call
                // takes the lock-free path.
                authTokenDao = new ScorePredictionDaoImpl(this);
            }
            return authTokenDao;
        }
    }

    /**
     * Returns the FeedDaoImpl built with argument 2 as a SeasonStatsDao. statsDao() forwards here.
     */
    public final SeasonStatsDao seasonStatsDao() {
        if (seasonStatsDao != null) {
            return seasonStatsDao;
        }
        synchronized (this) {
            if (seasonStatsDao == null) {
                // Argument 2 separates this FeedDaoImpl from those built with 0 and 1. Each of the
                // three has its own field, so none of the getters can end up sharing another's
                // instance.
                seasonStatsDao = new FeedDaoImpl(this, 2);
            }
            return seasonStatsDao;
        }
    }

    /**
     * Returns the MatchDaoImpl. playerDao() forwards here.
     */
    public final MatchDao matchDao() {
        if (matchDao != null) {
            return matchDao;
        }
        synchronized (this) {
            if (matchDao == null) {
                // Built at most once per database object, from the database alone.
                matchDao = new MatchDaoImpl(this);
            }
            return matchDao;
        }
    }

    /**
     * ClubDatabase getter named pollDao that returns a TaxonomyDao: the FeedDao built with
     * argument 3, cached in the taxonomyDao field. It has nothing to do with the pollDao field,
     * which belongs to predictionDao().
     */
    @Override
    public final TaxonomyDao pollDao() {
        if (taxonomyDao != null) {
            return taxonomyDao;
        }
        synchronized (this) {
            if (taxonomyDao == null) {
                // Argument 3 separates this FeedDao from the one eventCommentaryDao() builds with
                // 2.
                taxonomyDao = new FeedDao(this, 3);
            }
            return taxonomyDao;
        }
    }

    /**
     * Returns the VideoSectionRepository as a VideoSectionDao. quizDao() forwards here.
     */
    public final VideoSectionDao videoSectionDao() {
        if (videoSectionDao != null) {
            return videoSectionDao;
        }
        synchronized (this) {
            if (videoSectionDao == null) {
                // VideoSectionRepository receives only the database and is built at most once per
                // database object.
                videoSectionDao = new VideoSectionRepository(this);
            }
            return videoSectionDao;
        }
    }

    // ClubDatabase's accessors, by the DAO their callers use: each returns the instance of the
    // matching accessor above, so every DAO stays one instance per database.
    @Override
    public final EventCommentaryDao fixtureDao() {
        // Delegates to eventCommentaryDao(), so a caller holding the ClubDatabase type gets the
        // same FeedDao that eventCommentaryDao() caches.
        return eventCommentaryDao();
    }

    /**
     * Its name does not match what it returns. It hands out the ConverterHolder from
     * converterDao(), not the StatsDao_Impl cached in the newsDao field.
     */
    @Override
    public final LineupPredictionDao newsDao() {
        // The cast narrows PlaceholderDao22 to ConverterHolder so the object can be returned as a
        // LineupPredictionDao. It cannot fail, because converterDao() only ever returns the
        // ConverterHolder stored in its typed field.
        return (ConverterHolder) converterDao();
    }

    /**
     * Returns quizUserGameResultDao()'s PollDao_Impl as a LiveStreamsDao; no extra object is
     * created.
     */
    @Override
    public final LiveStreamsDao contentDao() {
        return quizUserGameResultDao();
    }

    /**
     * Returns fixtureListDao()'s FeedDaoImpl as a MatchListDao. It does not read the taxonomyDao
     * field.
     */
    @Override
    public final MatchListDao taxonomyDao() {
        return fixtureListDao();
    }

    /**
     * Returns matchListDao()'s NewsDatabaseHolder as a NewsDao.
     */
    @Override
    public final NewsDao ticketDao() {
        return matchListDao();
    }

    /**
     * Returns stubDao()'s object as a QuizUserGameResultDao.
     */
    @Override
    public final QuizUserGameResultDao authDao() {
        // The cast from StubDao to QuizDaoImpl is needed because StubDao is not the declared
        // return type. The stubDao field only ever holds a QuizDaoImpl, so the cast always
        // succeeds.
        return (QuizDaoImpl) stubDao();
    }

    /**
     * Returns contentReferenceDao()'s instance unchanged.
     */
    @Override
    public final ContentReferenceDao playlistDao() {
        return contentReferenceDao();
    }

    /**
     * Returns seasonStatsDao()'s FeedDaoImpl, the one built with argument 2.
     */
    @Override
    public final SeasonStatsDao statsDao() {
        return seasonStatsDao();
    }

    /**
     * Returns matchDao()'s MatchDaoImpl.
     */
    @Override
    public final MatchDao playerDao() {
        return matchDao();
    }

    /**
     * Returns videoSectionDao()'s VideoSectionRepository as a VideoSectionDao.
     */
    @Override
    public final VideoSectionDao quizDao() {
        return videoSectionDao();
    }

   /**
    * Called by Room when the database object is initialized. It wraps the schema delegate below in
    * a RoomOpenHelper, which acts as the platform helper's callback on create, upgrade, downgrade
    * and open. It then builds the platform helper from the builder's factory. Nothing is opened
    * here; the file is first touched when a readable or writable database is requested.
    */
   @Override
   @NonNull
   protected final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
      // 52 is the schema version handed to the delegate; the open helper compares it with the
      // file's version to choose between create, migrate and plain open. After the delegate come
      // two strings. The first is the identity hash, which must equal the one createAllTables
      // writes into room_master_table. The second is a legacy hash that RoomOpenHelper also
      // accepts when it checks identity on open.
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(52) {
         // Runs on a brand-new file and after dropAllTables in a destructive migration. Each
         // statement uses IF NOT EXISTS, so a table already present is left as it is instead of
         // raising an error. The column list in each statement must agree with the matching
         // validate method, or validation reports a mismatch.
         @Override
         public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
            // NewsCategoryFeed holds one row per text id, which is NOT NULL and the primary key.
            // category, weight, style and items may all be null. validateNewsCategoryFeed expects
            // exactly these five columns, with id at key position 1.
            db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCategoryFeed` (`id` TEXT NOT NULL, `category` TEXT, `weight` INTEGER, `style` TEXT, `items` TEXT, PRIMARY KEY(`id`))");
            // NewsCategoryFullListFeed has two columns: a non-null text id key and a nullable
            // categories text column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCategoryFullListFeed` (`id` TEXT NOT NULL, `categories` TEXT, PRIMARY KEY(`id`))");
            // NewsFeed has only two NOT NULL columns: field_promote_on_app (INTEGER) and id (TEXT,
            // the primary key), so inserting a row that lacks either fails. Every other column,
            // including all the prefixed media columns, accepts null. Column order inside the
            // statement does not matter to validation, which matches columns by name.
            db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeed` (`changed` INTEGER, `created` INTEGER, `defaultLangcode` INTEGER, `fieldAppearInNewsFeeds` INTEGER, `fieldDisplayTitle` TEXT, `fi_fieldMediaCcVideoEntity_fieldCcEntryId` TEXT, `fi_fieldMediaCcVideoEntity_thumb_height` TEXT, `fi_fieldMediaCcVideoEntity_thumb_fc_x` INTEGER, `fi_fieldMediaCcVideoEntity_thumb_fc_y` INTEGER, `fi_fieldMediaCcVideoEntity_thumb_sizes` TEXT, `fi_fieldMediaCcVideoEntity_thumb_title` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uri` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc320x424` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc640x360` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc640x640` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc640x852` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc960x540` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc960x960` TEXT, `fi_fieldMediaCcVideoEntity_thumb_width` TEXT, `fi_fieldMediaCcVideoEntity_name` TEXT, `fi_fieldMediaCcVideoEntity_duration` INTEGER, `fi_fieldMediaImage_height` TEXT, `fi_fieldMediaImage_fc_x` INTEGER, `fi_fieldMediaImage_fc_y` INTEGER, `fi_fieldMediaImage_sizes` TEXT, `fi_fieldMediaImage_title` TEXT, `fi_fieldMediaImage_uri` TEXT, `fi_fieldMediaImage_uriCc1280x1280` TEXT, `fi_fieldMediaImage_uriCc1280x720` TEXT, `fi_fieldMediaImage_uriCc320x424` TEXT, `fi_fieldMediaImage_uriCc640x360` TEXT, `fi_fieldMediaImage_uriCc640x640` TEXT, `fi_fieldMediaImage_uriCc640x852` TEXT, `fi_fieldMediaImage_uriCc960x1280` TEXT, `fi_fieldMediaImage_uriCc960x540` TEXT, `fi_fieldMediaImage_uriCc960x960` TEXT, `fi_fieldMediaImage_width` TEXT, `fi_name` TEXT, `fi_path_alias` TEXT, `fi_path_pid` INTEGER, `fi_path_langcode` TEXT, `fh_created` INTEGER, `fh_fh_fmi_height` TEXT, `fh_fh_fmi_fc_x` INTEGER, `fh_fh_fmi_fc_y` INTEGER, `fh_fh_fmi_sizes` TEXT, `fh_fh_fmi_title` TEXT, `fh_fh_fmi_uri` TEXT, `fh_fh_fmi_uriCc1280x1280` TEXT, `fh_fh_fmi_uriCc1280x720` TEXT, `fh_fh_fmi_uriCc320x424` TEXT, `fh_fh_fmi_uriCc640x360` TEXT, `fh_fh_fmi_uriCc640x640` TEXT, `fh_fh_fmi_uriCc640x852` TEXT, `fh_fh_fmi_uriCc960x1280` TEXT, `fh_fh_fmi_uriCc960x540` TEXT, `fh_fh_fmi_uriCc960x960` TEXT, `fh_fh_fmi_width` TEXT, `fh_fh_name` TEXT, `fh_fh_path_alias` TEXT, `fh_fh_path_pid` INTEGER, `fh_fh_path_langcode` TEXT, `fh_fh_status` INTEGER, `fh_fh_th_height` TEXT, `fh_fh_th_fc_x` INTEGER, `fh_fh_th_fc_y` INTEGER, `fh_fh_th_sizes` TEXT, `fh_fh_th_title` TEXT, `fh_fh_th_uri` TEXT, `fh_fh_th_uriCc1280x1280` TEXT, `fh_fh_th_uriCc1280x720` TEXT, `fh_fh_th_uriCc320x424` TEXT, `fh_fh_th_uriCc640x360` TEXT, `fh_fh_th_uriCc640x640` TEXT, `fh_fh_th_uriCc640x852` TEXT, `fh_fh_th_uriCc960x1280` TEXT, `fh_fh_th_uriCc960x540` TEXT, `fh_fh_th_uriCc960x960` TEXT, `fh_fh_th_width` TEXT, `fh_fh_uuid` TEXT, `fh_fhm_bundle` TEXT, `fh_fhm_changed` INTEGER, `fh_fhm_created` INTEGER, `fh_fhm_defaultLangcode` INTEGER, `fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_height` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x` INTEGER, `fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y` INTEGER, `fh_fhm_fieldMediaCcVideoEntity_thumb_sizes` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_title` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uri` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_width` TEXT, `fh_fhm_fieldMediaCcVideoEntity_name` TEXT, `fh_fhm_fieldMediaCcVideoEntity_duration` INTEGER, `fh_fhm_fieldMediaImage_height` TEXT, `fh_fhm_fieldMediaImage_fc_x` INTEGER, `fh_fhm_fieldMediaImage_fc_y` INTEGER, `fh_fhm_fieldMediaImage_sizes` TEXT, `fh_fhm_fieldMediaImage_title` TEXT, `fh_fhm_fieldMediaImage_uri` TEXT, `fh_fhm_fieldMediaImage_uriCc1280x1280` TEXT, `fh_fhm_fieldMediaImage_uriCc1280x720` TEXT, `fh_fhm_fieldMediaImage_uriCc320x424` TEXT, `fh_fhm_fieldMediaImage_uriCc640x360` TEXT, `fh_fhm_fieldMediaImage_uriCc640x640` TEXT, `fh_fhm_fieldMediaImage_uriCc640x852` TEXT, `fh_fhm_fieldMediaImage_uriCc960x1280` TEXT, `fh_fhm_fieldMediaImage_uriCc960x540` TEXT, `fh_fhm_fieldMediaImage_uriCc960x960` TEXT, `fh_fhm_fieldMediaImage_width` TEXT, `fh_fhm_fieldMediaImageList` TEXT, `fh_fhm_fieldMediaOembedVideo` TEXT, `fh_fhm_field_video_id` INTEGER, `fh_fhm_field_video_name` TEXT, `fh_fhm_field_video_thumbnailUrl_url` TEXT, `fh_fhm_field_video_thumbnailUrl_width` INTEGER, `fh_fhm_field_video_thumbnailUrl_height` INTEGER, `fh_fhm_field_video_vodid` INTEGER, `fh_fhm_field_video_ftruiheading` TEXT, `fh_fhm_field_video_ftruibody` TEXT, `fh_fhm_field_video_ftruibadgeClass` TEXT, `fh_fhm_field_video_ftrhasLock` INTEGER, `fh_fhm_field_video_ftrlocked` INTEGER, `fh_fhm_field_video_ftrdenied` INTEGER, `fh_fhm_langcode` TEXT, `fh_fhm_mid` INTEGER, `fh_fhm_name` TEXT, `fh_fhm_path_alias` TEXT, `fh_fhm_path_pid` INTEGER, `fh_fhm_path_langcode` TEXT, `fh_fhm_source_code` TEXT, `fh_fhm_status` INTEGER, `fh_fhm_uuid` TEXT, `fh_fhm_vid` INTEGER, `fh_id` INTEGER, `fh_status` INTEGER, `fh_type` TEXT, `fh_uuid` TEXT, `fieldNewsDate` INTEGER, `fieldShowRelatedNews` INTEGER, `fieldSummary` TEXT, `category_id` TEXT, `langcode` TEXT, `nid` INTEGER, `p_alias` TEXT, `p_pid` INTEGER, `p_langcode` TEXT, `promote` INTEGER, `status` INTEGER, `sticky` INTEGER, `title` TEXT, `type` TEXT, `uuid` TEXT, `vid` INTEGER, `fxuri` TEXT, `fxtitle` TEXT, `fet_bundle` TEXT, `fet_changed` INTEGER, `fet_created` INTEGER, `fet_field_media_image_height` TEXT, `fet_field_media_image_fc_x` INTEGER, `fet_field_media_image_fc_y` INTEGER, `fet_field_media_image_sizes` TEXT, `fet_field_media_image_title` TEXT, `fet_field_media_image_uri` TEXT, `fet_field_media_image_uriCc1280x1280` TEXT, `fet_field_media_image_uriCc1280x720` TEXT, `fet_field_media_image_uriCc320x424` TEXT, `fet_field_media_image_uriCc640x360` TEXT, `fet_field_media_image_uriCc640x640` TEXT, `fet_field_media_image_uriCc640x852` TEXT, `fet_field_media_image_uriCc960x1280` TEXT, `fet_field_media_image_uriCc960x540` TEXT, `fet_field_media_image_uriCc960x960` TEXT, `fet_field_media_image_width` TEXT, `fet_mid` INTEGER, `fet_name` TEXT, `fet_status` INTEGER, `fet_uuid` TEXT, `fet_vid` INTEGER, `ftruiheading` TEXT, `ftruibody` TEXT, `ftruibadgeClass` TEXT, `ftrhasLock` INTEGER, `ftrlocked` INTEGER, `ftrdenied` INTEGER, `fct_uri` TEXT, `fct_title` TEXT, `field_promote_on_app` INTEGER NOT NULL, `fieldCategory_tid` INTEGER, `fieldCategory_name` TEXT, `fieldCategory_uuid` TEXT, `fieldCategory_weight` INTEGER, `id` TEXT NOT NULL, `fieldContent` TEXT, `html` TEXT, PRIMARY KEY(`id`))");
            // FixtureListFeed is keyed by contestant_id, not id. A second row with the same
            // contestant_id collides on the primary key, and how that ends depends on the conflict
            // handling of the statement that inserts it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `FixtureListFeed` (`contestant_id` TEXT NOT NULL, `current` TEXT, `currentExternalId` TEXT, `currentLegacyId` TEXT, `matches` TEXT, PRIMARY KEY(`contestant_id`))");
            // CompetitionsFeed has a non-null text id key and a nullable competitions text column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `CompetitionsFeed` (`id` TEXT NOT NULL, `competitions` TEXT, PRIMARY KEY(`id`))");
            // MatchListFeed has a text id key, then matchList_date and matches, both nullable
            // text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `MatchListFeed` (`id` TEXT NOT NULL, `matchList_date` TEXT, `matches` TEXT, PRIMARY KEY(`id`))");
            // StatsFeed declares the same four columns as the Match table below, but the two are
            // separate tables. A change to one is not carried over to the other or to its validate
            // method.
            db.execSQL("CREATE TABLE IF NOT EXISTS `StatsFeed` (`id` TEXT NOT NULL, `fensatroContestantId` TEXT, `matchInfo` TEXT, `liveData` TEXT, PRIMARY KEY(`id`))");
            // PlayersFeed has a text id key and a nullable person text column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PlayersFeed` (`id` TEXT NOT NULL, `person` TEXT, PRIMARY KEY(`id`))");
            // EventCommentaryFeed has a text id key. event_match_isLive is a nullable INTEGER, and
            // the other columns are nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventCommentaryFeed` (`id` TEXT NOT NULL, `events` TEXT, `event_match_matchStatus` TEXT, `event_match_isLive` INTEGER, PRIMARY KEY(`id`))");
            // EventTimelineFeed uses INTEGER PRIMARY KEY with AUTOINCREMENT. SQLite assigns id
            // when an insert leaves it null, and ids are never reused: with rows 1 to 3, deleting
            // row 3 and inserting again gives 4. The counter lives in sqlite_sequence, which
            // clearAllTables does not reset.
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventTimelineFeed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `type` TEXT, `fieldCcPublishDate` INTEGER, `fieldCcContentReference` TEXT)");
            // MerchandiseFeed's key is id, a TEXT NOT NULL column placed fifth in the list. The
            // other twelve columns are nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `MerchandiseFeed` (`changed` INTEGER, `created` INTEGER, `fieldCcFeedItems` TEXT, `fieldCcMachineName` TEXT, `id` TEXT NOT NULL, `langcode` TEXT, `merchandise` TEXT, `name` TEXT, `promotion` TEXT, `status` INTEGER, `type` TEXT, `userId` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
            // PollEntity is keyed by the integer pollid, declared NOT NULL. Every pollData_ column
            // and all the remaining columns are nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PollEntity` (`pollid` INTEGER NOT NULL, `pollResults` TEXT, `cid` TEXT, `lastDataFetch` INTEGER, `error` TEXT, `uid` TEXT, `pollData_pollCCResults` TEXT, `pollData_pollResults` TEXT, `pollData_fieldCcPollsExpireTime` INTEGER, `pollData_nid` INTEGER, `pollData_fieldCcStatus` TEXT, `pollData_title` TEXT, `pollData_type` TEXT, `pollData_uuid` TEXT, `pollData_fieldCcPollsChoices` TEXT, `pollData_fieldAppearInNewsFeeds` INTEGER, `pollData_vid` INTEGER, `pollData_langcode` TEXT, `pollData_promote` INTEGER, `pollData_created` INTEGER, `pollData_defaultLangcode` INTEGER, `pollData_fieldDisplayTitle` TEXT, `pollData_sticky` INTEGER, `pollData_changed` INTEGER, `pollData_status` INTEGER, `pollData_fixture_id_List` TEXT, `pollData_fieldNewsDate` INTEGER, `pollData_path_alias` TEXT, `pollData_path_pid` INTEGER, `pollData_path_langcode` TEXT, PRIMARY KEY(`pollid`))");
            // PollVote uses AUTOINCREMENT on auto_generate_id. Nothing in the table makes the
            // combination of pollid, choice_id and user_id unique, so identical votes are stored
            // as separate rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PollVote` (`auto_generate_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollid` INTEGER, `choice_id` INTEGER, `user_id` TEXT)");
            // ClubCastProfileFeed is keyed by uid declared INTEGER NOT NULL, unlike the TEXT uid
            // keys of AuthToken, InspectAuthToken and UserDetails. name, email and roles are
            // nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ClubCastProfileFeed` (`uid` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `roles` TEXT, PRIMARY KEY(`uid`))");
            // AuthToken holds one row per text uid. Every other column may be null, including
            // accessToken, refreshToken and their expiry integers.
            db.execSQL("CREATE TABLE IF NOT EXISTS `AuthToken` (`accessToken` TEXT, `accessTokenExpiresUtc` INTEGER, `access_token_streamamg` TEXT, `code` TEXT, `error` TEXT, `expiresIn` INTEGER, `idToken` TEXT, `refreshToken` TEXT, `refreshTokenExpiresUtc` INTEGER, `tokenType` TEXT, `uid` TEXT NOT NULL, `user_auth` TEXT, PRIMARY KEY(`uid`))");
            // InspectAuthToken has a text uid key; active and exp are nullable integers and scope
            // is nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `InspectAuthToken` (`uid` TEXT NOT NULL, `active` INTEGER, `exp` INTEGER, `scope` TEXT, PRIMARY KEY(`uid`))");
            // UserDetails has a text uid key and thirteen nullable text columns. dateOfBirth is
            // stored as TEXT, not as a number.
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetails` (`uid` TEXT NOT NULL, `forename` TEXT, `middleNames` TEXT, `surname` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `mobile` TEXT, `landLine` TEXT, `addressLineOne` TEXT, `addressLineTwo` TEXT, `addressTown` TEXT, `addressCity` TEXT, `addressCountry` TEXT, `addressPostcode` TEXT, PRIMARY KEY(`uid`))");
            // VideoSectionFeed has a text id key, a sections column and four feedMetaData_ text
            // columns, all nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSectionFeed` (`id` TEXT NOT NULL, `sections` TEXT, `feedMetaData_id` TEXT, `feedMetaData_name` TEXT, `feedMetaData_title` TEXT, `feedMetaData_target` TEXT, PRIMARY KEY(`id`))");
            // BraneNiaFeed is keyed by the text feedName. Its id column is a nullable INTEGER with
            // no uniqueness, so two rows may share an id as long as their feedName differs.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BraneNiaFeed` (`feedName` TEXT NOT NULL, `changed` INTEGER, `created` INTEGER, `fieldCcFeedItems` TEXT, `fieldCcMachineName` TEXT, `id` INTEGER, `name` TEXT, `status` INTEGER, `type` TEXT, `userId` TEXT, `uuid` TEXT, PRIMARY KEY(`feedName`))");
            // Taxonomy has a text id key and a nullable items column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Taxonomy` (`id` TEXT NOT NULL, `items` TEXT, PRIMARY KEY(`id`))");
            // EventTickerFeed has an integer id key declared NOT NULL, without AUTOINCREMENT. Its
            // other eight columns are nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `EventTickerFeed` (`id` INTEGER NOT NULL, `uuid` TEXT, `langcode` TEXT, `defaultLangcode` INTEGER, `type` TEXT, `fieldThemeColour` TEXT, `fieldTicker` TEXT, `status` INTEGER, `created` INTEGER, PRIMARY KEY(`id`))");
            // ScorePredictionData is keyed by the single text column match_id_user_id. user_id,
            // id, cid and uid are ordinary nullable columns, so rows may repeat any of them as
            // long as the key differs. The predicted and outcome home and away scores are nullable
            // integers; the winners are nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ScorePredictionData` (`match_id_user_id` TEXT NOT NULL, `user_id` TEXT, `id` TEXT, `cid` TEXT, `uid` TEXT, `prediction_home` INTEGER, `prediction_away` INTEGER, `prediction_winner` TEXT, `outcome_home` INTEGER, `outcome_away` INTEGER, `outcome_winner` TEXT, PRIMARY KEY(`match_id_user_id`))");
            // LineupPredictionData has the same key column and id columns as ScorePredictionData
            // but stores lineups and formations as text. No foreign key ties the two tables
            // together.
            db.execSQL("CREATE TABLE IF NOT EXISTS `LineupPredictionData` (`match_id_user_id` TEXT NOT NULL, `user_id` TEXT, `id` TEXT, `cid` TEXT, `uid` TEXT, `prediction_lineup` TEXT, `prediction_formation` TEXT, `outcome_lineup` TEXT, `outcome_formation` TEXT, PRIMARY KEY(`match_id_user_id`))");
            // FensatroTicketsFeed is keyed by user_id, its only NOT NULL column, declared last.
            // membership and the two ticket columns are nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `FensatroTicketsFeed` (`membership` TEXT, `ticketMatch` TEXT, `ticketSeason` TEXT, `user_id` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
            // ContentFeed's id is an INTEGER NOT NULL key, unlike MerchandiseFeed's TEXT id, and
            // validateContentFeed expects INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ContentFeed` (`changed` INTEGER, `created` INTEGER, `fieldCcMachineName` TEXT, `id` INTEGER NOT NULL, `langcode` TEXT, `name` TEXT, `status` INTEGER, `type` TEXT, `userId` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
            // FieldCcContentReference is the longest statement here. It is keyed by the integer
            // nid, its only NOT NULL column. Its fieldPromoteOnApp is a nullable INTEGER, unlike
            // NewsFeed's NOT NULL field_promote_on_app. Many of its prefixed columns repeat
            // NewsFeed's names, but the tables stay separate and each has its own validate method
            // to keep in step.
            db.execSQL("CREATE TABLE IF NOT EXISTS `FieldCcContentReference` (`nid` INTEGER NOT NULL, `uuid` TEXT, `type` TEXT, `title` TEXT, `promote` INTEGER, `created` INTEGER, `changed` INTEGER, `path_alias` TEXT, `path_pid` INTEGER, `path_langcode` TEXT, `field_cc_sponsor_id` INTEGER, `field_cc_sponsor_name` TEXT, `field_cc_sponsor_level_tid` INTEGER, `field_cc_sponsor_level_name` TEXT, `field_cc_sponsor_level_weight` INTEGER, `field_cc_sponsor_media_name` TEXT, `field_cc_sponsor_media_light_height` TEXT, `field_cc_sponsor_media_light_fc_x` INTEGER, `field_cc_sponsor_media_light_fc_y` INTEGER, `field_cc_sponsor_media_light_sizes` TEXT, `field_cc_sponsor_media_light_title` TEXT, `field_cc_sponsor_media_light_uri` TEXT, `field_cc_sponsor_media_light_uriCc1280x1280` TEXT, `field_cc_sponsor_media_light_uriCc1280x720` TEXT, `field_cc_sponsor_media_light_uriCc320x424` TEXT, `field_cc_sponsor_media_light_uriCc640x360` TEXT, `field_cc_sponsor_media_light_uriCc640x640` TEXT, `field_cc_sponsor_media_light_uriCc640x852` TEXT, `field_cc_sponsor_media_light_uriCc960x1280` TEXT, `field_cc_sponsor_media_light_uriCc960x540` TEXT, `field_cc_sponsor_media_light_uriCc960x960` TEXT, `field_cc_sponsor_media_light_width` TEXT, `field_cc_sponsor_media_dark_height` TEXT, `field_cc_sponsor_media_dark_fc_x` INTEGER, `field_cc_sponsor_media_dark_fc_y` INTEGER, `field_cc_sponsor_media_dark_sizes` TEXT, `field_cc_sponsor_media_dark_title` TEXT, `field_cc_sponsor_media_dark_uri` TEXT, `field_cc_sponsor_media_dark_uriCc1280x1280` TEXT, `field_cc_sponsor_media_dark_uriCc1280x720` TEXT, `field_cc_sponsor_media_dark_uriCc320x424` TEXT, `field_cc_sponsor_media_dark_uriCc640x360` TEXT, `field_cc_sponsor_media_dark_uriCc640x640` TEXT, `field_cc_sponsor_media_dark_uriCc640x852` TEXT, `field_cc_sponsor_media_dark_uriCc960x1280` TEXT, `field_cc_sponsor_media_dark_uriCc960x540` TEXT, `field_cc_sponsor_media_dark_uriCc960x960` TEXT, `field_cc_sponsor_media_dark_width` TEXT, `field_cc_sponsor_link_uri` TEXT, `field_cc_sponsor_link_title` TEXT, `fieldCcStatus` TEXT, `ftruiheading` TEXT, `ftruibody` TEXT, `ftruibadgeClass` TEXT, `ftrhasLock` INTEGER, `ftrlocked` INTEGER, `ftrdenied` INTEGER, `fieldDisplayTitle` TEXT, `fieldCcCtaHeading` TEXT, `fieldSummary` TEXT, `fieldCategory_tid` INTEGER, `fieldCategory_name` TEXT, `fieldCategory_uuid` TEXT, `fieldCategory_weight` INTEGER, `fieldCcCta_uri` TEXT, `fieldCcCta_title` TEXT, `fieldTags` TEXT, `fi_fieldMediaCcVideoEntity_fieldCcEntryId` TEXT, `fi_fieldMediaCcVideoEntity_thumb_height` TEXT, `fi_fieldMediaCcVideoEntity_thumb_fc_x` INTEGER, `fi_fieldMediaCcVideoEntity_thumb_fc_y` INTEGER, `fi_fieldMediaCcVideoEntity_thumb_sizes` TEXT, `fi_fieldMediaCcVideoEntity_thumb_title` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uri` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc320x424` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc640x360` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc640x640` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc640x852` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc960x540` TEXT, `fi_fieldMediaCcVideoEntity_thumb_uriCc960x960` TEXT, `fi_fieldMediaCcVideoEntity_thumb_width` TEXT, `fi_fieldMediaCcVideoEntity_name` TEXT, `fi_fieldMediaCcVideoEntity_duration` INTEGER, `fi_fieldMediaImage_height` TEXT, `fi_fieldMediaImage_fc_x` INTEGER, `fi_fieldMediaImage_fc_y` INTEGER, `fi_fieldMediaImage_sizes` TEXT, `fi_fieldMediaImage_title` TEXT, `fi_fieldMediaImage_uri` TEXT, `fi_fieldMediaImage_uriCc1280x1280` TEXT, `fi_fieldMediaImage_uriCc1280x720` TEXT, `fi_fieldMediaImage_uriCc320x424` TEXT, `fi_fieldMediaImage_uriCc640x360` TEXT, `fi_fieldMediaImage_uriCc640x640` TEXT, `fi_fieldMediaImage_uriCc640x852` TEXT, `fi_fieldMediaImage_uriCc960x1280` TEXT, `fi_fieldMediaImage_uriCc960x540` TEXT, `fi_fieldMediaImage_uriCc960x960` TEXT, `fi_fieldMediaImage_width` TEXT, `fi_name` TEXT, `fi_path_alias` TEXT, `fi_path_pid` INTEGER, `fi_path_langcode` TEXT, `fieldCcQuizThumbnail__fmi_height` TEXT, `fieldCcQuizThumbnail__fmi_fc_x` INTEGER, `fieldCcQuizThumbnail__fmi_fc_y` INTEGER, `fieldCcQuizThumbnail__fmi_sizes` TEXT, `fieldCcQuizThumbnail__fmi_title` TEXT, `fieldCcQuizThumbnail__fmi_uri` TEXT, `fieldCcQuizThumbnail__fmi_uriCc1280x1280` TEXT, `fieldCcQuizThumbnail__fmi_uriCc1280x720` TEXT, `fieldCcQuizThumbnail__fmi_uriCc320x424` TEXT, `fieldCcQuizThumbnail__fmi_uriCc640x360` TEXT, `fieldCcQuizThumbnail__fmi_uriCc640x640` TEXT, `fieldCcQuizThumbnail__fmi_uriCc640x852` TEXT, `fieldCcQuizThumbnail__fmi_uriCc960x1280` TEXT, `fieldCcQuizThumbnail__fmi_uriCc960x540` TEXT, `fieldCcQuizThumbnail__fmi_uriCc960x960` TEXT, `fieldCcQuizThumbnail__fmi_width` TEXT, `fieldCcQuizThumbnail__name` TEXT, `fieldCcQuizThumbnail__path_alias` TEXT, `fieldCcQuizThumbnail__path_pid` INTEGER, `fieldCcQuizThumbnail__path_langcode` TEXT, `fieldCcQuizThumbnail__status` INTEGER, `fieldCcQuizThumbnail__th_height` TEXT, `fieldCcQuizThumbnail__th_fc_x` INTEGER, `fieldCcQuizThumbnail__th_fc_y` INTEGER, `fieldCcQuizThumbnail__th_sizes` TEXT, `fieldCcQuizThumbnail__th_title` TEXT, `fieldCcQuizThumbnail__th_uri` TEXT, `fieldCcQuizThumbnail__th_uriCc1280x1280` TEXT, `fieldCcQuizThumbnail__th_uriCc1280x720` TEXT, `fieldCcQuizThumbnail__th_uriCc320x424` TEXT, `fieldCcQuizThumbnail__th_uriCc640x360` TEXT, `fieldCcQuizThumbnail__th_uriCc640x640` TEXT, `fieldCcQuizThumbnail__th_uriCc640x852` TEXT, `fieldCcQuizThumbnail__th_uriCc960x1280` TEXT, `fieldCcQuizThumbnail__th_uriCc960x540` TEXT, `fieldCcQuizThumbnail__th_uriCc960x960` TEXT, `fieldCcQuizThumbnail__th_width` TEXT, `fieldCcQuizThumbnail__uuid` TEXT, `field_cc_quiz_sponsor_id` INTEGER, `field_cc_quiz_sponsor_name` TEXT, `field_cc_quiz_sponsor_level_tid` INTEGER, `field_cc_quiz_sponsor_level_name` TEXT, `field_cc_quiz_sponsor_level_weight` INTEGER, `field_cc_quiz_sponsor_media_name` TEXT, `field_cc_quiz_sponsor_media_light_height` TEXT, `field_cc_quiz_sponsor_media_light_fc_x` INTEGER, `field_cc_quiz_sponsor_media_light_fc_y` INTEGER, `field_cc_quiz_sponsor_media_light_sizes` TEXT, `field_cc_quiz_sponsor_media_light_title` TEXT, `field_cc_quiz_sponsor_media_light_uri` TEXT, `field_cc_quiz_sponsor_media_light_uriCc1280x1280` TEXT, `field_cc_quiz_sponsor_media_light_uriCc1280x720` TEXT, `field_cc_quiz_sponsor_media_light_uriCc320x424` TEXT, `field_cc_quiz_sponsor_media_light_uriCc640x360` TEXT, `field_cc_quiz_sponsor_media_light_uriCc640x640` TEXT, `field_cc_quiz_sponsor_media_light_uriCc640x852` TEXT, `field_cc_quiz_sponsor_media_light_uriCc960x1280` TEXT, `field_cc_quiz_sponsor_media_light_uriCc960x540` TEXT, `field_cc_quiz_sponsor_media_light_uriCc960x960` TEXT, `field_cc_quiz_sponsor_media_light_width` TEXT, `field_cc_quiz_sponsor_media_dark_height` TEXT, `field_cc_quiz_sponsor_media_dark_fc_x` INTEGER, `field_cc_quiz_sponsor_media_dark_fc_y` INTEGER, `field_cc_quiz_sponsor_media_dark_sizes` TEXT, `field_cc_quiz_sponsor_media_dark_title` TEXT, `field_cc_quiz_sponsor_media_dark_uri` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc1280x1280` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc1280x720` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc320x424` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc640x360` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc640x640` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc640x852` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc960x1280` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc960x540` TEXT, `field_cc_quiz_sponsor_media_dark_uriCc960x960` TEXT, `field_cc_quiz_sponsor_media_dark_width` TEXT, `field_cc_quiz_sponsor_link_uri` TEXT, `field_cc_quiz_sponsor_link_title` TEXT, `fieldCcQuizHero_fmi_height` TEXT, `fieldCcQuizHero_fmi_fc_x` INTEGER, `fieldCcQuizHero_fmi_fc_y` INTEGER, `fieldCcQuizHero_fmi_sizes` TEXT, `fieldCcQuizHero_fmi_title` TEXT, `fieldCcQuizHero_fmi_uri` TEXT, `fieldCcQuizHero_fmi_uriCc1280x1280` TEXT, `fieldCcQuizHero_fmi_uriCc1280x720` TEXT, `fieldCcQuizHero_fmi_uriCc320x424` TEXT, `fieldCcQuizHero_fmi_uriCc640x360` TEXT, `fieldCcQuizHero_fmi_uriCc640x640` TEXT, `fieldCcQuizHero_fmi_uriCc640x852` TEXT, `fieldCcQuizHero_fmi_uriCc960x1280` TEXT, `fieldCcQuizHero_fmi_uriCc960x540` TEXT, `fieldCcQuizHero_fmi_uriCc960x960` TEXT, `fieldCcQuizHero_fmi_width` TEXT, `fieldCcQuizHero_name` TEXT, `fieldCcQuizHero_path_alias` TEXT, `fieldCcQuizHero_path_pid` INTEGER, `fieldCcQuizHero_path_langcode` TEXT, `fieldCcQuizHero_status` INTEGER, `fieldCcQuizHero_th_height` TEXT, `fieldCcQuizHero_th_fc_x` INTEGER, `fieldCcQuizHero_th_fc_y` INTEGER, `fieldCcQuizHero_th_sizes` TEXT, `fieldCcQuizHero_th_title` TEXT, `fieldCcQuizHero_th_uri` TEXT, `fieldCcQuizHero_th_uriCc1280x1280` TEXT, `fieldCcQuizHero_th_uriCc1280x720` TEXT, `fieldCcQuizHero_th_uriCc320x424` TEXT, `fieldCcQuizHero_th_uriCc640x360` TEXT, `fieldCcQuizHero_th_uriCc640x640` TEXT, `fieldCcQuizHero_th_uriCc640x852` TEXT, `fieldCcQuizHero_th_uriCc960x1280` TEXT, `fieldCcQuizHero_th_uriCc960x540` TEXT, `fieldCcQuizHero_th_uriCc960x960` TEXT, `fieldCcQuizHero_th_width` TEXT, `fieldCcQuizHero_uuid` TEXT, `fieldCcPollsChoices` TEXT, `fieldNewsDate` INTEGER, `fieldEditorialThumbnail` TEXT, `fh_created` INTEGER, `fh_fh_fmi_height` TEXT, `fh_fh_fmi_fc_x` INTEGER, `fh_fh_fmi_fc_y` INTEGER, `fh_fh_fmi_sizes` TEXT, `fh_fh_fmi_title` TEXT, `fh_fh_fmi_uri` TEXT, `fh_fh_fmi_uriCc1280x1280` TEXT, `fh_fh_fmi_uriCc1280x720` TEXT, `fh_fh_fmi_uriCc320x424` TEXT, `fh_fh_fmi_uriCc640x360` TEXT, `fh_fh_fmi_uriCc640x640` TEXT, `fh_fh_fmi_uriCc640x852` TEXT, `fh_fh_fmi_uriCc960x1280` TEXT, `fh_fh_fmi_uriCc960x540` TEXT, `fh_fh_fmi_uriCc960x960` TEXT, `fh_fh_fmi_width` TEXT, `fh_fh_name` TEXT, `fh_fh_path_alias` TEXT, `fh_fh_path_pid` INTEGER, `fh_fh_path_langcode` TEXT, `fh_fh_status` INTEGER, `fh_fh_th_height` TEXT, `fh_fh_th_fc_x` INTEGER, `fh_fh_th_fc_y` INTEGER, `fh_fh_th_sizes` TEXT, `fh_fh_th_title` TEXT, `fh_fh_th_uri` TEXT, `fh_fh_th_uriCc1280x1280` TEXT, `fh_fh_th_uriCc1280x720` TEXT, `fh_fh_th_uriCc320x424` TEXT, `fh_fh_th_uriCc640x360` TEXT, `fh_fh_th_uriCc640x640` TEXT, `fh_fh_th_uriCc640x852` TEXT, `fh_fh_th_uriCc960x1280` TEXT, `fh_fh_th_uriCc960x540` TEXT, `fh_fh_th_uriCc960x960` TEXT, `fh_fh_th_width` TEXT, `fh_fh_uuid` TEXT, `fh_fhm_bundle` TEXT, `fh_fhm_changed` INTEGER, `fh_fhm_created` INTEGER, `fh_fhm_defaultLangcode` INTEGER, `fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_height` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x` INTEGER, `fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y` INTEGER, `fh_fhm_fieldMediaCcVideoEntity_thumb_sizes` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_title` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uri` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960` TEXT, `fh_fhm_fieldMediaCcVideoEntity_thumb_width` TEXT, `fh_fhm_fieldMediaCcVideoEntity_name` TEXT, `fh_fhm_fieldMediaCcVideoEntity_duration` INTEGER, `fh_fhm_fieldMediaImage_height` TEXT, `fh_fhm_fieldMediaImage_fc_x` INTEGER, `fh_fhm_fieldMediaImage_fc_y` INTEGER, `fh_fhm_fieldMediaImage_sizes` TEXT, `fh_fhm_fieldMediaImage_title` TEXT, `fh_fhm_fieldMediaImage_uri` TEXT, `fh_fhm_fieldMediaImage_uriCc1280x1280` TEXT, `fh_fhm_fieldMediaImage_uriCc1280x720` TEXT, `fh_fhm_fieldMediaImage_uriCc320x424` TEXT, `fh_fhm_fieldMediaImage_uriCc640x360` TEXT, `fh_fhm_fieldMediaImage_uriCc640x640` TEXT, `fh_fhm_fieldMediaImage_uriCc640x852` TEXT, `fh_fhm_fieldMediaImage_uriCc960x1280` TEXT, `fh_fhm_fieldMediaImage_uriCc960x540` TEXT, `fh_fhm_fieldMediaImage_uriCc960x960` TEXT, `fh_fhm_fieldMediaImage_width` TEXT, `fh_fhm_fieldMediaImageList` TEXT, `fh_fhm_fieldMediaOembedVideo` TEXT, `fh_fhm_field_video_id` INTEGER, `fh_fhm_field_video_name` TEXT, `fh_fhm_field_video_thumbnailUrl_url` TEXT, `fh_fhm_field_video_thumbnailUrl_width` INTEGER, `fh_fhm_field_video_thumbnailUrl_height` INTEGER, `fh_fhm_field_video_vodid` INTEGER, `fh_fhm_field_video_ftruiheading` TEXT, `fh_fhm_field_video_ftruibody` TEXT, `fh_fhm_field_video_ftruibadgeClass` TEXT, `fh_fhm_field_video_ftrhasLock` INTEGER, `fh_fhm_field_video_ftrlocked` INTEGER, `fh_fhm_field_video_ftrdenied` INTEGER, `fh_fhm_langcode` TEXT, `fh_fhm_mid` INTEGER, `fh_fhm_name` TEXT, `fh_fhm_path_alias` TEXT, `fh_fhm_path_pid` INTEGER, `fh_fhm_path_langcode` TEXT, `fh_fhm_source_code` TEXT, `fh_fhm_status` INTEGER, `fh_fhm_uuid` TEXT, `fh_fhm_vid` INTEGER, `fh_id` INTEGER, `fh_status` INTEGER, `fh_type` TEXT, `fh_uuid` TEXT, `fieldPromoteOnApp` INTEGER, `fieldShowRelatedNews` INTEGER, `fieldShowRelatedCisu` INTEGER, `fieldShowSocialShareBlock` INTEGER, `fieldCcCtaSummary` TEXT, `fieldCcPollsExpireTime` INTEGER, `fieldCcQuestions` TEXT, `submissionForm__id` TEXT, `submissionForm__title` TEXT, `submissionForm__uuid` TEXT, `fieldCcSubmissionSubtext` TEXT, `fieldCcSubmissionForm_targetId` TEXT, `fieldCcSubmissionForm_title` TEXT, `pollResults` TEXT, `fieldCcSubmissionTitle` TEXT, `fieldCcSubmissionCta` TEXT, `fixture_id_List` TEXT, PRIMARY KEY(`nid`))");
            // BrPlaylist has a text id key and nullable name and videoIds text columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BrPlaylist` (`id` TEXT NOT NULL, `name` TEXT, `videoIds` TEXT, PRIMARY KEY(`id`))");
            // LiveStreamsFeed is keyed by the integer mediaId, NOT NULL and listed second. isLive,
            // metadata_broadcastMeta and metadata_requiresDrm are nullable integers; the rest are
            // nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `LiveStreamsFeed` (`isLive` INTEGER, `mediaId` INTEGER NOT NULL, `metadata_entryId` TEXT, `metadata_broadcastName` TEXT, `metadata_broadcastMeta` INTEGER, `metadata_broadcastType` TEXT, `metadata_entitlements` TEXT, `metadata_name` TEXT, `metadata_description` TEXT, `metadata_thumbnailUrl` TEXT, `metadata_requiresDrm` INTEGER, PRIMARY KEY(`mediaId`))");
            // MetaconfigurationFeed has its text id key in fifth position. primaryTeam and the two
            // userUiSettings_ flags are nullable integers, and everything else is nullable text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `MetaconfigurationFeed` (`appConfiguration` TEXT, `crest_version` TEXT, `default_identity_provider` TEXT, `default_language` TEXT, `id` TEXT NOT NULL, `identity_providers` TEXT, `ourTeams` TEXT, `primaryTeam` INTEGER, `seasonAdvanceDays` TEXT, `seasonStart` TEXT, `sponsors` TEXT, `streamamg_roleBasedEntitlements` TEXT, `supported_language` TEXT, `tournamentCalendars` TEXT, `userUiSettings_disallowOwnDobChange` INTEGER, `userUiSettings_disallowOwnNameChange` INTEGER, PRIMARY KEY(`id`))");
            // SeasonStatsFeed has a text id key and a nullable player column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `SeasonStatsFeed` (`id` TEXT NOT NULL, `player` TEXT, PRIMARY KEY(`id`))");
            // StreamingInfo has a text id key and nullable entryId, partnerId and ks text columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `StreamingInfo` (`id` TEXT NOT NULL, `entryId` TEXT, `partnerId` TEXT, `ks` TEXT, PRIMARY KEY(`id`))");
            // MATCH is also an SQLite keyword; the backticks used around every table name here
            // keep Match read as a name. Its four columns mirror StatsFeed's.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Match` (`id` TEXT NOT NULL, `fensatroContestantId` TEXT, `matchInfo` TEXT, `liveData` TEXT, PRIMARY KEY(`id`))");
            // Quiz_user_game_result_entity is the only table in which every column is NOT NULL:
            // the text quiz_id key and the integers score, score_total and total_points. An insert
            // missing any of them fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz_user_game_result_entity` (`quiz_id` TEXT NOT NULL, `score` INTEGER NOT NULL, `score_total` INTEGER NOT NULL, `total_points` INTEGER NOT NULL, PRIMARY KEY(`quiz_id`))");
            // Room's bookkeeping table, created last on a new file. It is not an entity table, so
            // it is not dropped, validated, cleared or tracked by the methods below.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on a fixed id keeps exactly one row, so running createAllTables
            // again after a destructive migration overwrites the stored hash rather than adding a
            // second row. The hash is the same string passed to RoomOpenHelper, so the identity
            // check on the next open matches.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11bd3fc5675e968c32b8991ef85a4c26')");
         }

         // Used when Room migrates destructively. It drops all 33 entity tables, then tells every
         // registered callback through onDestructiveMigration. RoomOpenHelper follows it with
         // createAllTables, which rebuilds the tables empty; all stored rows are lost.
         @Override
         public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
            // IF EXISTS lets each drop run even when the file lacks that table, so one missing
            // table does not stop the others from being dropped.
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
            // Backticks keep Match read as a table name, as in createAllTables.
            db.execSQL("DROP TABLE IF EXISTS `Match`");
            db.execSQL("DROP TABLE IF EXISTS `Quiz_user_game_result_entity`");
            // Callbacks are told only after every drop has run. The null check skips notification
            // when RoomDatabase holds no callback list.
            if (ClubDatabase_Impl.callbacks(ClubDatabase_Impl.this) != null) {
               // The size is read once. Each callback receives the database whose tables were just
               // dropped.
               for (int _i = 0, _size = ClubDatabase_Impl.callbacksOf(ClubDatabase_Impl.this).size(); _i < _size; _i++) {
                  ((RoomDatabase.Callback) ClubDatabase_Impl.getCallbacks(ClubDatabase_Impl.this).get(_i)).onDestructiveMigration(db);
               }
            }
         }

         // Runs after createAllTables on a brand-new file, so callbacks see the freshly created,
         // empty tables. This delegate adds nothing of its own beyond passing the database on.
         @Override
         public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            // Same null-check-then-loop shape as dropAllTables. Callbacks run in list order, and
            // an exception from one propagates and leaves the rest uncalled.
            if (ClubDatabase_Impl.getCallbacksOf(ClubDatabase_Impl.this) != null) {
               for (int _i = 0, _size = ClubDatabase_Impl.readCallbacks(ClubDatabase_Impl.this).size(); _i < _size; _i++) {
                  ((RoomDatabase.Callback) ClubDatabase_Impl.fetchCallbacks(ClubDatabase_Impl.this).get(_i)).onCreate(db);
               }
            }
         }

         // Runs each time the file is opened. The order matters: the connection is stored, then
         // invalidation tracking is set up on it, and only then do user callbacks run. A callback
         // that queries through this database therefore finds both already in place.
         @Override
         public void onOpen(@NonNull final SupportSQLiteDatabase db) {
            // Stores the connection before the tracker and callbacks run, so code they reach
            // through this database finds it set.
            ClubDatabase_Impl.setDatabase(ClubDatabase_Impl.this, db);
            // Sets up, on this connection, the InvalidationTracker that createInvalidationTracker
            // built, so writes to the listed tables can reach observers.
            internalInitInvalidationTracker(db);
            // An exception thrown by any onOpen callback propagates out of the open and leaves
            // later callbacks uncalled.
            if (ClubDatabase_Impl.callbackList(ClubDatabase_Impl.this) != null) {
               for (int _i = 0, _size = ClubDatabase_Impl.callbackListOf(ClubDatabase_Impl.this).size(); _i < _size; _i++) {
                  ((RoomDatabase.Callback) ClubDatabase_Impl.getCallbackList(ClubDatabase_Impl.this).get(_i)).onOpen(db);
               }
            }
         }

         // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
         // triggers, if the file has any, so migration steps can change tables without those
         // triggers firing.
         @Override
         public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Nothing to restore after migrating: createAllTables declares no FTS tables, so there
         // are no sync triggers to recreate.
         @Override
         public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
         }

         // Compares the file's tables with the schema this class expects, one table at a time in
         // the same order as createAllTables, and returns the first failure. RoomOpenHelper treats
         // an invalid result as fatal. Success comes only once all 33 checks pass.
         @Override
         @NonNull
         public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
            RoomOpenHelper.ValidationResult _result;
            // First check. Each later block repeats the same two steps, so a new table needs both
            // a validate method and a block here, or it is never checked.
            _result = validateNewsCategoryFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateNewsCategoryFullListFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            // NewsFeed is checked column by column like the small tables. One renamed, retyped or
            // missing column among its many fails the whole check, and the message prints both
            // full column lists.
            _result = validateNewsFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateFixtureListFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateCompetitionsFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateMatchListFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            // StatsFeed is checked here and Match near the end. Their identical column sets are
            // compared separately, each against its own table.
            _result = validateStatsFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validatePlayersFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateEventCommentaryFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateEventTimelineFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateMerchandiseFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            // PollEntity check. No foreign keys are compared anywhere, because every table
            // declares an empty foreign-key set.
            _result = validatePollEntity(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validatePollVote(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateClubCastProfileFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateAuthToken(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateInspectAuthToken(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateUserDetails(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateVideoSectionFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateBraneNiaFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateTaxonomy(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateEventTickerFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateScorePredictionData(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateLineupPredictionData(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateFensatroTicketsFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateContentFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            // FieldCcContentReference check. A failure here returns at once, so BrPlaylist and
            // every later table go unchecked and only this first mismatch is reported.
            _result = validateFieldCcContentReference(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateBrPlaylist(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateLiveStreamsFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateMetaconfigurationFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateSeasonStatsFeed(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateStreamingInfo(db);
            if (!_result.isValid) {
               return _result;
            }
            _result = validateMatch(db);
            if (!_result.isValid) {
               return _result;
            }
            // Last table check. It passes only if quiz_id is the key and all four columns are NOT
            // NULL in the file.
            _result = validateQuiz_user_game_result_entity(db);
            if (!_result.isValid) {
               return _result;
            }
            // Reached only when no check above returned early. A valid result carries a null
            // message.
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Describes NewsCategoryFeed as the entity expects it, reads the real table from the file
         // and compares the two. Every validate method below has this shape and differs only in
         // the table name and its columns.
         private RoomOpenHelper.ValidationResult validateNewsCategoryFeed(final SupportSQLiteDatabase db) {
            // The number is only the map's initial capacity. Validation compares the map's
            // contents, never this value.
            final HashMap<String, TableInfo.Column> _columnsNewsCategoryFeed = new HashMap<String, TableInfo.Column>(5);
            // Column arguments are: name, declared type, whether NOT NULL, primary-key position (1
            // for the single key column, 0 otherwise), default value (null meaning no DEFAULT
            // clause) and where the description came from. Here id is the non-null key.
            _columnsNewsCategoryFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFeed.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Empty because the CREATE statement for this table declares no foreign keys.
            final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategoryFeed = new HashSet<TableInfo.ForeignKey>(0);
            // Empty because no indices are declared for this table.
            final HashSet<TableInfo.Index> _indicesNewsCategoryFeed = new HashSet<TableInfo.Index>(0);
            // The expected shape, built purely from the collections above; the file has not been
            // read yet.
            final TableInfo _infoNewsCategoryFeed = new TableInfo("NewsCategoryFeed", _columnsNewsCategoryFeed, _foreignKeysNewsCategoryFeed, _indicesNewsCategoryFeed);
            final TableInfo _existingNewsCategoryFeed = TableInfo.read(db, "NewsCategoryFeed");
            // Columns are map keys, so they are matched by name and their order in the CREATE
            // statement does not matter. Type, NOT NULL and key position do.
            if (!_infoNewsCategoryFeed.equals(_existingNewsCategoryFeed)) {
               // The failure message names the table twice and then prints the expected and found
               // descriptions. For example, 'NewsCategoryFeed(NewsCategoryFeed).' is followed by
               // both column lists, which is what appears when opening fails.
               return new RoomOpenHelper.ValidationResult(false, "NewsCategoryFeed(NewsCategoryFeed).\n"
                     + " Expected:\n" + _infoNewsCategoryFeed + "\n"
                     + " Found:\n" + _existingNewsCategoryFeed);
            }
            // Valid result with no message; onValidateSchema moves on to the next table.
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Same check for NewsCategoryFullListFeed: id is the non-null key at position 1 and
         // categories is nullable.
         private RoomOpenHelper.ValidationResult validateNewsCategoryFullListFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsNewsCategoryFullListFeed = new HashMap<String, TableInfo.Column>(2);
            _columnsNewsCategoryFullListFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsCategoryFullListFeed.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCategoryFullListFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNewsCategoryFullListFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNewsCategoryFullListFeed = new TableInfo("NewsCategoryFullListFeed", _columnsNewsCategoryFullListFeed, _foreignKeysNewsCategoryFullListFeed, _indicesNewsCategoryFullListFeed);
            final TableInfo _existingNewsCategoryFullListFeed = TableInfo.read(db, "NewsCategoryFullListFeed");
            if (!_infoNewsCategoryFullListFeed.equals(_existingNewsCategoryFullListFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "NewsCategoryFullListFeed(NewsCategoryFullListFeed).\n"
                     + " Expected:\n" + _infoNewsCategoryFullListFeed + "\n"
                     + " Found:\n" + _existingNewsCategoryFullListFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Checks NewsFeed. The expected map lists every column, so a column added to the CREATE
         // statement without a matching put here, or a put without the column, fails validation.
         private RoomOpenHelper.ValidationResult validateNewsFeed(final SupportSQLiteDatabase db) {
            // 208 is only the starting capacity; the map grows as needed if more columns are put.
            final HashMap<String, TableInfo.Column> _columnsNewsFeed = new HashMap<String, TableInfo.Column>(208);
            _columnsNewsFeed.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("defaultLangcode", new TableInfo.Column("defaultLangcode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldAppearInNewsFeeds", new TableInfo.Column("fieldAppearInNewsFeeds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldDisplayTitle", new TableInfo.Column("fieldDisplayTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_fieldCcEntryId", new TableInfo.Column("fi_fieldMediaCcVideoEntity_fieldCcEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_height", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_fc_x", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_fc_y", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_sizes", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_title", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uri", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc320x424", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc640x360", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc640x640", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc640x852", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc960x540", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_uriCc960x960", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_thumb_width", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_name", new TableInfo.Column("fi_fieldMediaCcVideoEntity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaCcVideoEntity_duration", new TableInfo.Column("fi_fieldMediaCcVideoEntity_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_height", new TableInfo.Column("fi_fieldMediaImage_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_fc_x", new TableInfo.Column("fi_fieldMediaImage_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_fc_y", new TableInfo.Column("fi_fieldMediaImage_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_sizes", new TableInfo.Column("fi_fieldMediaImage_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_title", new TableInfo.Column("fi_fieldMediaImage_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uri", new TableInfo.Column("fi_fieldMediaImage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc1280x1280", new TableInfo.Column("fi_fieldMediaImage_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc1280x720", new TableInfo.Column("fi_fieldMediaImage_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc320x424", new TableInfo.Column("fi_fieldMediaImage_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc640x360", new TableInfo.Column("fi_fieldMediaImage_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc640x640", new TableInfo.Column("fi_fieldMediaImage_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc640x852", new TableInfo.Column("fi_fieldMediaImage_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc960x1280", new TableInfo.Column("fi_fieldMediaImage_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc960x540", new TableInfo.Column("fi_fieldMediaImage_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_uriCc960x960", new TableInfo.Column("fi_fieldMediaImage_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_fieldMediaImage_width", new TableInfo.Column("fi_fieldMediaImage_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_name", new TableInfo.Column("fi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_path_alias", new TableInfo.Column("fi_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_path_pid", new TableInfo.Column("fi_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fi_path_langcode", new TableInfo.Column("fi_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_created", new TableInfo.Column("fh_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_height", new TableInfo.Column("fh_fh_fmi_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_fc_x", new TableInfo.Column("fh_fh_fmi_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_fc_y", new TableInfo.Column("fh_fh_fmi_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_sizes", new TableInfo.Column("fh_fh_fmi_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_title", new TableInfo.Column("fh_fh_fmi_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uri", new TableInfo.Column("fh_fh_fmi_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc1280x1280", new TableInfo.Column("fh_fh_fmi_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc1280x720", new TableInfo.Column("fh_fh_fmi_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc320x424", new TableInfo.Column("fh_fh_fmi_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc640x360", new TableInfo.Column("fh_fh_fmi_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc640x640", new TableInfo.Column("fh_fh_fmi_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc640x852", new TableInfo.Column("fh_fh_fmi_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc960x1280", new TableInfo.Column("fh_fh_fmi_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc960x540", new TableInfo.Column("fh_fh_fmi_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_uriCc960x960", new TableInfo.Column("fh_fh_fmi_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_fmi_width", new TableInfo.Column("fh_fh_fmi_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_name", new TableInfo.Column("fh_fh_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_path_alias", new TableInfo.Column("fh_fh_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_path_pid", new TableInfo.Column("fh_fh_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_path_langcode", new TableInfo.Column("fh_fh_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_status", new TableInfo.Column("fh_fh_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_height", new TableInfo.Column("fh_fh_th_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_fc_x", new TableInfo.Column("fh_fh_th_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_fc_y", new TableInfo.Column("fh_fh_th_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_sizes", new TableInfo.Column("fh_fh_th_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_title", new TableInfo.Column("fh_fh_th_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uri", new TableInfo.Column("fh_fh_th_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc1280x1280", new TableInfo.Column("fh_fh_th_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc1280x720", new TableInfo.Column("fh_fh_th_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc320x424", new TableInfo.Column("fh_fh_th_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc640x360", new TableInfo.Column("fh_fh_th_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc640x640", new TableInfo.Column("fh_fh_th_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc640x852", new TableInfo.Column("fh_fh_th_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc960x1280", new TableInfo.Column("fh_fh_th_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc960x540", new TableInfo.Column("fh_fh_th_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_uriCc960x960", new TableInfo.Column("fh_fh_th_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_th_width", new TableInfo.Column("fh_fh_th_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fh_uuid", new TableInfo.Column("fh_fh_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_bundle", new TableInfo.Column("fh_fhm_bundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_changed", new TableInfo.Column("fh_fhm_changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_created", new TableInfo.Column("fh_fhm_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_defaultLangcode", new TableInfo.Column("fh_fhm_defaultLangcode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_height", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_sizes", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_title", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uri", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_thumb_width", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_name", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaCcVideoEntity_duration", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_height", new TableInfo.Column("fh_fhm_fieldMediaImage_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_fc_x", new TableInfo.Column("fh_fhm_fieldMediaImage_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_fc_y", new TableInfo.Column("fh_fhm_fieldMediaImage_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_sizes", new TableInfo.Column("fh_fhm_fieldMediaImage_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_title", new TableInfo.Column("fh_fhm_fieldMediaImage_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uri", new TableInfo.Column("fh_fhm_fieldMediaImage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc1280x1280", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc1280x720", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc320x424", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc640x360", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc640x640", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc640x852", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc960x1280", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc960x540", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_uriCc960x960", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImage_width", new TableInfo.Column("fh_fhm_fieldMediaImage_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaImageList", new TableInfo.Column("fh_fhm_fieldMediaImageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_fieldMediaOembedVideo", new TableInfo.Column("fh_fhm_fieldMediaOembedVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_id", new TableInfo.Column("fh_fhm_field_video_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_name", new TableInfo.Column("fh_fhm_field_video_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_thumbnailUrl_url", new TableInfo.Column("fh_fhm_field_video_thumbnailUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_thumbnailUrl_width", new TableInfo.Column("fh_fhm_field_video_thumbnailUrl_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_thumbnailUrl_height", new TableInfo.Column("fh_fhm_field_video_thumbnailUrl_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_vodid", new TableInfo.Column("fh_fhm_field_video_vodid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_ftruiheading", new TableInfo.Column("fh_fhm_field_video_ftruiheading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_ftruibody", new TableInfo.Column("fh_fhm_field_video_ftruibody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_ftruibadgeClass", new TableInfo.Column("fh_fhm_field_video_ftruibadgeClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_ftrhasLock", new TableInfo.Column("fh_fhm_field_video_ftrhasLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_ftrlocked", new TableInfo.Column("fh_fhm_field_video_ftrlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_field_video_ftrdenied", new TableInfo.Column("fh_fhm_field_video_ftrdenied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_langcode", new TableInfo.Column("fh_fhm_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_mid", new TableInfo.Column("fh_fhm_mid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_name", new TableInfo.Column("fh_fhm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_path_alias", new TableInfo.Column("fh_fhm_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_path_pid", new TableInfo.Column("fh_fhm_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_path_langcode", new TableInfo.Column("fh_fhm_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_source_code", new TableInfo.Column("fh_fhm_source_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_status", new TableInfo.Column("fh_fhm_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_uuid", new TableInfo.Column("fh_fhm_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_fhm_vid", new TableInfo.Column("fh_fhm_vid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_id", new TableInfo.Column("fh_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_status", new TableInfo.Column("fh_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_type", new TableInfo.Column("fh_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fh_uuid", new TableInfo.Column("fh_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldNewsDate", new TableInfo.Column("fieldNewsDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldShowRelatedNews", new TableInfo.Column("fieldShowRelatedNews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldSummary", new TableInfo.Column("fieldSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("langcode", new TableInfo.Column("langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("nid", new TableInfo.Column("nid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("p_alias", new TableInfo.Column("p_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("p_pid", new TableInfo.Column("p_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("p_langcode", new TableInfo.Column("p_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("promote", new TableInfo.Column("promote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("sticky", new TableInfo.Column("sticky", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("vid", new TableInfo.Column("vid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fxuri", new TableInfo.Column("fxuri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fxtitle", new TableInfo.Column("fxtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_bundle", new TableInfo.Column("fet_bundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_changed", new TableInfo.Column("fet_changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_created", new TableInfo.Column("fet_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_height", new TableInfo.Column("fet_field_media_image_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_fc_x", new TableInfo.Column("fet_field_media_image_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_fc_y", new TableInfo.Column("fet_field_media_image_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_sizes", new TableInfo.Column("fet_field_media_image_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_title", new TableInfo.Column("fet_field_media_image_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uri", new TableInfo.Column("fet_field_media_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc1280x1280", new TableInfo.Column("fet_field_media_image_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc1280x720", new TableInfo.Column("fet_field_media_image_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc320x424", new TableInfo.Column("fet_field_media_image_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc640x360", new TableInfo.Column("fet_field_media_image_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc640x640", new TableInfo.Column("fet_field_media_image_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc640x852", new TableInfo.Column("fet_field_media_image_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc960x1280", new TableInfo.Column("fet_field_media_image_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc960x540", new TableInfo.Column("fet_field_media_image_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_uriCc960x960", new TableInfo.Column("fet_field_media_image_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_field_media_image_width", new TableInfo.Column("fet_field_media_image_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_mid", new TableInfo.Column("fet_mid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_name", new TableInfo.Column("fet_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_status", new TableInfo.Column("fet_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_uuid", new TableInfo.Column("fet_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fet_vid", new TableInfo.Column("fet_vid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("ftruiheading", new TableInfo.Column("ftruiheading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("ftruibody", new TableInfo.Column("ftruibody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("ftruibadgeClass", new TableInfo.Column("ftruibadgeClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("ftrhasLock", new TableInfo.Column("ftrhasLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("ftrlocked", new TableInfo.Column("ftrlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("ftrdenied", new TableInfo.Column("ftrdenied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fct_uri", new TableInfo.Column("fct_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fct_title", new TableInfo.Column("fct_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // One of NewsFeed's two NOT NULL columns: notNull is true but the key position is 0,
            // matching 'INTEGER NOT NULL' without PRIMARY KEY.
            _columnsNewsFeed.put("field_promote_on_app", new TableInfo.Column("field_promote_on_app", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldCategory_tid", new TableInfo.Column("fieldCategory_tid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldCategory_name", new TableInfo.Column("fieldCategory_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldCategory_uuid", new TableInfo.Column("fieldCategory_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldCategory_weight", new TableInfo.Column("fieldCategory_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The key: notNull is true and the position is 1, matching 'id TEXT NOT NULL' with
            // PRIMARY KEY(`id`). It sits near the end of the column list, which is fine since
            // matching is by name.
            _columnsNewsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("fieldContent", new TableInfo.Column("fieldContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsNewsFeed.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysNewsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesNewsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoNewsFeed = new TableInfo("NewsFeed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
            final TableInfo _existingNewsFeed = TableInfo.read(db, "NewsFeed");
            if (!_infoNewsFeed.equals(_existingNewsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "NewsFeed(NewsFeed).\n"
                     + " Expected:\n" + _infoNewsFeed + "\n"
                     + " Found:\n" + _existingNewsFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // FixtureListFeed check: contestant_id is the key at position 1, and the other four
         // columns are nullable text.
         private RoomOpenHelper.ValidationResult validateFixtureListFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsFixtureListFeed = new HashMap<String, TableInfo.Column>(5);
            _columnsFixtureListFeed.put("contestant_id", new TableInfo.Column("contestant_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFixtureListFeed.put("current", new TableInfo.Column("current", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFixtureListFeed.put("currentExternalId", new TableInfo.Column("currentExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFixtureListFeed.put("currentLegacyId", new TableInfo.Column("currentLegacyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFixtureListFeed.put("matches", new TableInfo.Column("matches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysFixtureListFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesFixtureListFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoFixtureListFeed = new TableInfo("FixtureListFeed", _columnsFixtureListFeed, _foreignKeysFixtureListFeed, _indicesFixtureListFeed);
            final TableInfo _existingFixtureListFeed = TableInfo.read(db, "FixtureListFeed");
            if (!_infoFixtureListFeed.equals(_existingFixtureListFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "FixtureListFeed(FixtureListFeed).\n"
                     + " Expected:\n" + _infoFixtureListFeed + "\n"
                     + " Found:\n" + _existingFixtureListFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // CompetitionsFeed check: id key plus a nullable competitions column.
         private RoomOpenHelper.ValidationResult validateCompetitionsFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsCompetitionsFeed = new HashMap<String, TableInfo.Column>(2);
            _columnsCompetitionsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsCompetitionsFeed.put("competitions", new TableInfo.Column("competitions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesCompetitionsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCompetitionsFeed = new TableInfo("CompetitionsFeed", _columnsCompetitionsFeed, _foreignKeysCompetitionsFeed, _indicesCompetitionsFeed);
            final TableInfo _existingCompetitionsFeed = TableInfo.read(db, "CompetitionsFeed");
            if (!_infoCompetitionsFeed.equals(_existingCompetitionsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "CompetitionsFeed(CompetitionsFeed).\n"
                     + " Expected:\n" + _infoCompetitionsFeed + "\n"
                     + " Found:\n" + _existingCompetitionsFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // MatchListFeed check: id key, with matchList_date and matches nullable.
         private RoomOpenHelper.ValidationResult validateMatchListFeed(final SupportSQLiteDatabase db) {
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // StatsFeed check. validateMatch builds the same four columns under a different table
         // name, and each table passes or fails on its own.
         private RoomOpenHelper.ValidationResult validateStatsFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsStatsFeed = new HashMap<String, TableInfo.Column>(4);
            _columnsStatsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsStatsFeed.put("fensatroContestantId", new TableInfo.Column("fensatroContestantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsStatsFeed.put("matchInfo", new TableInfo.Column("matchInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsStatsFeed.put("liveData", new TableInfo.Column("liveData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysStatsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesStatsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoStatsFeed = new TableInfo("StatsFeed", _columnsStatsFeed, _foreignKeysStatsFeed, _indicesStatsFeed);
            final TableInfo _existingStatsFeed = TableInfo.read(db, "StatsFeed");
            if (!_infoStatsFeed.equals(_existingStatsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "StatsFeed(StatsFeed).\n"
                     + " Expected:\n" + _infoStatsFeed + "\n"
                     + " Found:\n" + _existingStatsFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // PlayersFeed check: id key and a nullable person column.
         private RoomOpenHelper.ValidationResult validatePlayersFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsPlayersFeed = new HashMap<String, TableInfo.Column>(2);
            _columnsPlayersFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPlayersFeed.put("person", new TableInfo.Column("person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysPlayersFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPlayersFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPlayersFeed = new TableInfo("PlayersFeed", _columnsPlayersFeed, _foreignKeysPlayersFeed, _indicesPlayersFeed);
            final TableInfo _existingPlayersFeed = TableInfo.read(db, "PlayersFeed");
            if (!_infoPlayersFeed.equals(_existingPlayersFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "PlayersFeed(PlayersFeed).\n"
                     + " Expected:\n" + _infoPlayersFeed + "\n"
                     + " Found:\n" + _existingPlayersFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // EventCommentaryFeed check. event_match_isLive must be a nullable INTEGER in the file.
         private RoomOpenHelper.ValidationResult validateEventCommentaryFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsEventCommentaryFeed = new HashMap<String, TableInfo.Column>(4);
            _columnsEventCommentaryFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventCommentaryFeed.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventCommentaryFeed.put("event_match_matchStatus", new TableInfo.Column("event_match_matchStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventCommentaryFeed.put("event_match_isLive", new TableInfo.Column("event_match_isLive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysEventCommentaryFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEventCommentaryFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEventCommentaryFeed = new TableInfo("EventCommentaryFeed", _columnsEventCommentaryFeed, _foreignKeysEventCommentaryFeed, _indicesEventCommentaryFeed);
            final TableInfo _existingEventCommentaryFeed = TableInfo.read(db, "EventCommentaryFeed");
            if (!_infoEventCommentaryFeed.equals(_existingEventCommentaryFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "EventCommentaryFeed(EventCommentaryFeed).\n"
                     + " Expected:\n" + _infoEventCommentaryFeed + "\n"
                     + " Found:\n" + _existingEventCommentaryFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // EventTimelineFeed check. The key column id is INTEGER at position 1. AUTOINCREMENT
         // itself is not one of the properties compared.
         private RoomOpenHelper.ValidationResult validateEventTimelineFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsEventTimelineFeed = new HashMap<String, TableInfo.Column>(5);
            _columnsEventTimelineFeed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTimelineFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTimelineFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTimelineFeed.put("fieldCcPublishDate", new TableInfo.Column("fieldCcPublishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsEventTimelineFeed.put("fieldCcContentReference", new TableInfo.Column("fieldCcContentReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysEventTimelineFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesEventTimelineFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoEventTimelineFeed = new TableInfo("EventTimelineFeed", _columnsEventTimelineFeed, _foreignKeysEventTimelineFeed, _indicesEventTimelineFeed);
            final TableInfo _existingEventTimelineFeed = TableInfo.read(db, "EventTimelineFeed");
            if (!_infoEventTimelineFeed.equals(_existingEventTimelineFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "EventTimelineFeed(EventTimelineFeed).\n"
                     + " Expected:\n" + _infoEventTimelineFeed + "\n"
                     + " Found:\n" + _existingEventTimelineFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // MerchandiseFeed check: thirteen columns, with id the only non-null one and the key.
         private RoomOpenHelper.ValidationResult validateMerchandiseFeed(final SupportSQLiteDatabase db) {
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // PollEntity check: pollid is the integer key, and the other 29 columns, mostly pollData_
         // ones, are nullable.
         private RoomOpenHelper.ValidationResult validatePollEntity(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsPollEntity = new HashMap<String, TableInfo.Column>(30);
            _columnsPollEntity.put("pollid", new TableInfo.Column("pollid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollResults", new TableInfo.Column("pollResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("lastDataFetch", new TableInfo.Column("lastDataFetch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_pollCCResults", new TableInfo.Column("pollData_pollCCResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_pollResults", new TableInfo.Column("pollData_pollResults", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fieldCcPollsExpireTime", new TableInfo.Column("pollData_fieldCcPollsExpireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_nid", new TableInfo.Column("pollData_nid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fieldCcStatus", new TableInfo.Column("pollData_fieldCcStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_title", new TableInfo.Column("pollData_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_type", new TableInfo.Column("pollData_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_uuid", new TableInfo.Column("pollData_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fieldCcPollsChoices", new TableInfo.Column("pollData_fieldCcPollsChoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fieldAppearInNewsFeeds", new TableInfo.Column("pollData_fieldAppearInNewsFeeds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_vid", new TableInfo.Column("pollData_vid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_langcode", new TableInfo.Column("pollData_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_promote", new TableInfo.Column("pollData_promote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_created", new TableInfo.Column("pollData_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_defaultLangcode", new TableInfo.Column("pollData_defaultLangcode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fieldDisplayTitle", new TableInfo.Column("pollData_fieldDisplayTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_sticky", new TableInfo.Column("pollData_sticky", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_changed", new TableInfo.Column("pollData_changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_status", new TableInfo.Column("pollData_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fixture_id_List", new TableInfo.Column("pollData_fixture_id_List", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_fieldNewsDate", new TableInfo.Column("pollData_fieldNewsDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_path_alias", new TableInfo.Column("pollData_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_path_pid", new TableInfo.Column("pollData_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollEntity.put("pollData_path_langcode", new TableInfo.Column("pollData_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysPollEntity = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPollEntity = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPollEntity = new TableInfo("PollEntity", _columnsPollEntity, _foreignKeysPollEntity, _indicesPollEntity);
            final TableInfo _existingPollEntity = TableInfo.read(db, "PollEntity");
            if (!_infoPollEntity.equals(_existingPollEntity)) {
               return new RoomOpenHelper.ValidationResult(false, "PollEntity(PollEntity).\n"
                     + " Expected:\n" + _infoPollEntity + "\n"
                     + " Found:\n" + _existingPollEntity);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // PollVote check. The generated auto_generate_id is the key at position 1; pollid,
         // choice_id and user_id are plain nullable columns.
         private RoomOpenHelper.ValidationResult validatePollVote(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsPollVote = new HashMap<String, TableInfo.Column>(4);
            _columnsPollVote.put("auto_generate_id", new TableInfo.Column("auto_generate_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollVote.put("pollid", new TableInfo.Column("pollid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollVote.put("choice_id", new TableInfo.Column("choice_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsPollVote.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysPollVote = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesPollVote = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoPollVote = new TableInfo("PollVote", _columnsPollVote, _foreignKeysPollVote, _indicesPollVote);
            final TableInfo _existingPollVote = TableInfo.read(db, "PollVote");
            if (!_infoPollVote.equals(_existingPollVote)) {
               return new RoomOpenHelper.ValidationResult(false, "PollVote(PollVote).\n"
                     + " Expected:\n" + _infoPollVote + "\n"
                     + " Found:\n" + _existingPollVote);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // ClubCastProfileFeed check. uid must be INTEGER here, while the uid keys of AuthToken,
         // InspectAuthToken and UserDetails are TEXT.
         private RoomOpenHelper.ValidationResult validateClubCastProfileFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsClubCastProfileFeed = new HashMap<String, TableInfo.Column>(4);
            _columnsClubCastProfileFeed.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsClubCastProfileFeed.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsClubCastProfileFeed.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsClubCastProfileFeed.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysClubCastProfileFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesClubCastProfileFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoClubCastProfileFeed = new TableInfo("ClubCastProfileFeed", _columnsClubCastProfileFeed, _foreignKeysClubCastProfileFeed, _indicesClubCastProfileFeed);
            final TableInfo _existingClubCastProfileFeed = TableInfo.read(db, "ClubCastProfileFeed");
            if (!_infoClubCastProfileFeed.equals(_existingClubCastProfileFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "ClubCastProfileFeed(ClubCastProfileFeed).\n"
                     + " Expected:\n" + _infoClubCastProfileFeed + "\n"
                     + " Found:\n" + _existingClubCastProfileFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // AuthToken check. uid is the TEXT key even though it is listed eleventh; the token and
         // expiry columns are nullable.
         private RoomOpenHelper.ValidationResult validateAuthToken(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsAuthToken = new HashMap<String, TableInfo.Column>(12);
            _columnsAuthToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("accessTokenExpiresUtc", new TableInfo.Column("accessTokenExpiresUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("access_token_streamamg", new TableInfo.Column("access_token_streamamg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("idToken", new TableInfo.Column("idToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("refreshTokenExpiresUtc", new TableInfo.Column("refreshTokenExpiresUtc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuthToken.put("user_auth", new TableInfo.Column("user_auth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysAuthToken = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesAuthToken = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoAuthToken = new TableInfo("AuthToken", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
            final TableInfo _existingAuthToken = TableInfo.read(db, "AuthToken");
            if (!_infoAuthToken.equals(_existingAuthToken)) {
               return new RoomOpenHelper.ValidationResult(false, "AuthToken(AuthToken).\n"
                     + " Expected:\n" + _infoAuthToken + "\n"
                     + " Found:\n" + _existingAuthToken);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // InspectAuthToken check: uid key, active and exp as integers, scope as text.
         private RoomOpenHelper.ValidationResult validateInspectAuthToken(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsInspectAuthToken = new HashMap<String, TableInfo.Column>(4);
            _columnsInspectAuthToken.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInspectAuthToken.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInspectAuthToken.put("exp", new TableInfo.Column("exp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsInspectAuthToken.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysInspectAuthToken = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesInspectAuthToken = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoInspectAuthToken = new TableInfo("InspectAuthToken", _columnsInspectAuthToken, _foreignKeysInspectAuthToken, _indicesInspectAuthToken);
            final TableInfo _existingInspectAuthToken = TableInfo.read(db, "InspectAuthToken");
            if (!_infoInspectAuthToken.equals(_existingInspectAuthToken)) {
               return new RoomOpenHelper.ValidationResult(false, "InspectAuthToken(InspectAuthToken).\n"
                     + " Expected:\n" + _infoInspectAuthToken + "\n"
                     + " Found:\n" + _existingInspectAuthToken);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // UserDetails check: uid key and thirteen nullable text columns, dateOfBirth included.
         private RoomOpenHelper.ValidationResult validateUserDetails(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(14);
            _columnsUserDetails.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("forename", new TableInfo.Column("forename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("middleNames", new TableInfo.Column("middleNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("landLine", new TableInfo.Column("landLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("addressLineOne", new TableInfo.Column("addressLineOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("addressLineTwo", new TableInfo.Column("addressLineTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("addressTown", new TableInfo.Column("addressTown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserDetails.put("addressPostcode", new TableInfo.Column("addressPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserDetails = new TableInfo("UserDetails", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
            final TableInfo _existingUserDetails = TableInfo.read(db, "UserDetails");
            if (!_infoUserDetails.equals(_existingUserDetails)) {
               return new RoomOpenHelper.ValidationResult(false, "UserDetails(UserDetails).\n"
                     + " Expected:\n" + _infoUserDetails + "\n"
                     + " Found:\n" + _existingUserDetails);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // VideoSectionFeed check: id key plus sections and four feedMetaData_ columns.
         private RoomOpenHelper.ValidationResult validateVideoSectionFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsVideoSectionFeed = new HashMap<String, TableInfo.Column>(6);
            _columnsVideoSectionFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVideoSectionFeed.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVideoSectionFeed.put("feedMetaData_id", new TableInfo.Column("feedMetaData_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVideoSectionFeed.put("feedMetaData_name", new TableInfo.Column("feedMetaData_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVideoSectionFeed.put("feedMetaData_title", new TableInfo.Column("feedMetaData_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsVideoSectionFeed.put("feedMetaData_target", new TableInfo.Column("feedMetaData_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysVideoSectionFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesVideoSectionFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoVideoSectionFeed = new TableInfo("VideoSectionFeed", _columnsVideoSectionFeed, _foreignKeysVideoSectionFeed, _indicesVideoSectionFeed);
            final TableInfo _existingVideoSectionFeed = TableInfo.read(db, "VideoSectionFeed");
            if (!_infoVideoSectionFeed.equals(_existingVideoSectionFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "VideoSectionFeed(VideoSectionFeed).\n"
                     + " Expected:\n" + _infoVideoSectionFeed + "\n"
                     + " Found:\n" + _existingVideoSectionFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // BraneNiaFeed check: the key is feedName, and id is a plain nullable INTEGER.
         private RoomOpenHelper.ValidationResult validateBraneNiaFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsBraneNiaFeed = new HashMap<String, TableInfo.Column>(11);
            _columnsBraneNiaFeed.put("feedName", new TableInfo.Column("feedName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("fieldCcFeedItems", new TableInfo.Column("fieldCcFeedItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("fieldCcMachineName", new TableInfo.Column("fieldCcMachineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Position 0: id is not part of the key in this table.
            _columnsBraneNiaFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBraneNiaFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBraneNiaFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBraneNiaFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBraneNiaFeed = new TableInfo("BraneNiaFeed", _columnsBraneNiaFeed, _foreignKeysBraneNiaFeed, _indicesBraneNiaFeed);
            final TableInfo _existingBraneNiaFeed = TableInfo.read(db, "BraneNiaFeed");
            if (!_infoBraneNiaFeed.equals(_existingBraneNiaFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "BraneNiaFeed(BraneNiaFeed).\n"
                     + " Expected:\n" + _infoBraneNiaFeed + "\n"
                     + " Found:\n" + _existingBraneNiaFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Taxonomy check: id key and a nullable items column.
         private RoomOpenHelper.ValidationResult validateTaxonomy(final SupportSQLiteDatabase db) {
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // EventTickerFeed check: an integer id key at position 1, marked NOT NULL.
         private RoomOpenHelper.ValidationResult validateEventTickerFeed(final SupportSQLiteDatabase db) {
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // ScorePredictionData check. Only match_id_user_id is the key; id, cid, uid and user_id
         // are ordinary columns.
         private RoomOpenHelper.ValidationResult validateScorePredictionData(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsScorePredictionData = new HashMap<String, TableInfo.Column>(11);
            _columnsScorePredictionData.put("match_id_user_id", new TableInfo.Column("match_id_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("prediction_home", new TableInfo.Column("prediction_home", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("prediction_away", new TableInfo.Column("prediction_away", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("prediction_winner", new TableInfo.Column("prediction_winner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("outcome_home", new TableInfo.Column("outcome_home", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("outcome_away", new TableInfo.Column("outcome_away", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsScorePredictionData.put("outcome_winner", new TableInfo.Column("outcome_winner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysScorePredictionData = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesScorePredictionData = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoScorePredictionData = new TableInfo("ScorePredictionData", _columnsScorePredictionData, _foreignKeysScorePredictionData, _indicesScorePredictionData);
            final TableInfo _existingScorePredictionData = TableInfo.read(db, "ScorePredictionData");
            if (!_infoScorePredictionData.equals(_existingScorePredictionData)) {
               return new RoomOpenHelper.ValidationResult(false, "ScorePredictionData(ScorePredictionData).\n"
                     + " Expected:\n" + _infoScorePredictionData + "\n"
                     + " Found:\n" + _existingScorePredictionData);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // LineupPredictionData check: the same key layout as ScorePredictionData, with text
         // lineup and formation columns.
         private RoomOpenHelper.ValidationResult validateLineupPredictionData(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsLineupPredictionData = new HashMap<String, TableInfo.Column>(9);
            _columnsLineupPredictionData.put("match_id_user_id", new TableInfo.Column("match_id_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("prediction_lineup", new TableInfo.Column("prediction_lineup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("prediction_formation", new TableInfo.Column("prediction_formation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("outcome_lineup", new TableInfo.Column("outcome_lineup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLineupPredictionData.put("outcome_formation", new TableInfo.Column("outcome_formation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysLineupPredictionData = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesLineupPredictionData = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoLineupPredictionData = new TableInfo("LineupPredictionData", _columnsLineupPredictionData, _foreignKeysLineupPredictionData, _indicesLineupPredictionData);
            final TableInfo _existingLineupPredictionData = TableInfo.read(db, "LineupPredictionData");
            if (!_infoLineupPredictionData.equals(_existingLineupPredictionData)) {
               return new RoomOpenHelper.ValidationResult(false, "LineupPredictionData(LineupPredictionData).\n"
                     + " Expected:\n" + _infoLineupPredictionData + "\n"
                     + " Found:\n" + _existingLineupPredictionData);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // FensatroTicketsFeed check: user_id is the key and the only non-null column.
         private RoomOpenHelper.ValidationResult validateFensatroTicketsFeed(final SupportSQLiteDatabase db) {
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // ContentFeed check. id must be INTEGER, whereas MerchandiseFeed's id and BraneNiaFeed's
         // feedName keys are TEXT.
         private RoomOpenHelper.ValidationResult validateContentFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsContentFeed = new HashMap<String, TableInfo.Column>(10);
            _columnsContentFeed.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsContentFeed.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // FieldCcContentReference check, the longest column list. nid is the only non-null column
         // and the key; 348 is only the map's initial capacity.
         private RoomOpenHelper.ValidationResult validateFieldCcContentReference(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsFieldCcContentReference = new HashMap<String, TableInfo.Column>(348);
            // Key column: INTEGER, NOT NULL, position 1.
            _columnsFieldCcContentReference.put("nid", new TableInfo.Column("nid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("promote", new TableInfo.Column("promote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("changed", new TableInfo.Column("changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("path_alias", new TableInfo.Column("path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("path_pid", new TableInfo.Column("path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("path_langcode", new TableInfo.Column("path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_id", new TableInfo.Column("field_cc_sponsor_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_name", new TableInfo.Column("field_cc_sponsor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_level_tid", new TableInfo.Column("field_cc_sponsor_level_tid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_level_name", new TableInfo.Column("field_cc_sponsor_level_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_level_weight", new TableInfo.Column("field_cc_sponsor_level_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_name", new TableInfo.Column("field_cc_sponsor_media_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_height", new TableInfo.Column("field_cc_sponsor_media_light_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_fc_x", new TableInfo.Column("field_cc_sponsor_media_light_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_fc_y", new TableInfo.Column("field_cc_sponsor_media_light_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_sizes", new TableInfo.Column("field_cc_sponsor_media_light_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_title", new TableInfo.Column("field_cc_sponsor_media_light_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uri", new TableInfo.Column("field_cc_sponsor_media_light_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc1280x1280", new TableInfo.Column("field_cc_sponsor_media_light_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc1280x720", new TableInfo.Column("field_cc_sponsor_media_light_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc320x424", new TableInfo.Column("field_cc_sponsor_media_light_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc640x360", new TableInfo.Column("field_cc_sponsor_media_light_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc640x640", new TableInfo.Column("field_cc_sponsor_media_light_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc640x852", new TableInfo.Column("field_cc_sponsor_media_light_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc960x1280", new TableInfo.Column("field_cc_sponsor_media_light_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc960x540", new TableInfo.Column("field_cc_sponsor_media_light_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_uriCc960x960", new TableInfo.Column("field_cc_sponsor_media_light_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_light_width", new TableInfo.Column("field_cc_sponsor_media_light_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_height", new TableInfo.Column("field_cc_sponsor_media_dark_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_fc_x", new TableInfo.Column("field_cc_sponsor_media_dark_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_fc_y", new TableInfo.Column("field_cc_sponsor_media_dark_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_sizes", new TableInfo.Column("field_cc_sponsor_media_dark_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_title", new TableInfo.Column("field_cc_sponsor_media_dark_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uri", new TableInfo.Column("field_cc_sponsor_media_dark_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc1280x1280", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc1280x720", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc320x424", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc640x360", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc640x640", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc640x852", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc960x1280", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc960x540", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_uriCc960x960", new TableInfo.Column("field_cc_sponsor_media_dark_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_media_dark_width", new TableInfo.Column("field_cc_sponsor_media_dark_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_link_uri", new TableInfo.Column("field_cc_sponsor_link_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_sponsor_link_title", new TableInfo.Column("field_cc_sponsor_link_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcStatus", new TableInfo.Column("fieldCcStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftruiheading", new TableInfo.Column("ftruiheading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftruibody", new TableInfo.Column("ftruibody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftruibadgeClass", new TableInfo.Column("ftruibadgeClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftrhasLock", new TableInfo.Column("ftrhasLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftrlocked", new TableInfo.Column("ftrlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("ftrdenied", new TableInfo.Column("ftrdenied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldDisplayTitle", new TableInfo.Column("fieldDisplayTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcCtaHeading", new TableInfo.Column("fieldCcCtaHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldSummary", new TableInfo.Column("fieldSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCategory_tid", new TableInfo.Column("fieldCategory_tid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCategory_name", new TableInfo.Column("fieldCategory_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCategory_uuid", new TableInfo.Column("fieldCategory_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCategory_weight", new TableInfo.Column("fieldCategory_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcCta_uri", new TableInfo.Column("fieldCcCta_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcCta_title", new TableInfo.Column("fieldCcCta_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldTags", new TableInfo.Column("fieldTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_fieldCcEntryId", new TableInfo.Column("fi_fieldMediaCcVideoEntity_fieldCcEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_height", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_fc_x", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_fc_y", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_sizes", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_title", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uri", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc320x424", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc640x360", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc640x640", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc640x852", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc960x540", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_uriCc960x960", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_thumb_width", new TableInfo.Column("fi_fieldMediaCcVideoEntity_thumb_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_name", new TableInfo.Column("fi_fieldMediaCcVideoEntity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaCcVideoEntity_duration", new TableInfo.Column("fi_fieldMediaCcVideoEntity_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_height", new TableInfo.Column("fi_fieldMediaImage_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_fc_x", new TableInfo.Column("fi_fieldMediaImage_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_fieldMediaImage_fc_y", new TableInfo.Column("fi_fieldMediaImage_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
            _columnsFieldCcContentReference.put("fi_path_alias", new TableInfo.Column("fi_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_path_pid", new TableInfo.Column("fi_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fi_path_langcode", new TableInfo.Column("fi_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_height", new TableInfo.Column("fieldCcQuizThumbnail__fmi_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_fc_x", new TableInfo.Column("fieldCcQuizThumbnail__fmi_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_fc_y", new TableInfo.Column("fieldCcQuizThumbnail__fmi_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_sizes", new TableInfo.Column("fieldCcQuizThumbnail__fmi_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_title", new TableInfo.Column("fieldCcQuizThumbnail__fmi_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uri", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc1280x1280", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc1280x720", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc320x424", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc640x360", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc640x640", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc640x852", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc960x1280", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc960x540", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_uriCc960x960", new TableInfo.Column("fieldCcQuizThumbnail__fmi_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__fmi_width", new TableInfo.Column("fieldCcQuizThumbnail__fmi_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__name", new TableInfo.Column("fieldCcQuizThumbnail__name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__path_alias", new TableInfo.Column("fieldCcQuizThumbnail__path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__path_pid", new TableInfo.Column("fieldCcQuizThumbnail__path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__path_langcode", new TableInfo.Column("fieldCcQuizThumbnail__path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__status", new TableInfo.Column("fieldCcQuizThumbnail__status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_height", new TableInfo.Column("fieldCcQuizThumbnail__th_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_fc_x", new TableInfo.Column("fieldCcQuizThumbnail__th_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_fc_y", new TableInfo.Column("fieldCcQuizThumbnail__th_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_sizes", new TableInfo.Column("fieldCcQuizThumbnail__th_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_title", new TableInfo.Column("fieldCcQuizThumbnail__th_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uri", new TableInfo.Column("fieldCcQuizThumbnail__th_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc1280x1280", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc1280x720", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc320x424", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc640x360", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc640x640", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc640x852", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc960x1280", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc960x540", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_uriCc960x960", new TableInfo.Column("fieldCcQuizThumbnail__th_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__th_width", new TableInfo.Column("fieldCcQuizThumbnail__th_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizThumbnail__uuid", new TableInfo.Column("fieldCcQuizThumbnail__uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_id", new TableInfo.Column("field_cc_quiz_sponsor_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_name", new TableInfo.Column("field_cc_quiz_sponsor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_level_tid", new TableInfo.Column("field_cc_quiz_sponsor_level_tid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_level_name", new TableInfo.Column("field_cc_quiz_sponsor_level_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_level_weight", new TableInfo.Column("field_cc_quiz_sponsor_level_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_name", new TableInfo.Column("field_cc_quiz_sponsor_media_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_height", new TableInfo.Column("field_cc_quiz_sponsor_media_light_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_fc_x", new TableInfo.Column("field_cc_quiz_sponsor_media_light_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_fc_y", new TableInfo.Column("field_cc_quiz_sponsor_media_light_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_sizes", new TableInfo.Column("field_cc_quiz_sponsor_media_light_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_title", new TableInfo.Column("field_cc_quiz_sponsor_media_light_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uri", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc1280x1280", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc1280x720", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc320x424", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc640x360", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc640x640", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc640x852", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc960x1280", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc960x540", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_uriCc960x960", new TableInfo.Column("field_cc_quiz_sponsor_media_light_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_light_width", new TableInfo.Column("field_cc_quiz_sponsor_media_light_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_height", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_fc_x", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_fc_y", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_sizes", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_title", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uri", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc1280x1280", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc1280x720", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc320x424", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc640x360", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc640x640", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc640x852", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc960x1280", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc960x540", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_uriCc960x960", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_media_dark_width", new TableInfo.Column("field_cc_quiz_sponsor_media_dark_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_link_uri", new TableInfo.Column("field_cc_quiz_sponsor_link_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("field_cc_quiz_sponsor_link_title", new TableInfo.Column("field_cc_quiz_sponsor_link_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_height", new TableInfo.Column("fieldCcQuizHero_fmi_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_fc_x", new TableInfo.Column("fieldCcQuizHero_fmi_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_fc_y", new TableInfo.Column("fieldCcQuizHero_fmi_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_sizes", new TableInfo.Column("fieldCcQuizHero_fmi_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_title", new TableInfo.Column("fieldCcQuizHero_fmi_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uri", new TableInfo.Column("fieldCcQuizHero_fmi_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc1280x1280", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc1280x720", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc320x424", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc640x360", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc640x640", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc640x852", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc960x1280", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc960x540", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_uriCc960x960", new TableInfo.Column("fieldCcQuizHero_fmi_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_fmi_width", new TableInfo.Column("fieldCcQuizHero_fmi_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_name", new TableInfo.Column("fieldCcQuizHero_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_path_alias", new TableInfo.Column("fieldCcQuizHero_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_path_pid", new TableInfo.Column("fieldCcQuizHero_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_path_langcode", new TableInfo.Column("fieldCcQuizHero_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_status", new TableInfo.Column("fieldCcQuizHero_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_height", new TableInfo.Column("fieldCcQuizHero_th_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_fc_x", new TableInfo.Column("fieldCcQuizHero_th_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_fc_y", new TableInfo.Column("fieldCcQuizHero_th_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_sizes", new TableInfo.Column("fieldCcQuizHero_th_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_title", new TableInfo.Column("fieldCcQuizHero_th_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uri", new TableInfo.Column("fieldCcQuizHero_th_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc1280x1280", new TableInfo.Column("fieldCcQuizHero_th_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc1280x720", new TableInfo.Column("fieldCcQuizHero_th_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc320x424", new TableInfo.Column("fieldCcQuizHero_th_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc640x360", new TableInfo.Column("fieldCcQuizHero_th_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc640x640", new TableInfo.Column("fieldCcQuizHero_th_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc640x852", new TableInfo.Column("fieldCcQuizHero_th_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc960x1280", new TableInfo.Column("fieldCcQuizHero_th_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc960x540", new TableInfo.Column("fieldCcQuizHero_th_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_uriCc960x960", new TableInfo.Column("fieldCcQuizHero_th_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_th_width", new TableInfo.Column("fieldCcQuizHero_th_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuizHero_uuid", new TableInfo.Column("fieldCcQuizHero_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcPollsChoices", new TableInfo.Column("fieldCcPollsChoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldNewsDate", new TableInfo.Column("fieldNewsDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldEditorialThumbnail", new TableInfo.Column("fieldEditorialThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_created", new TableInfo.Column("fh_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_height", new TableInfo.Column("fh_fh_fmi_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_fc_x", new TableInfo.Column("fh_fh_fmi_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_fc_y", new TableInfo.Column("fh_fh_fmi_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_sizes", new TableInfo.Column("fh_fh_fmi_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_title", new TableInfo.Column("fh_fh_fmi_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uri", new TableInfo.Column("fh_fh_fmi_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc1280x1280", new TableInfo.Column("fh_fh_fmi_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc1280x720", new TableInfo.Column("fh_fh_fmi_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc320x424", new TableInfo.Column("fh_fh_fmi_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc640x360", new TableInfo.Column("fh_fh_fmi_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc640x640", new TableInfo.Column("fh_fh_fmi_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc640x852", new TableInfo.Column("fh_fh_fmi_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc960x1280", new TableInfo.Column("fh_fh_fmi_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc960x540", new TableInfo.Column("fh_fh_fmi_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_uriCc960x960", new TableInfo.Column("fh_fh_fmi_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_fmi_width", new TableInfo.Column("fh_fh_fmi_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_name", new TableInfo.Column("fh_fh_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_path_alias", new TableInfo.Column("fh_fh_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_path_pid", new TableInfo.Column("fh_fh_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_path_langcode", new TableInfo.Column("fh_fh_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_status", new TableInfo.Column("fh_fh_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_height", new TableInfo.Column("fh_fh_th_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_fc_x", new TableInfo.Column("fh_fh_th_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_fc_y", new TableInfo.Column("fh_fh_th_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_sizes", new TableInfo.Column("fh_fh_th_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_title", new TableInfo.Column("fh_fh_th_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uri", new TableInfo.Column("fh_fh_th_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc1280x1280", new TableInfo.Column("fh_fh_th_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc1280x720", new TableInfo.Column("fh_fh_th_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc320x424", new TableInfo.Column("fh_fh_th_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc640x360", new TableInfo.Column("fh_fh_th_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc640x640", new TableInfo.Column("fh_fh_th_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc640x852", new TableInfo.Column("fh_fh_th_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc960x1280", new TableInfo.Column("fh_fh_th_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc960x540", new TableInfo.Column("fh_fh_th_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_uriCc960x960", new TableInfo.Column("fh_fh_th_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_th_width", new TableInfo.Column("fh_fh_th_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fh_uuid", new TableInfo.Column("fh_fh_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_bundle", new TableInfo.Column("fh_fhm_bundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_changed", new TableInfo.Column("fh_fhm_changed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_created", new TableInfo.Column("fh_fhm_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_defaultLangcode", new TableInfo.Column("fh_fhm_defaultLangcode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_fieldCcEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_height", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_sizes", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_title", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uri", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_thumb_width", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_thumb_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_name", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaCcVideoEntity_duration", new TableInfo.Column("fh_fhm_fieldMediaCcVideoEntity_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_height", new TableInfo.Column("fh_fhm_fieldMediaImage_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_fc_x", new TableInfo.Column("fh_fhm_fieldMediaImage_fc_x", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_fc_y", new TableInfo.Column("fh_fhm_fieldMediaImage_fc_y", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_sizes", new TableInfo.Column("fh_fhm_fieldMediaImage_sizes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_title", new TableInfo.Column("fh_fhm_fieldMediaImage_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uri", new TableInfo.Column("fh_fhm_fieldMediaImage_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc1280x1280", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc1280x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc1280x720", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc1280x720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc320x424", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc320x424", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc640x360", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc640x360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc640x640", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc640x640", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc640x852", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc640x852", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc960x1280", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc960x1280", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc960x540", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc960x540", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_uriCc960x960", new TableInfo.Column("fh_fhm_fieldMediaImage_uriCc960x960", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImage_width", new TableInfo.Column("fh_fhm_fieldMediaImage_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaImageList", new TableInfo.Column("fh_fhm_fieldMediaImageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_fieldMediaOembedVideo", new TableInfo.Column("fh_fhm_fieldMediaOembedVideo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_id", new TableInfo.Column("fh_fhm_field_video_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_name", new TableInfo.Column("fh_fhm_field_video_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_thumbnailUrl_url", new TableInfo.Column("fh_fhm_field_video_thumbnailUrl_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_thumbnailUrl_width", new TableInfo.Column("fh_fhm_field_video_thumbnailUrl_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_thumbnailUrl_height", new TableInfo.Column("fh_fhm_field_video_thumbnailUrl_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_vodid", new TableInfo.Column("fh_fhm_field_video_vodid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_ftruiheading", new TableInfo.Column("fh_fhm_field_video_ftruiheading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_ftruibody", new TableInfo.Column("fh_fhm_field_video_ftruibody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_ftruibadgeClass", new TableInfo.Column("fh_fhm_field_video_ftruibadgeClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_ftrhasLock", new TableInfo.Column("fh_fhm_field_video_ftrhasLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_ftrlocked", new TableInfo.Column("fh_fhm_field_video_ftrlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_field_video_ftrdenied", new TableInfo.Column("fh_fhm_field_video_ftrdenied", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_langcode", new TableInfo.Column("fh_fhm_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_mid", new TableInfo.Column("fh_fhm_mid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_name", new TableInfo.Column("fh_fhm_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_path_alias", new TableInfo.Column("fh_fhm_path_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_path_pid", new TableInfo.Column("fh_fhm_path_pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_path_langcode", new TableInfo.Column("fh_fhm_path_langcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_source_code", new TableInfo.Column("fh_fhm_source_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_status", new TableInfo.Column("fh_fhm_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_uuid", new TableInfo.Column("fh_fhm_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_fhm_vid", new TableInfo.Column("fh_fhm_vid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_id", new TableInfo.Column("fh_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_status", new TableInfo.Column("fh_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_type", new TableInfo.Column("fh_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fh_uuid", new TableInfo.Column("fh_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Nullable here (notNull false), unlike field_promote_on_app in NewsFeed.
            _columnsFieldCcContentReference.put("fieldPromoteOnApp", new TableInfo.Column("fieldPromoteOnApp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldShowRelatedNews", new TableInfo.Column("fieldShowRelatedNews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldShowRelatedCisu", new TableInfo.Column("fieldShowRelatedCisu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldShowSocialShareBlock", new TableInfo.Column("fieldShowSocialShareBlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcCtaSummary", new TableInfo.Column("fieldCcCtaSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcPollsExpireTime", new TableInfo.Column("fieldCcPollsExpireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcQuestions", new TableInfo.Column("fieldCcQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("submissionForm__id", new TableInfo.Column("submissionForm__id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("submissionForm__title", new TableInfo.Column("submissionForm__title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("submissionForm__uuid", new TableInfo.Column("submissionForm__uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcSubmissionSubtext", new TableInfo.Column("fieldCcSubmissionSubtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcSubmissionForm_targetId", new TableInfo.Column("fieldCcSubmissionForm_targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsFieldCcContentReference.put("fieldCcSubmissionForm_title", new TableInfo.Column("fieldCcSubmissionForm_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // BrPlaylist check: id key, with name and videoIds nullable.
         private RoomOpenHelper.ValidationResult validateBrPlaylist(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsBrPlaylist = new HashMap<String, TableInfo.Column>(3);
            _columnsBrPlaylist.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrPlaylist.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBrPlaylist.put("videoIds", new TableInfo.Column("videoIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysBrPlaylist = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesBrPlaylist = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoBrPlaylist = new TableInfo("BrPlaylist", _columnsBrPlaylist, _foreignKeysBrPlaylist, _indicesBrPlaylist);
            final TableInfo _existingBrPlaylist = TableInfo.read(db, "BrPlaylist");
            if (!_infoBrPlaylist.equals(_existingBrPlaylist)) {
               return new RoomOpenHelper.ValidationResult(false, "BrPlaylist(BrPlaylist).\n"
                     + " Expected:\n" + _infoBrPlaylist + "\n"
                     + " Found:\n" + _existingBrPlaylist);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // LiveStreamsFeed check. mediaId is the integer key even though isLive is listed first.
         private RoomOpenHelper.ValidationResult validateLiveStreamsFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsLiveStreamsFeed = new HashMap<String, TableInfo.Column>(11);
            _columnsLiveStreamsFeed.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_entryId", new TableInfo.Column("metadata_entryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_broadcastName", new TableInfo.Column("metadata_broadcastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_broadcastMeta", new TableInfo.Column("metadata_broadcastMeta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_broadcastType", new TableInfo.Column("metadata_broadcastType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_entitlements", new TableInfo.Column("metadata_entitlements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_name", new TableInfo.Column("metadata_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_description", new TableInfo.Column("metadata_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_thumbnailUrl", new TableInfo.Column("metadata_thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsLiveStreamsFeed.put("metadata_requiresDrm", new TableInfo.Column("metadata_requiresDrm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysLiveStreamsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesLiveStreamsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoLiveStreamsFeed = new TableInfo("LiveStreamsFeed", _columnsLiveStreamsFeed, _foreignKeysLiveStreamsFeed, _indicesLiveStreamsFeed);
            final TableInfo _existingLiveStreamsFeed = TableInfo.read(db, "LiveStreamsFeed");
            if (!_infoLiveStreamsFeed.equals(_existingLiveStreamsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "LiveStreamsFeed(LiveStreamsFeed).\n"
                     + " Expected:\n" + _infoLiveStreamsFeed + "\n"
                     + " Found:\n" + _existingLiveStreamsFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // MetaconfigurationFeed check: sixteen columns with id as the only key. primaryTeam and
         // both userUiSettings_ columns are integers.
         private RoomOpenHelper.ValidationResult validateMetaconfigurationFeed(final SupportSQLiteDatabase db) {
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
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // SeasonStatsFeed check: id key and a nullable player column.
         private RoomOpenHelper.ValidationResult validateSeasonStatsFeed(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsSeasonStatsFeed = new HashMap<String, TableInfo.Column>(2);
            _columnsSeasonStatsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsSeasonStatsFeed.put("player", new TableInfo.Column("player", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonStatsFeed = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesSeasonStatsFeed = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoSeasonStatsFeed = new TableInfo("SeasonStatsFeed", _columnsSeasonStatsFeed, _foreignKeysSeasonStatsFeed, _indicesSeasonStatsFeed);
            final TableInfo _existingSeasonStatsFeed = TableInfo.read(db, "SeasonStatsFeed");
            if (!_infoSeasonStatsFeed.equals(_existingSeasonStatsFeed)) {
               return new RoomOpenHelper.ValidationResult(false, "SeasonStatsFeed(SeasonStatsFeed).\n"
                     + " Expected:\n" + _infoSeasonStatsFeed + "\n"
                     + " Found:\n" + _existingSeasonStatsFeed);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // StreamingInfo check: id key, with entryId, partnerId and ks as nullable text.
         private RoomOpenHelper.ValidationResult validateStreamingInfo(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsStreamingInfo = new HashMap<String, TableInfo.Column>(4);
            _columnsStreamingInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsStreamingInfo.put("entryId", new TableInfo.Column("entryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsStreamingInfo.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsStreamingInfo.put("ks", new TableInfo.Column("ks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysStreamingInfo = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesStreamingInfo = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoStreamingInfo = new TableInfo("StreamingInfo", _columnsStreamingInfo, _foreignKeysStreamingInfo, _indicesStreamingInfo);
            final TableInfo _existingStreamingInfo = TableInfo.read(db, "StreamingInfo");
            if (!_infoStreamingInfo.equals(_existingStreamingInfo)) {
               return new RoomOpenHelper.ValidationResult(false, "StreamingInfo(StreamingInfo).\n"
                     + " Expected:\n" + _infoStreamingInfo + "\n"
                     + " Found:\n" + _existingStreamingInfo);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Match check. It has the same columns as StatsFeed but reads the Match table.
         private RoomOpenHelper.ValidationResult validateMatch(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsMatch = new HashMap<String, TableInfo.Column>(4);
            _columnsMatch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMatch.put("fensatroContestantId", new TableInfo.Column("fensatroContestantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMatch.put("matchInfo", new TableInfo.Column("matchInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsMatch.put("liveData", new TableInfo.Column("liveData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysMatch = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesMatch = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoMatch = new TableInfo("Match", _columnsMatch, _foreignKeysMatch, _indicesMatch);
            final TableInfo _existingMatch = TableInfo.read(db, "Match");
            if (!_infoMatch.equals(_existingMatch)) {
               return new RoomOpenHelper.ValidationResult(false, "Match(Match).\n"
                     + " Expected:\n" + _infoMatch + "\n"
                     + " Found:\n" + _existingMatch);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }

         // Quiz_user_game_result_entity check. All four columns have notNull true, and only
         // quiz_id has key position 1.
         private RoomOpenHelper.ValidationResult validateQuiz_user_game_result_entity(final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsQuiz_user_game_result_entity = new HashMap<String, TableInfo.Column>(4);
            _columnsQuiz_user_game_result_entity.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            // NOT NULL but not a key: notNull true with position 0, the same as score_total and
            // total_points below.
            _columnsQuiz_user_game_result_entity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsQuiz_user_game_result_entity.put("score_total", new TableInfo.Column("score_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsQuiz_user_game_result_entity.put("total_points", new TableInfo.Column("total_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
      }, "11bd3fc5675e968c32b8991ef85a4c26", "b51212c26eefdfb7052e6cb354f46038");
      // Platform helper configuration. The context and file name come from the builder's
      // DatabaseConfiguration, and the RoomOpenHelper above is the callback that drives create,
      // migrate and open.
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      // The factory chosen on the builder builds the actual SupportSQLiteOpenHelper. RoomDatabase
      // keeps the returned helper and opens the file through it on first use.
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   /**
    * Deletes every row from all 33 tables in one transaction, then checkpoints the write-ahead log
    * and vacuums to shrink the file. Table structure and room_master_table are kept, so nothing is
    * recreated or revalidated.
    */
   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread unless the builder allowed main-thread queries; the
      // deletes and VACUUM run synchronously on this thread.
      super.assertNotMainThread();
      // Fetched before the try block. If opening fails, no transaction has started and the finally
      // block is not reached.
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         // Goes through RoomDatabase's transaction methods rather than the raw connection, so the
         // invalidation tracker sees the deletes and can notify observers of these tables when the
         // outermost transaction ends.
         super.beginTransaction();
         // A DELETE without WHERE removes rows but keeps each table and its schema, so
         // onValidateSchema still passes afterwards.
         writableDatabase.execSQL("DELETE FROM `NewsCategoryFeed`");
         writableDatabase.execSQL("DELETE FROM `NewsCategoryFullListFeed`");
         writableDatabase.execSQL("DELETE FROM `NewsFeed`");
         writableDatabase.execSQL("DELETE FROM `FixtureListFeed`");
         writableDatabase.execSQL("DELETE FROM `CompetitionsFeed`");
         writableDatabase.execSQL("DELETE FROM `MatchListFeed`");
         writableDatabase.execSQL("DELETE FROM `StatsFeed`");
         writableDatabase.execSQL("DELETE FROM `PlayersFeed`");
         writableDatabase.execSQL("DELETE FROM `EventCommentaryFeed`");
         // EventTimelineFeed uses AUTOINCREMENT, and DELETE leaves its sqlite_sequence counter
         // untouched. If the highest id was 57 before clearing, the next insert afterwards gets
         // 58, not 1.
         writableDatabase.execSQL("DELETE FROM `EventTimelineFeed`");
         writableDatabase.execSQL("DELETE FROM `MerchandiseFeed`");
         writableDatabase.execSQL("DELETE FROM `PollEntity`");
         // The same holds for PollVote's auto_generate_id: ids keep counting from where they
         // stopped.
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
         // Backticks keep Match read as a table name.
         writableDatabase.execSQL("DELETE FROM `Match`");
         writableDatabase.execSQL("DELETE FROM `Quiz_user_game_result_entity`");
         // Marks the transaction for commit. It is skipped if any DELETE throws; endTransaction
         // then rolls back and every table keeps its rows.
         super.setTransactionSuccessful();
      } finally {
         // Runs whether the deletes succeeded or not. If this call ends the outermost transaction,
         // the deletes commit or roll back here.
         super.endTransaction();
         // A FULL checkpoint copies write-ahead log pages back into the main file so VACUUM can
         // release their space. The returned cursor is closed at once because only the side effect
         // is wanted.
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. If the caller had already opened one,
         // endTransaction above closed only the nested level. The connection is then still in a
         // transaction and VACUUM is skipped; the rows go only when that outer transaction
         // commits.
         if (!writableDatabase.inTransaction()) {
            // Rebuilds the file without the freed pages, so its size drops after the mass delete.
            writableDatabase.execSQL("VACUUM");
         }

      }

   }

   /**
    * Builds the tracker that onOpen sets up on the connection. It watches only the tables named
    * here, so changes to a table left out of this list never reach observers.
    */
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Empty because there are no FTS tables, so no table needs mapping to a shadow content
      // table.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      // Empty because the schema declares no database views, so no view needs expanding to the
      // tables behind it.
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // These 33 names must be the same tables that createAllTables creates. room_master_table is
      // left out because it holds Room's own bookkeeping, not entity data.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"NewsCategoryFeed", "NewsCategoryFullListFeed", "NewsFeed", "FixtureListFeed", "CompetitionsFeed", "MatchListFeed", "StatsFeed", "PlayersFeed", "EventCommentaryFeed", "EventTimelineFeed", "MerchandiseFeed", "PollEntity", "PollVote", "ClubCastProfileFeed", "AuthToken", "InspectAuthToken", "UserDetails", "VideoSectionFeed", "BraneNiaFeed", "Taxonomy", "EventTickerFeed", "ScorePredictionData", "LineupPredictionData", "FensatroTicketsFeed", "ContentFeed", "FieldCcContentReference", "BrPlaylist", "LiveStreamsFeed", "MetaconfigurationFeed", "SeasonStatsFeed", "StreamingInfo", "Match", "Quiz_user_game_result_entity"});
   }
}
