/*
 * Implements the Room database for fifteen tables at schema version 19, plus nine DAO getters.
 * createOpenHelper gives Room a delegate that creates and drops the fifteen tables and reacts to
 * create and open events. The delegate also checks, after a migration, that each table on disk has
 * the expected columns. createInvalidationTracker and clearAllTables name the same fifteen tables.
 * A table added to the CREATE statements therefore also belongs in the drop, validation, tracker
 * and delete lists. getRequiredTypeConverters lists the nine DAO interfaces that the getters
 * return, and each getter hands its DAO this database.
 */
package othermedia.android.clubcast_lib.fensatro_database;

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

import app.auth.ui.MatchesByPlayerLoader;
import app.fensatro.data.ClubCashDao;
import app.fensatro.data.EventTimelineDao;
import app.fensatro.data.EventTimelineDaoImpl;
import app.fensatro.data.FeedItemDao;
import app.fensatro.data.FensatroDao;
import app.fensatro.data.FixtureListDao;
import app.fensatro.data.FubHubLayoutFeedDaoImpl;
import app.fensatro.data.LeagueFeedDao;
import app.fensatro.data.LeagueFeedDaoImpl;
import app.fensatro.data.MatchesByPlayerDao;
import app.fensatro.data.PlayersFeedDao;
import app.fensatro.data.PollDao_Impl;
import app.fensatro.data.ProfileDao;
import app.fensatro.data.ProfileRepository;
import app.fensatro.data.TicketsDao;
import app.fixtures.FeedDao;

/**
 * Room database implementation of FensatroDatabaseBase ("fensatro_base", version 19). Each DAO
 * getter builds its DAO once per database instance and then returns that same object.
 */
public final class FensatroDatabaseBase_Impl extends FensatroDatabaseBase {
    // DAO instances, each created lazily on first access. The fields are volatile so that a thread
    // taking the unlocked fast path sees a fully built DAO.
    private volatile FeedDao _fixtureListDao;
    private volatile MatchesByPlayerLoader _matchesByPlayerDao;
    private volatile PollDao_Impl _playersFeedDao;
    private volatile ProfileRepository _profileDao;
    /**
     * _ticketsDao and _clubCashDao share the FensatroDao type. Only the mode passed at
     * construction, in ticketsDao and clubCashDao, tells the two instances apart.
     */
    private volatile FensatroDao _ticketsDao;
    private volatile FensatroDao _clubCashDao;
    private volatile EventTimelineDaoImpl _eventTimelineDao;
    private volatile FubHubLayoutFeedDaoImpl _feedItemDao;
    private volatile LeagueFeedDaoImpl _leagueFeedDao;

