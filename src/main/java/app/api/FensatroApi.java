/*
 * Declares the Retrofit endpoints for the main content service. Each returns an RxJava Observable
 * that performs the GET when subscribed and emits the parsed body. Paths are relative to the
 * Retrofit base URL, and most carry a language prefix plus an Authorization header passed in on
 * each call. Because it extends NotificationPreferencesApi, the preferences POST is on the same
 * proxy.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;
import othermedia.android.fensatro_lib.fensatro_database.entities.taxonomy.Taxonomy;

public interface FensatroApi extends NotificationPreferencesApi {
  /**
   * langCode is declared encoded = true, so its value is inserted verbatim before api and its
   * slashes are not escaped; passing "fr/" yields "fr/api/v2/fan-hub-layout".
   */
  @GET("{langCode}api/v2/fan-hub-layout")
  Observable<List<FubHubLayoutFeedItem>> getFanHubLayout(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * This call has no language prefix and no header. content_path is percent-encoded, so a slash
   * inside it becomes %2F rather than acting as a path separator.
   */
  @GET("api/v2/feed/{content_path}")
  Observable<ContentFeed> getContent(@Path("content_path") String contentPath);

  /**
   * path is sent as the query parameter ?path=... and not as a path segment.
   */
  @GET("{langCode}api/v2/content")
  Observable<NewsFeed> getNewsContent(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode, @Query("path") String path);

  /**
   * Retrofit matches placeholders by name, so feedName listed before langCode still fills
   * {feed_name}.
   */
  @GET("{langCode}api/v2/feed/{feed_name}")
  Observable<BraneNiaFeed> getFeed(@Header("Authorization") String authorization, @Path("feed_name") String feedName, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/event/{id}")
  Observable<EventCommentaryFeed> getEvent(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * Same response type as getEvent, but fetched from the /tail sub-path of the event.
   */
  @GET("{langCode}api/v2/event/{id}/tail")
  Observable<EventCommentaryFeed> getEventTail(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * As with the other authorized calls, a null authorization value makes Retrofit leave the header
   * out.
   */
  @GET("{langCode}api/v2/timeline")
  Observable<List<EventTimelineFeed>> getTimeline(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/latest")
  Observable<List<NewsCategoryFeed>> getLatestNews(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/quiz")
  Observable<List<FieldCcContentReference>> getQuiz(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/taxonomy/{id}")
  Observable<Taxonomy> getTaxonomy(@Header("Authorization") String authorization, @Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/fixture/{id}")
  Observable<FixtureListFeed> getFixture(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * The single/ segment selects this lookup, which returns a Match instead of a FixtureListFeed.
   */
  @GET("{langCode}api/v2/fixture/single/{id}")
  Observable<Match> getFixtureSingle(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/player/{id}")
  Observable<PlayersFeed> getPlayer(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * This call and the next two take no arguments: no language prefix, no Authorization header and
   * a fixed path.
   */
  @GET("api/v2/streams")
  Observable<List<LiveStreamsFeed>> getStreams();

  @GET("api/v2/profile")
  Observable<ClubCastProfileFeed> getProfile();

  /**
   * The channel=android query is part of the fixed path string, so no parameter is needed for it.
   */
  @GET("api/v2/metaconfiguration?channel=android")
  Observable<MetaconfigurationFeed> getMetaconfiguration();
}
