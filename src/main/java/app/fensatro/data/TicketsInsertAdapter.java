/*
 * Room insertion adapter that writes one user's ticket feed as a single row; because the statement
 * replaces on conflict, inserting again for a known user_id overwrites all three of that user's
 * lists at once.
 */
package app.fensatro.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase_Impl;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

import app.fixtures2.MembershipListConverter;
import app.fixtures2.TicketMatchListConverter;
import app.fixtures2.TicketSeasonListConverter;

/**
 * Binds a FensatroTicketsFeed to an INSERT OR REPLACE. The list fields are stored as strings built
 * by the list converters, and QueryCallable reads them back with the matching deserialize calls.
 * Positions 1 to 4 follow the column list.
 */
public final class TicketsInsertAdapter
  extends EntityInsertionAdapter {
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `FensatroTicketsFeed` (`user_id`,`ticketMatch`,`ticketSeason`,`membership`) VALUES (?,?,?,?)";
  }
  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    FensatroTicketsFeed fensatroTicketsFeed = (FensatroTicketsFeed)value;
    // A null user_id is still bound as SQL NULL rather than rejected.
    if (fensatroTicketsFeed.getUser_id() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, fensatroTicketsFeed.getUser_id());
    }
    // The converter's string, not the list, is null-checked, so whether an empty or null list is
    // stored as NULL depends on the converter.
    String ticketMatch = TicketMatchListConverter.serialize(fensatroTicketsFeed.getTicketMatch());
    if (ticketMatch == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, ticketMatch);
    }

    // Each list field is serialized on its own, so one null result leaves only its own column
    // NULL.
    String ticketSeason = TicketSeasonListConverter.serialize(fensatroTicketsFeed.getTicketSeason());
    if (ticketSeason == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, ticketSeason);
    }

    // QueryCallable reads this column back with MembershipListConverter.deserialize.
    String membership = MembershipListConverter.serialize(fensatroTicketsFeed.getMembership());
    if (membership == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, membership);
    }

  }

  public TicketsInsertAdapter(FensatroDao converterHolder, FensatroDatabaseBase_Impl __db) {
    super(__db);
    this.converterHolder = converterHolder;
  }

  public final FensatroDao converterHolder;
}
