/*
 * The Room constructor wires insertAdapter and deleteStatement to the database; the Context
 * constructor leaves both null and points target at the shared ConfigRepository, creating it if
 * needed. Each method casts target to the type of one role, so calling it on a store of the other
 * role throws. The DAO methods follow Room's pattern of a guarded, explicitly committed
 * transaction, and getInstance builds the tickets role.
 */
package app.data;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.MetaconfigurationInsertAdapter;
import app.fensatro.ConfigRepository;
import app.fensatro.data.MetaconfigurationDao;
import app.fensatro.data.MetaconfigurationDeleteStatement;
import app.fensatro.data.MetaconfigurationFeedLoader;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.HashMap;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason;

/**
 * One class in two roles, chosen by the constructor. Built with the club database it is the Room
 * implementation of MetaconfigurationDao (target is the database). Built with a Context it is the
 * shared tickets store (target is the ConfigRepository that fetches tickets): it keeps the
 * signed-in user's match and season tickets by ticket id.
 */
public final class MetaConfigStore implements MetaconfigurationDao {
    /**
     * Filled on the first getInstance call with a store of the tickets role.
     */
    public static MetaConfigStore instance;

    public final Object target;
    public final MetaconfigurationInsertAdapter insertAdapter;
    public final MetaconfigurationDeleteStatement deleteStatement;
    public final HashMap<String, Object> cache = new HashMap<>(0);
    public final HashMap<String, TicketMatch> matchTickets = new HashMap<>(0);
    public final HashMap<String, TicketSeason> seasonTickets = new HashMap<>(0);

    public MetaConfigStore(ClubDatabase_Impl database) {
        this.target = database;
        this.insertAdapter = new MetaconfigurationInsertAdapter(database);
        this.deleteStatement = new MetaconfigurationDeleteStatement(database, 0);
    }

    public MetaConfigStore(Context context) {
        // Created under the ConfigRepository class lock and checked again inside it, so concurrent
        // callers share one repository.
        if (ConfigRepository.instance == null) {
            synchronized (ConfigRepository.class) {
                if (ConfigRepository.instance == null) {
                    ConfigRepository.instance = new ConfigRepository(context);
                }
            }
        }
        this.target = ConfigRepository.instance;
        this.insertAdapter = null;
        this.deleteStatement = null;
    }

    /**
     * The Context of the first call builds the store; later callers get that same store whatever
     * Context they pass.
     */
    public static MetaConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (MetaConfigStore.class) {
                if (instance == null) {
                    instance = new MetaConfigStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the user's ticket list (tickets role).
     */
    public final Observable<FensatroTicketsFeed> fetchTickets() {
        return ((ConfigRepository) this.target).fetchTickets();
    }

    @Override
    public final void deleteAll() {
        final RoomDatabase database = (RoomDatabase) this.target;
        // Room's guard against running this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The compiled DELETE is borrowed from deleteStatement; the finally block hands it back
        // even if the update throws.
        final SupportSQLiteStatement statement = this.deleteStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark endTransaction rolls back, so a failed delete leaves the table as
            // it was.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public final Maybe<MetaconfigurationFeed> getAll() {
        // Takes no bind arguments; nothing is read until the Maybe is subscribed, since
        // fromCallable defers the loader's call.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MetaConfigurationFeed", 0);
        return Maybe.fromCallable(new MetaconfigurationFeedLoader(this, statement));
    }

    @Override
    public final void insert(MetaconfigurationFeed feed) {
        final RoomDatabase database = (RoomDatabase) this.target;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAdapter is null in the tickets role, but the RoomDatabase cast above fails
            // first on such a store.
            this.insertAdapter.insert(feed);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
