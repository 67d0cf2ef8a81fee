/*
 * Loads a single MetaconfigurationFeed from the club database when run as a Callable, using the
 * prepared Room query it was given. call runs the query, resolves sixteen columns by name, and
 * builds the entity from the first row only. Along the way it rebuilds the two embedded groups and
 * decodes list and JSON columns with the converters. The loader holds the query and releases it in
 * finalize, once the loader itself is no longer reachable.
 */
package app.fensatro.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.data.MetaConfigStore;
import app.fixtures2.CalendarListConverter;
import app.fixtures2.JsonObjectConverter;
import app.fixtures2.OurTeamListConverter;
import app.fixtures2.RoleBasedEntitlementListConverter;
import app.fixtures2.SponsorListConverter;
import app.fixtures2.StringListConverter;
import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.Streamamg;
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.UserUiSettings;

public final class MetaconfigurationFeedLoader implements Callable<MetaconfigurationFeed> {
    /**
     * Supplies the database through its target field, which call casts to ClubDatabase_Impl.
     */
    public final MetaConfigStore owner;
    /**
     * Prepared query, bound by the caller. call executes it and finalize releases it.
     */
    public final RoomSQLiteQuery query;

    public MetaconfigurationFeedLoader(MetaConfigStore metaConfigStore, RoomSQLiteQuery roomSQLiteQuery) {
        this.owner = metaConfigStore;
        this.query = roomSQLiteQuery;
    }

    /**
     * Runs at garbage collection, so the query is released once, when the loader becomes
     * unreachable, and not after each call.
     */
    public void finalize() {
        this.query.release();
    }

    public MetaconfigurationFeed call() throws Exception {
        Cursor query2 = DBUtil.query((ClubDatabase_Impl) this.owner.target, this.query, false, null);
        try {
            // Each column is looked up by name and the lookup throws if the column is absent, so a
            // result missing any of these sixteen columns fails before a row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "seasonStart");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "seasonAdvanceDays");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "primaryTeam");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "ourTeams");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "tournamentCalendars");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "sponsors");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "crest_version");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "appConfiguration");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "default_identity_provider");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "identity_providers");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "default_language");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "supported_language");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "streamamg_roleBasedEntitlements");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "userUiSettings_disallowOwnDobChange");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "userUiSettings_disallowOwnNameChange");
            // Stays null when the query returns no rows, so an empty table yields null rather than
            // an empty feed.
            MetaconfigurationFeed metaconfigurationFeed = null;
            // Only the first row is read; any further rows are ignored.
            if (query2.moveToFirst()) {
                // The Streamamg group is created only when its single column is non-NULL;
                // otherwise the feed gets a null Streamamg.
                Streamamg streamamg = (query2.isNull(columnIndexOrThrow14) && query2.isNull(columnIndexOrThrow14)) ? null : new Streamamg();
                if (!query2.isNull(columnIndexOrThrow14) || !query2.isNull(columnIndexOrThrow14)) {
                    streamamg.setRoleBasedEntitlements(RoleBasedEntitlementListConverter.deserialize(query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14)));
                }
                // UserUiSettings exists when at least one of its two columns is non-NULL. For
                // example, a dob column of 1 with a NULL name column gives disallowOwnDobChange
                // true and disallowOwnNameChange null.
                UserUiSettings userUiSettings = (query2.isNull(columnIndexOrThrow15) && query2.isNull(columnIndexOrThrow16)) ? null : new UserUiSettings();
                if (!query2.isNull(columnIndexOrThrow15) || !query2.isNull(columnIndexOrThrow16)) {
                    Integer dobChange = query2.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow15));
                    // Any non-zero integer maps to true and 0 maps to false; for example, 2
                    // becomes true.
                    userUiSettings.setDisallowOwnDobChange(dobChange == null ? null : Boolean.valueOf(dobChange.intValue() != 0));
                    Integer nameChange = query2.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow16));
                    userUiSettings.setDisallowOwnNameChange(nameChange != null ? Boolean.valueOf(nameChange.intValue() != 0) : null);
                }
                MetaconfigurationFeed metaconfigurationFeed2 = new MetaconfigurationFeed();
                metaconfigurationFeed2.setId(query2.isNull(columnIndexOrThrow) ? null : query2.getString(columnIndexOrThrow));
                metaconfigurationFeed2.setSeasonStart(query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2));
                metaconfigurationFeed2.setSeasonAdvanceDays(query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3));
                // primaryTeam is boxed, so a NULL column stays null instead of being read as a
                // number.
                metaconfigurationFeed2.setPrimaryTeam(query2.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query2.getInt(columnIndexOrThrow4)));
                // Serialized columns are handed to their converters, with null passed in place of
                // a NULL column.
                metaconfigurationFeed2.setOurTeams(OurTeamListConverter.deserialize(query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5)));
                metaconfigurationFeed2.setTournamentCalendars(CalendarListConverter.deserialize(query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6)));
                metaconfigurationFeed2.setSponsors(SponsorListConverter.deserialize(query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7)));
                metaconfigurationFeed2.setCrest_version(query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8));
                // appConfiguration is decoded by the JSON object converter, while
                // identity_providers and supported_language reuse the string list converter.
                metaconfigurationFeed2.setAppConfiguration(JsonObjectConverter.deserialize(query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9)));
                metaconfigurationFeed2.setDefault_identity_provider(query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10));
                metaconfigurationFeed2.setIdentity_providers(StringListConverter.deserialize(query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11)));
                metaconfigurationFeed2.setDefault_language(query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12));
                metaconfigurationFeed2.setSupported_language(StringListConverter.deserialize(query2.isNull(columnIndexOrThrow13) ? null : query2.getString(columnIndexOrThrow13)));
                // The embedded groups are attached last and may be null, depending on the checks
                // above.
                metaconfigurationFeed2.setStreamamg(streamamg);
                metaconfigurationFeed2.setUserUiSettings(userUiSettings);
                metaconfigurationFeed = metaconfigurationFeed2;
            }
            return metaconfigurationFeed;
        } finally {
            // Closing here frees the cursor on every path, including exceptions thrown by a
            // converter while building the entity.
            query2.close();
        }
    }
}
