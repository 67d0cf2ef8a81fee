package app.api;

import rest.GET;
import rest.Header;
import rest.Path;

import io.reactivex.k_2;

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcash.ClubCashResponse;
import othermedia.android.clubcast_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

/**
 * Rewards and tickets calls. Both send the Authorization header and put the club tag into the
 * path.
 */
public interface RewardsTicketsApi {
  @GET("rewards/balance/{club_tag}")
  k_2<ClubCashResponse> getRewardsBalance(@Header("Authorization") String authorization, @Path("club_tag") String clubTag);

  @GET("tickets/list/{club_tag}")
  k_2<FensatroTicketsFeed> getTicketsList(@Header("Authorization") String authorization, @Path("club_tag") String clubTag);
}
