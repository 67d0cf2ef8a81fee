package opta;

import io.reactivex.Observable;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Sports-data (Opta) endpoints, built by OptaServiceClient. No interface in the tree names these
 * paths: they are plain ones derived from the method names.
 */
public interface OptaRequest {
    /** League tables of a tournament; sortKey is "yes" for the reversed order, else "no". */
    @GET("api/v2/leagues/{tournamentId}")
    Observable<LeagueFeed> fetchLeagues(@Query("outlet") String providerId, @Path("tournamentId") String tournamentId, @Query("reverse") String sortKey);

    /** The matches one player took part in, within a tournament calendar. */
    @GET("api/v2/matches-by-player/{playerId}")
    Observable<MatchesByPlayerFeed> getMatchesByPlayer(@Query("outlet") String outletKey, @Path("playerId") String playerId, @Query("calendar") String calendarId);

    /** The stats feed of one match (StatsFeedRepository). */
    @GET("api/v2/match-stats/{matchId}")
    Observable<StatsFeed> getMatchStats(@Query("outlet") String outletKey, @Path("matchId") String matchId);
}
