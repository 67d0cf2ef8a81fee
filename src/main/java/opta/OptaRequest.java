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
 * paths: they are plain ones derived from the method names. Retrofit takes path parameters before
 * query ones, so each request is declared in that order and called in the callers' order (outlet
 * key first) through a default method.
 */
public interface OptaRequest {
    /** League tables of a tournament; sortKey is "yes" for the reversed order, else "no". */
    @GET("api/v2/leagues/{tournamentId}")
    Observable<LeagueFeed> leagues(@Path("tournamentId") String tournamentId, @Query("outlet") String providerId, @Query("reverse") String sortKey);

    default Observable<LeagueFeed> fetchLeagues(String providerId, String tournamentId, String sortKey) {
        return leagues(tournamentId, providerId, sortKey);
    }

    /** The matches one player took part in, within a tournament calendar. */
    @GET("api/v2/matches-by-player/{playerId}")
    Observable<MatchesByPlayerFeed> matchesByPlayer(@Path("playerId") String playerId, @Query("outlet") String outletKey, @Query("calendar") String calendarId);

    default Observable<MatchesByPlayerFeed> getMatchesByPlayer(String outletKey, String playerId, String calendarId) {
        return matchesByPlayer(playerId, outletKey, calendarId);
    }

    /** The stats feed of one match (StatsFeedRepository). */
    @GET("api/v2/match-stats/{matchId}")
    Observable<StatsFeed> matchStats(@Path("matchId") String matchId, @Query("outlet") String outletKey);

    default Observable<StatsFeed> getMatchStats(String outletKey, String matchId) {
        return matchStats(matchId, outletKey);
    }
}