    /**
     * Builds the SQLite open helper Room uses for this file. A RoomOpenHelper wraps the delegate
     * below and the identity hash, and it becomes the callback of a helper made by the factory in
     * config. Room calls this while the database object is being built. The file itself is opened
     * later, when a readable or writable database is first requested.
     */
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate carries version 19. When the file's version differs, RoomOpenHelper looks
        // for migrations in config. If none cover the gap and destructive fallback is allowed, it
        // calls dropAllTables and then createAllTables; otherwise opening fails. After migrations
        // run, onValidateSchema decides whether the result is accepted.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Runs on a fresh file and again after a destructive rebuild; IF NOT EXISTS makes a
        // repeated call leave existing tables alone. Every TEXT primary key is declared NOT NULL,
        // while the INTEGER keys are left nullable, exactly as onValidateSchema expects. Any
        // change to a statement here must be matched in that method's expected columns, or the
        // next validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSearch` (`id` TEXT NOT NULL, `itemData` TEXT, PRIMARY KEY(`id`))");
        // Only id is required; sections and the four feedMetaData_ columns are plain nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSectionFeed` (`id` TEXT NOT NULL, `sections` TEXT, `feedMetaData_id` TEXT, `feedMetaData_name` TEXT, `feedMetaData_title` TEXT, `feedMetaData_target` TEXT, PRIMARY KEY(`id`))");
        // Keyed by user_id, so the file holds at most one row per user id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FensatroTicketsFeed` (`user_id` TEXT NOT NULL, `ticketMatch` TEXT, `ticketSeason` TEXT, `membership` TEXT, PRIMARY KEY(`user_id`))");
        // pollid is an INTEGER PRIMARY KEY without NOT NULL, so SQLite treats it as the rowid, and
        // inserting a null pollid gets a fresh id instead of failing. The same holds for uid in
        // ClubCastProfileFeed and ClubCashResponse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PollEntity` (`pollid` INTEGER, `pollResults` TEXT, `cid` TEXT, `lastDataFetch` INTEGER, `error` TEXT, `uid` TEXT, `pollData_pollCCResults` TEXT, `pollData_pollResults` TEXT, `pollData_fieldCcPollsExpireTime` INTEGER, `pollData_nid` INTEGER, `pollData_fieldCcStatus` TEXT, `pollData_title` TEXT, `pollData_type` TEXT, `pollData_uuid` TEXT, `pollData_fieldCcPollsChoices` TEXT, `pollData_fieldAppearInNewsFeeds` INTEGER, `pollData_vid` INTEGER, `pollData_langcode` TEXT, `pollData_promote` INTEGER, `pollData_created` INTEGER, `pollData_defaultLangcode` INTEGER, `pollData_fieldDisplayTitle` TEXT, `pollData_sticky` INTEGER, `pollData_changed` INTEGER, `pollData_status` INTEGER, `pollData_fixture_id_List` TEXT, `pollData_fieldNewsDate` INTEGER, `pollData_path_alias` TEXT, `pollData_path_pid` INTEGER, `pollData_path_langcode` TEXT, PRIMARY KEY(`pollid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayersFeed` (`id` TEXT NOT NULL, `person` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT means ids freed by deletes are not handed out again. No foreign key or
        // index links pollid here to PollEntity, so votes can exist for a poll that has no
        // PollEntity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PollVote` (`auto_generate_id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollid` INTEGER, `choice_id` INTEGER, `user_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventCommentaryFeed` (`id` TEXT NOT NULL, `events` TEXT, `event_match_matchStatus` TEXT, `event_match_isLive` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeagueFeed` (`id` TEXT NOT NULL, `lastUpdated` TEXT, `competition` TEXT, `tournamentCalendar` TEXT, `stage` TEXT, PRIMARY KEY(`id`))");
        // The key is playerExternalId. id is also NOT NULL but not part of the key, so two rows
        // may carry the same id as long as their playerExternalId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchesByPlayerFeed` (`playerExternalId` TEXT NOT NULL, `matchList_date` TEXT, `id` TEXT NOT NULL, `matches` TEXT, PRIMARY KEY(`playerExternalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClubCastProfileFeed` (`uid` INTEGER, `name` TEXT, `email` TEXT, `roles` TEXT, PRIMARY KEY(`uid`))");
        // Unlike the TEXT-keyed feeds, this table is keyed by an INTEGER id that SQLite generates,
        // so uuid has no uniqueness constraint and can repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventTimelineFeed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `type` TEXT, `fieldCcPublishDate` INTEGER, `fieldCcContentReference` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FixtureListFeed` (`contestant_id` TEXT NOT NULL, `current` TEXT, `currentExternalId` TEXT, `currentLegacyId` TEXT, `matches` TEXT, PRIMARY KEY(`contestant_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllowedContentFeed` (`id` TEXT NOT NULL, `allowedContent` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FubHubLayoutFeedItem` (`layoutId` TEXT NOT NULL, `components` TEXT, PRIMARY KEY(`layoutId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClubCashResponse` (`uid` INTEGER, `balance` REAL, `currency` TEXT, `status` TEXT, PRIMARY KEY(`uid`))");
                // room_master_table holds one row, id 42, with the schema's identity hash; INSERT
                // OR REPLACE overwrites that row whenever the tables are rebuilt. On each open,
                // RoomOpenHelper compares the stored hash with the hashes passed after this
                // delegate. The string written here must therefore equal those, or the next open
                // reports a mismatch and fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8ee3c9630e2dd86b04ed6de551322d4')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Called by RoomOpenHelper for a destructive rebuild, before createAllTables runs again.
        // IF EXISTS lets it run on a file that lacks some tables, and with no foreign keys between
        // tables the drop order does not matter. room_master_table is not dropped here;
        // createAllTables replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `VideoSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoSectionFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `FensatroTicketsFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `PollEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayersFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `PollVote`");
        _db.execSQL("DROP TABLE IF EXISTS `EventCommentaryFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `LeagueFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `MatchesByPlayerFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `ClubCastProfileFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `EventTimelineFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `FixtureListFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `AllowedContentFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `FubHubLayoutFeedItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ClubCashResponse`");
                // The callback list is read once into a local. Each callback's
                // onDestructiveMigration runs after all fifteen drops, so it sees a database
                // without these tables.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this after createAllTables on a new file, so each
                // callback's onCreate already finds the fifteen empty tables.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // mDatabase is set first, and the invalidation tracker is set up on this same
                // connection before any callback's onOpen runs. Callbacks therefore see a database
                // that can already report table changes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers before migrations run; none of the fifteen
                // tables created here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // Runs after migrations to check that the file matches this schema. For each table, in
        // creation order, it builds the expected TableInfo and reads the real one from the file.
        // The first table that differs ends the check with a message holding both descriptions,
        // and Room then refuses to open the database with that message. Tables after a mismatch
        // are not checked, so the message names only one table even when several differ.
        final HashMap<String, TableInfo.Column> _columnsVideoSearch = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, not-null flag, primary key position, default value
        // and origin. Here id is TEXT, not null and at key position 1, while itemData is nullable
        // at position 0, meaning it is not part of the key. No column in this schema declares a
        // default, so every default is null.
        _columnsVideoSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSearch.put("itemData", new TableInfo.Column("itemData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoSearch = new TableInfo("VideoSearch", _columnsVideoSearch, _foreignKeysVideoSearch, _indicesVideoSearch);
        final TableInfo _existingVideoSearch = TableInfo.read(_db, "VideoSearch");
        // equals compares the table name, columns, foreign keys and indices; the expected
        // foreign-key and index sets here are empty.
        if (!_infoVideoSearch.equals(_existingVideoSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoSearch(VideoSearch).\n"
                  + " Expected:\n" + _infoVideoSearch + "\n"
                  + " Found:\n" + _existingVideoSearch);
        }
        // Capacity 6 equals this table's six columns; each column map in this method is sized to
        // its table's column count.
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
        final TableInfo _existingVideoSectionFeed = TableInfo.read(_db, "VideoSectionFeed");
        if (!_infoVideoSectionFeed.equals(_existingVideoSectionFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoSectionFeed(VideoSectionFeed).\n"
                  + " Expected:\n" + _infoVideoSectionFeed + "\n"
                  + " Found:\n" + _existingVideoSectionFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsFensatroTicketsFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsFensatroTicketsFeed.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFensatroTicketsFeed.put("ticketMatch", new TableInfo.Column("ticketMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFensatroTicketsFeed.put("ticketSeason", new TableInfo.Column("ticketSeason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFensatroTicketsFeed.put("membership", new TableInfo.Column("membership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFensatroTicketsFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFensatroTicketsFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFensatroTicketsFeed = new TableInfo("FensatroTicketsFeed", _columnsFensatroTicketsFeed, _foreignKeysFensatroTicketsFeed, _indicesFensatroTicketsFeed);
        final TableInfo _existingFensatroTicketsFeed = TableInfo.read(_db, "FensatroTicketsFeed");
        if (!_infoFensatroTicketsFeed.equals(_existingFensatroTicketsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "FensatroTicketsFeed(FensatroTicketsFeed).\n"
                  + " Expected:\n" + _infoFensatroTicketsFeed + "\n"
                  + " Found:\n" + _existingFensatroTicketsFeed);
        }
        // Thirty columns, all nullable, including the key pollid at position 1, which matches the
        // CREATE statement where pollid has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPollEntity = new HashMap<String, TableInfo.Column>(30);
        _columnsPollEntity.put("pollid", new TableInfo.Column("pollid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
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
        final TableInfo _existingPollEntity = TableInfo.read(_db, "PollEntity");
        if (!_infoPollEntity.equals(_existingPollEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PollEntity(PollEntity).\n"
                  + " Expected:\n" + _infoPollEntity + "\n"
                  + " Found:\n" + _existingPollEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayersFeed = new HashMap<String, TableInfo.Column>(2);
        _columnsPlayersFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersFeed.put("person", new TableInfo.Column("person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayersFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayersFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayersFeed = new TableInfo("PlayersFeed", _columnsPlayersFeed, _foreignKeysPlayersFeed, _indicesPlayersFeed);
        final TableInfo _existingPlayersFeed = TableInfo.read(_db, "PlayersFeed");
        if (!_infoPlayersFeed.equals(_existingPlayersFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayersFeed(PlayersFeed).\n"
                  + " Expected:\n" + _infoPlayersFeed + "\n"
                  + " Found:\n" + _existingPlayersFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsPollVote = new HashMap<String, TableInfo.Column>(4);
        // auto_generate_id is expected nullable at key position 1, matching its inline INTEGER
        // PRIMARY KEY AUTOINCREMENT declaration.
        _columnsPollVote.put("auto_generate_id", new TableInfo.Column("auto_generate_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollVote.put("pollid", new TableInfo.Column("pollid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollVote.put("choice_id", new TableInfo.Column("choice_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPollVote.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPollVote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPollVote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPollVote = new TableInfo("PollVote", _columnsPollVote, _foreignKeysPollVote, _indicesPollVote);
        final TableInfo _existingPollVote = TableInfo.read(_db, "PollVote");
        if (!_infoPollVote.equals(_existingPollVote)) {
          return new RoomOpenHelper.ValidationResult(false, "PollVote(PollVote).\n"
                  + " Expected:\n" + _infoPollVote + "\n"
                  + " Found:\n" + _existingPollVote);
        }
        final HashMap<String, TableInfo.Column> _columnsEventCommentaryFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsEventCommentaryFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCommentaryFeed.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCommentaryFeed.put("event_match_matchStatus", new TableInfo.Column("event_match_matchStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCommentaryFeed.put("event_match_isLive", new TableInfo.Column("event_match_isLive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCommentaryFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventCommentaryFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventCommentaryFeed = new TableInfo("EventCommentaryFeed", _columnsEventCommentaryFeed, _foreignKeysEventCommentaryFeed, _indicesEventCommentaryFeed);
        final TableInfo _existingEventCommentaryFeed = TableInfo.read(_db, "EventCommentaryFeed");
        if (!_infoEventCommentaryFeed.equals(_existingEventCommentaryFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "EventCommentaryFeed(EventCommentaryFeed).\n"
                  + " Expected:\n" + _infoEventCommentaryFeed + "\n"
                  + " Found:\n" + _existingEventCommentaryFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsLeagueFeed = new HashMap<String, TableInfo.Column>(5);
        _columnsLeagueFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeagueFeed.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeagueFeed.put("competition", new TableInfo.Column("competition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeagueFeed.put("tournamentCalendar", new TableInfo.Column("tournamentCalendar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeagueFeed.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagueFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagueFeed = new TableInfo("LeagueFeed", _columnsLeagueFeed, _foreignKeysLeagueFeed, _indicesLeagueFeed);
        final TableInfo _existingLeagueFeed = TableInfo.read(_db, "LeagueFeed");
        if (!_infoLeagueFeed.equals(_existingLeagueFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "LeagueFeed(LeagueFeed).\n"
                  + " Expected:\n" + _infoLeagueFeed + "\n"
                  + " Found:\n" + _existingLeagueFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsMatchesByPlayerFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsMatchesByPlayerFeed.put("playerExternalId", new TableInfo.Column("playerExternalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchesByPlayerFeed.put("matchList_date", new TableInfo.Column("matchList_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected NOT NULL at key position 0, while playerExternalId holds position 1.
        // Changing either flag here without the matching CREATE statement change would make
        // validation fail.
        _columnsMatchesByPlayerFeed.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatchesByPlayerFeed.put("matches", new TableInfo.Column("matches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchesByPlayerFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchesByPlayerFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchesByPlayerFeed = new TableInfo("MatchesByPlayerFeed", _columnsMatchesByPlayerFeed, _foreignKeysMatchesByPlayerFeed, _indicesMatchesByPlayerFeed);
        final TableInfo _existingMatchesByPlayerFeed = TableInfo.read(_db, "MatchesByPlayerFeed");
        if (!_infoMatchesByPlayerFeed.equals(_existingMatchesByPlayerFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "MatchesByPlayerFeed(MatchesByPlayerFeed).\n"
                  + " Expected:\n" + _infoMatchesByPlayerFeed + "\n"
                  + " Found:\n" + _existingMatchesByPlayerFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsClubCastProfileFeed = new HashMap<String, TableInfo.Column>(4);
        _columnsClubCastProfileFeed.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubCastProfileFeed.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubCastProfileFeed.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubCastProfileFeed.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubCastProfileFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubCastProfileFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubCastProfileFeed = new TableInfo("ClubCastProfileFeed", _columnsClubCastProfileFeed, _foreignKeysClubCastProfileFeed, _indicesClubCastProfileFeed);
        final TableInfo _existingClubCastProfileFeed = TableInfo.read(_db, "ClubCastProfileFeed");
        if (!_infoClubCastProfileFeed.equals(_existingClubCastProfileFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "ClubCastProfileFeed(ClubCastProfileFeed).\n"
                  + " Expected:\n" + _infoClubCastProfileFeed + "\n"
                  + " Found:\n" + _existingClubCastProfileFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsEventTimelineFeed = new HashMap<String, TableInfo.Column>(5);
        // id is nullable at key position 1, like pollid; a null id on insert is filled in by
        // SQLite.
        _columnsEventTimelineFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTimelineFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTimelineFeed.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTimelineFeed.put("fieldCcPublishDate", new TableInfo.Column("fieldCcPublishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTimelineFeed.put("fieldCcContentReference", new TableInfo.Column("fieldCcContentReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTimelineFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTimelineFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTimelineFeed = new TableInfo("EventTimelineFeed", _columnsEventTimelineFeed, _foreignKeysEventTimelineFeed, _indicesEventTimelineFeed);
        final TableInfo _existingEventTimelineFeed = TableInfo.read(_db, "EventTimelineFeed");
        if (!_infoEventTimelineFeed.equals(_existingEventTimelineFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "EventTimelineFeed(EventTimelineFeed).\n"
                  + " Expected:\n" + _infoEventTimelineFeed + "\n"
                  + " Found:\n" + _existingEventTimelineFeed);
        }
        // contestant_id is the only required column; current, currentExternalId, currentLegacyId
        // and matches may all be null.
        final HashMap<String, TableInfo.Column> _columnsFixtureListFeed = new HashMap<String, TableInfo.Column>(5);
        _columnsFixtureListFeed.put("contestant_id", new TableInfo.Column("contestant_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtureListFeed.put("current", new TableInfo.Column("current", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtureListFeed.put("currentExternalId", new TableInfo.Column("currentExternalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtureListFeed.put("currentLegacyId", new TableInfo.Column("currentLegacyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFixtureListFeed.put("matches", new TableInfo.Column("matches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFixtureListFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFixtureListFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFixtureListFeed = new TableInfo("FixtureListFeed", _columnsFixtureListFeed, _foreignKeysFixtureListFeed, _indicesFixtureListFeed);
        final TableInfo _existingFixtureListFeed = TableInfo.read(_db, "FixtureListFeed");
        if (!_infoFixtureListFeed.equals(_existingFixtureListFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "FixtureListFeed(FixtureListFeed).\n"
                  + " Expected:\n" + _infoFixtureListFeed + "\n"
                  + " Found:\n" + _existingFixtureListFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsAllowedContentFeed = new HashMap<String, TableInfo.Column>(2);
        _columnsAllowedContentFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllowedContentFeed.put("allowedContent", new TableInfo.Column("allowedContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowedContentFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowedContentFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowedContentFeed = new TableInfo("AllowedContentFeed", _columnsAllowedContentFeed, _foreignKeysAllowedContentFeed, _indicesAllowedContentFeed);
        final TableInfo _existingAllowedContentFeed = TableInfo.read(_db, "AllowedContentFeed");
        if (!_infoAllowedContentFeed.equals(_existingAllowedContentFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "AllowedContentFeed(AllowedContentFeed).\n"
                  + " Expected:\n" + _infoAllowedContentFeed + "\n"
                  + " Found:\n" + _existingAllowedContentFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsFubHubLayoutFeedItem = new HashMap<String, TableInfo.Column>(2);
        _columnsFubHubLayoutFeedItem.put("layoutId", new TableInfo.Column("layoutId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFubHubLayoutFeedItem.put("components", new TableInfo.Column("components", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFubHubLayoutFeedItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFubHubLayoutFeedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFubHubLayoutFeedItem = new TableInfo("FubHubLayoutFeedItem", _columnsFubHubLayoutFeedItem, _foreignKeysFubHubLayoutFeedItem, _indicesFubHubLayoutFeedItem);
        final TableInfo _existingFubHubLayoutFeedItem = TableInfo.read(_db, "FubHubLayoutFeedItem");
        if (!_infoFubHubLayoutFeedItem.equals(_existingFubHubLayoutFeedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "FubHubLayoutFeedItem(FubHubLayoutFeedItem).\n"
                  + " Expected:\n" + _infoFubHubLayoutFeedItem + "\n"
                  + " Found:\n" + _existingFubHubLayoutFeedItem);
        }
        final HashMap<String, TableInfo.Column> _columnsClubCashResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsClubCashResponse.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // balance is the only REAL column in the schema.
        _columnsClubCashResponse.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubCashResponse.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubCashResponse.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubCashResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClubCashResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubCashResponse = new TableInfo("ClubCashResponse", _columnsClubCashResponse, _foreignKeysClubCashResponse, _indicesClubCashResponse);
        final TableInfo _existingClubCashResponse = TableInfo.read(_db, "ClubCashResponse");
        if (!_infoClubCashResponse.equals(_existingClubCashResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "ClubCashResponse(ClubCashResponse).\n"
                  + " Expected:\n" + _infoClubCashResponse + "\n"
                  + " Found:\n" + _existingClubCashResponse);
        }
                // Reached only when all fifteen tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d8ee3c9630e2dd86b04ed6de551322d4", "d8ee3c9630e2dd86b04ed6de551322d4");
        // The file name comes from config; a null name gives an in-memory database. The helper
        // comes from the configured factory with RoomOpenHelper as its callback, so create,
        // upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views. Observers are keyed by these 15 table names, the same
        // list that clearAllTables empties.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The order of names here does not matter, but each name must match its CREATE statement
        // exactly. A table left out would not notify observers when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoSearch", "VideoSectionFeed", "FensatroTicketsFeed", "PollEntity", "PlayersFeed", "PollVote", "EventCommentaryFeed", "LeagueFeed", "MatchesByPlayerFeed", "ClubCastProfileFeed", "EventTimelineFeed", "FixtureListFeed", "AllowedContentFeed", "FubHubLayoutFeedItem", "ClubCashResponse");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        // Getting the writable database may first open the file, which can run migrations and
        // schema validation before any delete.
        final SupportSQLiteDatabase _supportDatabase = super.getOpenHelper().getWritableDatabase();
        // The transaction goes through the database's own beginTransaction and endTransaction
        // rather than the raw connection's. This lets the invalidation tracker see the change and
        // notify observers of the emptied tables.
        try {
            // All deletes run in one transaction; if one throws, endTransaction rolls all back.
            super.beginTransaction();
      // With no foreign keys, the delete order does not matter. DELETE does not reset the
      // sqlite_sequence counters of the AUTOINCREMENT tables PollVote and EventTimelineFeed, so
      // ids inserted after a clear continue above the old ones.
      _supportDatabase.execSQL("DELETE FROM `VideoSearch`");
      _supportDatabase.execSQL("DELETE FROM `VideoSectionFeed`");
      _supportDatabase.execSQL("DELETE FROM `FensatroTicketsFeed`");
      _supportDatabase.execSQL("DELETE FROM `PollEntity`");
      _supportDatabase.execSQL("DELETE FROM `PlayersFeed`");
      _supportDatabase.execSQL("DELETE FROM `PollVote`");
      _supportDatabase.execSQL("DELETE FROM `EventCommentaryFeed`");
      _supportDatabase.execSQL("DELETE FROM `LeagueFeed`");
      _supportDatabase.execSQL("DELETE FROM `MatchesByPlayerFeed`");
      _supportDatabase.execSQL("DELETE FROM `ClubCastProfileFeed`");
      _supportDatabase.execSQL("DELETE FROM `EventTimelineFeed`");
      _supportDatabase.execSQL("DELETE FROM `FixtureListFeed`");
      _supportDatabase.execSQL("DELETE FROM `AllowedContentFeed`");
      _supportDatabase.execSQL("DELETE FROM `FubHubLayoutFeedItem`");
      _supportDatabase.execSQL("DELETE FROM `ClubCashResponse`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after either commit or rollback. The checkpoint copies the
            // write-ahead log into the main file, and its cursor is closed at once because only
            // that side effect is wanted.
            _supportDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction.
            if (!_supportDatabase.inTransaction()) {
                // VACUUM rebuilds the file to give back the space freed by the deletes. When a
                // caller's outer transaction is still open, endTransaction above leaves
                // inTransaction true and the VACUUM is skipped.
                _supportDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type maps to an empty list: no DAO needs a type converter supplied at build time.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keys are the DAO interfaces that the getters return, not the classes they build; there
        // is one entry for each of the nine getters.
        _typeConvertersMap.put(FixtureListDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MatchesByPlayerDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PlayersFeedDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ProfileDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TicketsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ClubCashDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EventTimelineDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FeedItemDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LeagueFeedDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // This set and the auto-migration list below are both empty. Reaching version 19 from an
        // older file therefore depends on migrations given to the database builder, or on a
        // destructive rebuild through dropAllTables.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new java.util.ArrayList<Migration>();
        return _autoMigrations;
    }

    /**
     * All nine getters follow this pattern. The unlocked read returns an existing DAO at once;
     * only first calls take synchronized(this), which is the same monitor for every getter. For
     * example, suppose two threads call this at once on a new instance. Both see null, and one
     * enters the lock and builds the FeedDao. The other enters after, sees the field set, and
     * returns the same object.
     */
    @Override
    public FixtureListDao fixtureListDao() {
        if (_fixtureListDao != null) {
            return _fixtureListDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two racing threads share one DAO.
                if (_fixtureListDao == null) {
                    // FeedDao is built with this database, and the declared return type shows it
                    // implements FixtureListDao.
                    _fixtureListDao = new FeedDao(this);
                }
                // The field is read again inside the lock for the return, so a thread that lost
                // the race returns the instance the winner stored.
                return _fixtureListDao;
            }
        }
    }

    @Override
    public MatchesByPlayerDao matchesByPlayerDao() {
        if (_matchesByPlayerDao != null) {
            return _matchesByPlayerDao;
        } else {
            synchronized (this) {
                if (_matchesByPlayerDao == null) {
                    // A MatchesByPlayerLoader built on this database, returned as the
                    // MatchesByPlayerDao.
                    _matchesByPlayerDao = new MatchesByPlayerLoader(this);
                }
                return _matchesByPlayerDao;
            }
        }
    }

    @Override
    public PlayersFeedDao playersFeedDao() {
        if (_playersFeedDao != null) {
            return _playersFeedDao;
        } else {
            synchronized (this) {
                if (_playersFeedDao == null) {
                    // The players feed DAO is a PollDao_Impl built on this database.
                    _playersFeedDao = new PollDao_Impl(this);
                }
                return _playersFeedDao;
            }
        }
    }

    @Override
    public ProfileDao profileDao() {
        if (_profileDao != null) {
            return _profileDao;
        } else {
            synchronized (this) {
                if (_profileDao == null) {
                    // A ProfileRepository, returned as the ProfileDao.
                    _profileDao = new ProfileRepository(this);
                }
                return _profileDao;
            }
        }
    }

    @Override
    public TicketsDao ticketsDao() {
        if (_ticketsDao != null) {
            return _ticketsDao;
        } else {
            synchronized (this) {
                if (_ticketsDao == null) {
                    // Mode 1 serves the tickets table.
                    _ticketsDao = new FensatroDao(this, 1);
                }
                return _ticketsDao;
            }
        }
    }

    @Override
    public ClubCashDao clubCashDao() {
        if (_clubCashDao != null) {
            return _clubCashDao;
        } else {
            synchronized (this) {
                if (_clubCashDao == null) {
                    // Mode 0 serves the club cash table; it is a separate instance from the
                    // tickets DAO.
                    _clubCashDao = new FensatroDao(this, 0);
                }
                return _clubCashDao;
            }
        }
    }

    @Override
    public EventTimelineDao eventTimelineDao() {
        if (_eventTimelineDao != null) {
            return _eventTimelineDao;
        } else {
            synchronized (this) {
                if (_eventTimelineDao == null) {
                    _eventTimelineDao = new EventTimelineDaoImpl(this);
                }
                return _eventTimelineDao;
            }
        }
    }

    @Override
    public FeedItemDao feedItemDao() {
        if (_feedItemDao != null) {
            return _feedItemDao;
        } else {
            synchronized (this) {
                if (_feedItemDao == null) {
                    // A FubHubLayoutFeedDaoImpl, returned as the FeedItemDao.
                    _feedItemDao = new FubHubLayoutFeedDaoImpl(this);
                }
                return _feedItemDao;
            }
        }
    }

    @Override
    public LeagueFeedDao leagueFeedDao() {
        if (_leagueFeedDao != null) {
            return _leagueFeedDao;
        } else {
            synchronized (this) {
                if (_leagueFeedDao == null) {
                    _leagueFeedDao = new LeagueFeedDaoImpl(this);
                }
                return _leagueFeedDao;
            }
        }
    }
}
