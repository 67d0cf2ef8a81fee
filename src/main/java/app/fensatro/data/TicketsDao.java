/*
 * Room DAO for FensatroTicketsFeed keyed by user_id: insertTickets replaces a user's existing row,
 * and observeTicketsByUserId emits that user's feed through a Maybe that is empty when no row
 * matches.
 */
package app.fensatro.data;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

import io.reactivex.Maybe;

@Dao
public interface TicketsDao {

  @Insert(onConflict = REPLACE)
  void insertTickets(FensatroTicketsFeed fensatroTicketsFeed);


  @Query("SELECT * FROM FensatroTicketsFeed WHERE user_id = (:user_id)")
  Maybe<FensatroTicketsFeed> observeTicketsByUserId(String user_id);

}
