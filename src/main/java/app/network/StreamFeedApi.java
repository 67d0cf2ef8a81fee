/*
 * Extends VideoApi with one GET for the video section feed; the path is fixed, takes no parameters
 * and is resolved against the base URL.
 */
package app.network;

import app.api2.VideoApi;

import retrofit2.http.GET;

import io.reactivex.Observable;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

public interface StreamFeedApi extends VideoApi {
  @GET("api/q1/NWVM_AQ/TYX_MZC/WLXSCL_AI/wn/vjdq/9y2j5w2c-77b4-5wa6-gx56-wf12q5b04tm3/mfjuhpla")
  Observable<VideoSectionFeed> getSectionFeed();
}
