/*
 * Declares two authorized GETs, one for a club's rewards balance and one for its ticket list.
 * Their paths have no api/v2 or language prefix, so they resolve directly under the base URL of
 * whatever Retrofit instance is used. clubTag is percent-encoded into the path.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import io.reactivex.Observable;

import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse;
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.FensatroTicketsFeed;

public interface RewardsTicketsApi {
  @GET("rewards/balance/{club_tag}")
  Observable<ClubCashResponse> getRewardsBalance(@Header("Authorization") String authorization, @Path("club_tag") String clubTag);

  @GET("tickets/list/{club_tag}")
  Observable<FensatroTicketsFeed> getTicketsList(@Header("Authorization") String authorization, @Path("club_tag") String clubTag);
}
