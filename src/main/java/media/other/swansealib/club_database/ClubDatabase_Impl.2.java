package media.other.swansealib.club_database;

import app.adapter.NewsDatabaseHolder;

import app.fensatro.data.BraneNiaDao;
import app.fensatro.data.FeedDaoImpl;
import app.fensatro.data.MetaconfigurationDao;
import app.fensatro.data.PollDao_Impl;
import app.fensatro.data.StatsDao;

import common.ClickAction4;

import converter.ConverterHolder;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.MetaConfigStore;
import app.data.VideoSectionRepository;

import database.AuthDao;
import app.database.ContentFeedDao;
import app.database.ContentFeedDaoImpl;
import app.database.ContentReferenceDao;
import app.database.ContentReferenceDaoImpl;
import app.database.EmptyDao;
import app.database.EventCommentaryDao;
import app.database.LineupPredictionDao;
import app.database.MatchDao;
import app.database.MatchDaoImpl;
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
import app.database.ScorePredictionDaoImpl;
import app.database.SeasonStatsDao;
import database.SettingsDao;
import app.database.StubDao;
import app.database.TaxonomyDao;
import database.UserDao;
import app.database.VideoSectionDao;

import app.fixtures.FeedDao;

/**
 * Concrete ClubDatabase. Every DAO accessor follows one pattern: a single instance per database
 * object, created on first call and given this database in its constructor. Fields are paired with
 * accessors by the code, not by name. For example, feedDao() uses attendanceDao and streamDao()
 * uses authTokenDao.
 */
public final class ClubDatabase_Impl extends ClubDatabase {
    // DAO instances, each created lazily on first access
    public volatile MetaConfigStore metaConfigStore;
    public volatile FeedDaoImpl fixtureListDao;
    public volatile FeedDao eventCommentaryDao;
    public volatile NewsDatabaseHolder matchListDao;
    public volatile PollDao_Impl newsDao;
    public volatile ScorePredictionDaoImpl authTokenDao;
    public volatile ContentFeedDaoImpl attendanceDao;
    public volatile ContentReferenceDaoImpl contentReferenceDao;
    public volatile ConverterHolder converterDao;
    public volatile FeedDaoImpl seasonStatsDao;
    public volatile MatchDaoImpl matchDao;
    public volatile VideoSectionRepository videoSectionDao;
    public volatile PollDao_Impl quizUserGameResultDao;
    public volatile FeedDao taxonomyDao;
    public volatile ClickAction4 stubDao;

    @Override
    public final ContentFeedDao feedDao() {
        // Lock-free fast path once the instance exists. The field is volatile, so a reference
        // published by another thread is seen here together with the fully built object.
        if (attendanceDao != null) {
            return attendanceDao;
        }
        // Every accessor locks on this same object, so first calls from different threads are
        // serialised across all DAOs, not per DAO.
        synchronized (this) {
            // Re-check under the lock, because another thread may have created the instance
            // between the first check and taking the lock. Skipping it would hand out two
            // different instances for one accessor.
            if (attendanceDao == null) {
                attendanceDao = new ContentFeedDaoImpl(this);
            }
            return attendanceDao;
        }
    }

    @Override
    public final EventCommentaryDao eventCommentaryDao() {
        if (eventCommentaryDao != null) {
            return eventCommentaryDao;
        }
        synchronized (this) {
            if (eventCommentaryDao == null) {
                // The same FeedDao class also backs taxonomyDao() with a second argument of 3. The
                // two are separate instances kept in separate fields.
                eventCommentaryDao = new FeedDao(this, 2);
            }
            return eventCommentaryDao;
        }
    }

    @Override
    public final PlaceholderDao22 converterDao() {
        if (converterDao != null) {
            return converterDao;
        }
        synchronized (this) {
            if (converterDao == null) {
                converterDao = new ConverterHolder(this);
            }
            return converterDao;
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
        return typeConvertersMap;
    }

    @Override
    public final QuizUserGameResultDao quizUserGameResultDao() {
        if (quizUserGameResultDao != null) {
            return quizUserGameResultDao;
        }
        synchronized (this) {
            if (quizUserGameResultDao == null) {
                // PollDao_Impl also backs newsDao(), there with a second argument of 2. Each
                // accessor keeps its own instance.
                quizUserGameResultDao = new PollDao_Impl(this, 1);
            }
            return quizUserGameResultDao;
        }
    }

    @Override
    public final PlaceholderDao3 fixtureListDao() {
        if (fixtureListDao != null) {
            return fixtureListDao;
        }
        synchronized (this) {
            if (fixtureListDao == null) {
                // FeedDaoImpl also backs seasonStatsDao(), there with a second argument of 2. Each
                // accessor keeps its own instance.
                fixtureListDao = new FeedDaoImpl(this, 1);
            }
            return fixtureListDao;
        }
    }

    @Override
    public final MatchListDao matchListDao() {
        if (matchListDao != null) {
            return matchListDao;
        }
        synchronized (this) {
            if (matchListDao == null) {
                matchListDao = new NewsDatabaseHolder(this);
            }
            return matchListDao;
        }
    }

    @Override
    public final NewsDao newsDao() {
        if (newsDao != null) {
            return newsDao;
        }
        synchronized (this) {
            if (newsDao == null) {
                // Same class as quizUserGameResultDao() but with a second argument of 2, stored in
                // its own field.
                newsDao = new PollDao_Impl(this, 2);
            }
            return newsDao;
        }
    }

    @Override
    public final StubDao stubDao() {
        if (stubDao != null) {
            return stubDao;
        }
        synchronized (this) {
            if (stubDao == null) {
                stubDao = new ClickAction4(this);
            }
            return stubDao;
        }
    }

    @Override
    public final ContentReferenceDao contentReferenceDao() {
        if (contentReferenceDao != null) {
            return contentReferenceDao;
        }
        synchronized (this) {
            if (contentReferenceDao == null) {
                contentReferenceDao = new ContentReferenceDaoImpl(this);
            }
            return contentReferenceDao;
        }
    }

    @Override
    public final ScorePredictionDao streamDao() {
        if (authTokenDao != null) {
            return authTokenDao;
        }
        synchronized (this) {
            if (authTokenDao == null) {
                authTokenDao = new ScorePredictionDaoImpl(this);
            }
            return authTokenDao;
        }
    }

    @Override
    public final SeasonStatsDao seasonStatsDao() {
        if (seasonStatsDao != null) {
            return seasonStatsDao;
        }
        synchronized (this) {
            if (seasonStatsDao == null) {
                // Same class as fixtureListDao() but with a second argument of 2, stored in its
                // own field.
                seasonStatsDao = new FeedDaoImpl(this, 2);
            }
            return seasonStatsDao;
        }
    }

    @Override
    public final MatchDao matchDao() {
        if (matchDao != null) {
            return matchDao;
        }
        synchronized (this) {
            if (matchDao == null) {
                matchDao = new MatchDaoImpl(this);
            }
            return matchDao;
        }
    }

    @Override
    public final TaxonomyDao taxonomyDao() {
        if (taxonomyDao != null) {
            return taxonomyDao;
        }
        synchronized (this) {
            if (taxonomyDao == null) {
                taxonomyDao = new FeedDao(this, 3);
            }
            return taxonomyDao;
        }
    }

    @Override
    public final VideoSectionDao videoSectionDao() {
        if (videoSectionDao != null) {
            return videoSectionDao;
        }
        synchronized (this) {
            if (videoSectionDao == null) {
                videoSectionDao = new VideoSectionRepository(this);
            }
            return videoSectionDao;
        }
    }
}
