/*
 * Writes MetaconfigurationFeed objects into the MetaconfigurationFeed table through Room's
 * insertion adapter: createQuery gives the sixteen-column statement and bind fills it. List and
 * JSON fields become text through converters, and the nested Streamamg and UserUiSettings objects
 * are flattened into their prefixed columns. Two small helpers map Java nulls to SQL NULL.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fixtures2.CalendarListConverter;
import app.fixtures2.JsonObjectConverter;
import app.fixtures2.OurTeamListConverter;
import app.fixtures2.RoleBasedEntitlementListConverter;
import app.fixtures2.SponsorListConverter;
import app.fixtures2.StringListConverter;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.Streamamg;
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.UserUiSettings;

/**
 * Binds one MetaconfigurationFeed to the insert statement below; a row with the same id is
 * replaced. Placeholders follow the column order of the statement.
 */
public final class MetaconfigurationInsertAdapter extends EntityInsertionAdapter<MetaconfigurationFeed> {
    public MetaconfigurationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Sixteen columns and sixteen placeholders; bind uses the same 1-based positions, so a
        // column added here needs a matching bind call at the same index.
        return "INSERT OR REPLACE INTO `MetaconfigurationFeed` (`id`,`seasonStart`,`seasonAdvanceDays`,`primaryTeam`,`ourTeams`,`tournamentCalendars`,`sponsors`,`crest_version`,`appConfiguration`,`default_identity_provider`,`identity_providers`,`default_language`,`supported_language`,`streamamg_roleBasedEntitlements`,`userUiSettings_disallowOwnDobChange`,`userUiSettings_disallowOwnNameChange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MetaconfigurationFeed value) {
        bindText(statement, 1, value.getId());
        bindText(statement, 2, value.getSeasonStart());
        bindText(statement, 3, value.getSeasonAdvanceDays());
        // primaryTeam is a nullable number stored as an integer column.
        if (value.getPrimaryTeam() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, value.getPrimaryTeam());
        }
        // Lists and the app configuration are stored as converter-made text; a null from a
        // converter becomes NULL through bindText.
        bindText(statement, 5, OurTeamListConverter.serialize(value.getOurTeams()));
        bindText(statement, 6, CalendarListConverter.serialize(value.getTournamentCalendars()));
        bindText(statement, 7, SponsorListConverter.serialize(value.getSponsors()));
        bindText(statement, 8, value.getCrest_version());
        bindText(statement, 9, JsonObjectConverter.serialize(value.getAppConfiguration()));
        bindText(statement, 10, value.getDefault_identity_provider());
        bindText(statement, 11, StringListConverter.serialize(value.getIdentity_providers()));
        bindText(statement, 12, value.getDefault_language());
        bindText(statement, 13, StringListConverter.serialize(value.getSupported_language()));
        // Only the role-based entitlements of Streamamg are kept, in column 14; with no Streamamg
        // object that column is NULL.
        final Streamamg streamamg = value.getStreamamg();
        if (streamamg != null) {
            bindText(statement, 14, RoleBasedEntitlementListConverter.serialize(streamamg.getRoleBasedEntitlements()));
        } else {
            statement.bindNull(14);
        }
        // Both flags are cleared together when there are no settings, so columns 15 and 16 are
        // bound on every call.
        final UserUiSettings settings = value.getUserUiSettings();
        if (settings != null) {
            bindFlag(statement, 15, settings.getDisallowOwnDobChange());
            bindFlag(statement, 16, settings.getDisallowOwnNameChange());
        } else {
            statement.bindNull(15);
            statement.bindNull(16);
        }
    }

    /**
     * Binds text or NULL at a 1-based index.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    /**
     * Stores a Boolean as an integer: true as 1, false as 0 and null as NULL, so all three states
     * stay distinct in the row.
     */
    private static void bindFlag(SupportSQLiteStatement statement, int index, Boolean flag) {
        if (flag == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, flag ? 1 : 0);
        }
    }
}
