/*
 * Binds a ClubCastProfileFeed to an INSERT OR REPLACE, so a row whose uid already exists is
 * overwritten. Fields fill placeholders 1 to 4 in column order, and any null value is bound as SQL
 * NULL so no placeholder is left unbound.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;

import app.fixtures2.StringListConverter;

public final class ProfileInsertAdapter
  extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `ClubCastProfileFeed` (`uid`,`name`,`email`,`roles`) VALUES (?,?,?,?)";
  }
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    ClubCastProfileFeed fensaTroProfileFeed = (ClubCastProfileFeed)value;
    if (fensaTroProfileFeed.getUid() == null) {
      statement.bindNull(1);
    } else {
      // The uid is bound as a long, the integer type SQLite binding accepts.
      statement.bindLong(1, (long)fensaTroProfileFeed.getUid());
    }

    if (fensaTroProfileFeed.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, fensaTroProfileFeed.getName());
    }

    if (fensaTroProfileFeed.getEmail() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, fensaTroProfileFeed.getEmail());
    }

    // roles is a list, so it is first turned into one string by the static
    // StringListConverter.serialize, and that string, not the list, is checked for null.
    String roles = StringListConverter.serialize(fensaTroProfileFeed.getRoles());
    if (roles == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, roles);
    }

  }
 
  public ProfileInsertAdapter(ProfileRepository converterHolder, FensatroDatabaseBase_Impl __db) {
    super(__db);
    this.converterHolder = converterHolder;
  }

  public final ProfileRepository converterHolder;
}
