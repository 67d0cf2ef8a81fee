package app.api.stats;

import io.reactivex.Observable;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Season statistics endpoints, built by StatsServiceClient. No interface in the tree names their
 * paths: they are plain ones derived from the method name. Retrofit takes path parameters before
 * query ones, so each request is declared in that order and called in the callers' order (outlet
 * key first) through a default method.
 */
public interface StatsApi {
    /**
     * The season's match list for one date (MatchFeedRepository's network source through
     * SeasonStatsSubscription).
     */
    @GET("api/v2/season-stats/matches/{date}")
    Observable<MatchListFeed> seasonMatches(@Path("date") String date, @Query("outlet") String outletKey);

    default Observable<MatchListFeed> getSeasonStats(String outletKey, String date) {
        return seasonMatches(date, outletKey);
    }

    /** The statistics of one season of a competition; detailed is "yes" or "no". */
    @GET("api/v2/season-stats/{competitionId}/{seasonId}")
    Observable<SeasonStatsFeed> seasonStats(@Path("competitionId") String competitionId, @Path("seasonId") String seasonId, @Query("outlet") String outletKey, @Query("detailed") String detailed);

    default Observable<SeasonStatsFeed> getSeasonStats(String outletKey, String competitionId, String seasonId, String detailed) {
        return seasonStats(competitionId, seasonId, outletKey, detailed);
    }
}
