/*
 * Binds a ClubCashResponse to Room's INSERT OR REPLACE for its table, so inserting a row whose uid
 * already exists overwrites it. Each of the four fields goes to the placeholder matching its
 * column position, and a null field is bound as SQL NULL rather than skipped, so every placeholder
 * is bound on each insert.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse;

public final class ClubCashInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ClubCashResponse` (`uid`,`balance`,`currency`,`status`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ClubCashResponse clubCashResponse = (ClubCashResponse)value;
        if (clubCashResponse.getUid() == null) {
            statement.bindNull(1);
        } else {
            // The uid is bound as a long because SQLite integer binding takes a long;
            // QueryCallable reads it back with getInt.
            statement.bindLong(1, (long)clubCashResponse.getUid());
        }

        if (clubCashResponse.getBalance() == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, clubCashResponse.getBalance());
        }
        if (clubCashResponse.getCurrency() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, clubCashResponse.getCurrency());
        }
        if (clubCashResponse.getStatus() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, clubCashResponse.getStatus());
        }

    }
    public ClubCashInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
