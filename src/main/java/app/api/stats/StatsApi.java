package app.api.stats;

import io.reactivex.Observable;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Season statistics endpoints, built by StatsServiceClient. No interface in the tree names their
 * paths: they are plain ones derived from the method name.
 */
public interface StatsApi {
    /**
     * The season's match list for one date (MatchFeedRepository's network source through
     * SeasonStatsSubscription).
     */
    @GET("api/v2/season-stats/matches/{date}")
    Observable<MatchListFeed> getSeasonStats(@Query("outlet") String outletKey, @Path("date") String date);

    /** The statistics of one season of a competition; detailed is "yes" or "no". */
    @GET("api/v2/season-stats/{competitionId}/{seasonId}")
    Observable<SeasonStatsFeed> getSeasonStats(@Query("outlet") String outletKey, @Path("competitionId") String competitionId, @Path("seasonId") String seasonId, @Query("detailed") String detailed);
}
