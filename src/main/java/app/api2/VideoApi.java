package app.api2;

import app.http.HttpGet;
import app.http.PathParam;
import app.http.QueryParam;

import io.reactivex.k_2;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search.VideoSearch;

public interface VideoApi {
    @HttpGet("api/v1/session/ksession/")
    k_2<KSession> fetchSession(@QueryParam("apijwttoken") String apijwttoken, @QueryParam("entryid") String entryid);

    /**
     * Results are sorted by release date, newest first. The path segments come from the caller in
     * the order user, key, target.
     */
    @HttpGet("api/v1/{streamamg-api-user}/{streamamg-api-key}/{streamamg-target-id}/en/search/?sortBy=publicationData.releaseFrom&sortOrder=desc")
    k_2<VideoSearch> searchVideos(@PathParam("streamamg-api-user") String apiUser, @PathParam("streamamg-api-key") String apiKey, @PathParam("streamamg-target-id") String targetId, @QueryParam("query") String query);
}
