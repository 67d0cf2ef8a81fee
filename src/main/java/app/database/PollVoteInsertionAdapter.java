/*
 * Binds a PollVote into an insert-or-replace statement on the PollVote table for Room's insertion
 * machinery.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote;

public final class PollVoteInsertionAdapter extends EntityInsertionAdapter<PollVote> {
    @Override
    public final String createQuery() {
        // The four placeholders follow this column order, which bind relies on, so changing one
        // requires changing the other.
        return "INSERT OR REPLACE INTO `PollVote` (`auto_generate_id`,`pollid`,`choice_id`,`user_id`) VALUES (?,?,?,?)";
    }

    public PollVoteInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, PollVote pollVote) {
        // Statement indexes are 1-based and match the column list above. Each field is bound as
        // SQL NULL when it is null and as a long otherwise, except user_id, which is bound as
        // text.
        if (pollVote.getAuto_generate_id() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, pollVote.getAuto_generate_id().longValue());
        }
        if (pollVote.getPollid() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, pollVote.getPollid().longValue());
        }
        if (pollVote.getChoice_id() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, pollVote.getChoice_id().longValue());
        }
        if (pollVote.getUser_id() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, pollVote.getUser_id());
        }
    }
}
