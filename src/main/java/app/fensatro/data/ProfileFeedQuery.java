/*
 * Reads one ClubCastProfileFeed from a pooled Room query run against the database returned by the
 * ProfileRepository's getOwner. The cursor's first row fills uid, name, email and roles, and
 * StringListConverter rebuilds roles from its stored text. An empty result gives null, and any
 * further rows are ignored.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.fixtures2.StringListConverter;
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;

public final class ProfileFeedQuery implements Callable<ClubCastProfileFeed> {
    public final ProfileRepository dao;
    public final RoomSQLiteQuery query;

    public ProfileFeedQuery(ProfileRepository profileRepository, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = profileRepository;
        this.query = roomSQLiteQuery;
    }

    /**
     * The pooled query is returned only when this object is finalized, so repeated calls to call
     * reuse the same bound query.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final ClubCastProfileFeed call() throws Exception {
        ClubCastProfileFeed _result;
        // this.dao.database must be a FensatroDatabaseBase_Impl, or the cast throws
        // ClassCastException.
        Cursor _cursor = DBUtil.query((FensatroDatabaseBase_Impl) this.dao.getOwner(), this.query, false, null);
        try {
            // Column lookups happen before moveToFirst, so a missing column throws even when no
            // row matches.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int rolesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            if (_cursor.moveToFirst()) {
                _result = new ClubCastProfileFeed();
                // getInt would read NULL as 0, so isNull is checked first to keep a missing uid as
                // null.
                Integer uid = _cursor.isNull(uidIndex) ? null : Integer.valueOf(_cursor.getInt(uidIndex));
                _result.setUid(uid);
                String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                _result.setName(name);
                String email = _cursor.isNull(emailIndex) ? null : _cursor.getString(emailIndex);
                _result.setEmail(email);
                String roles = _cursor.isNull(rolesIndex) ? null : _cursor.getString(rolesIndex);
                _result.setRoles(StringListConverter.deserialize(roles));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even if a setter or the converter throws.
            _cursor.close();
        }
    }
}
