/*
 * Declares the Retrofit endpoints for the video service, both returning RxJava Observables. One
 * fetches a KSession for a JWT token and an entry id. The other searches videos, with the API
 * user, key and target id as path segments.
 */
package app.api2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.search.VideoSearch;

public interface VideoApi {
    @GET("api/v1/session/ksession/")
    Observable<KSession> fetchSession(@Query("apijwttoken") String apijwttoken, @Query("entryid") String entryid);

    /**
     * The sort field and order are fixed in this path, so results always come newest release
     * first; only the query text varies.
     */
    @GET("api/v1/{streamamg-api-user}/{streamamg-api-key}/{streamamg-target-id}/en/search/?sortBy=publicationData.releaseFrom&sortOrder=desc")
    Observable<VideoSearch> searchVideos(@Path("streamamg-api-user") String apiUser, @Path("streamamg-api-key") String apiKey, @Path("streamamg-target-id") String targetId, @Query("query") String query);
}
