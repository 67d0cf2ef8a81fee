package app.api;

import rest.GET;
import rest.Header;
import rest.Path;
import rest.Query;

import io.reactivex.k_2;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.contentFeed.ContentFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.braneNiaFeed.BraneNiaFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fanhub.FubHubLayoutFeedItem;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.FixtureListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.players.PlayersFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.taxonomy.Taxonomy;

/**
 * Club content endpoints, plus the inherited notification preferences call. Where used, langCode
 * is joined to "api" with no slash between, so "fr/" gives "fr/api/v2/...". It is marked encoded.
 */
public interface FensatroApi extends NotificationPreferencesApi {
  @GET("{langCode}api/v2/fan-hub-layout")
  k_2<List<FubHubLayoutFeedItem>> getFanHubLayout(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * Has no language prefix and no Authorization header. contentPath goes straight after "feed/".
   */
  @GET("api/v2/feed/{content_path}")
  k_2<ContentFeed> getContent(@Path("content_path") String contentPath);

  @GET("{langCode}api/v2/content")
  k_2<NewsFeed> getNewsContent(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode, @Query("path") String path);

  /**
   * Arguments come as feedName then langCode, the reverse of their order in the path.
   */
  @GET("{langCode}api/v2/feed/{feed_name}")
  k_2<BraneNiaFeed> getFeed(@Header("Authorization") String authorization, @Path("feed_name") String feedName, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * Event, fixture and player lookups send no Authorization header.
   */
  @GET("{langCode}api/v2/event/{id}")
  k_2<EventCommentaryFeed> getEvent(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * The same event as getEvent, on its tail sub-path.
   */
  @GET("{langCode}api/v2/event/{id}/tail")
  k_2<EventCommentaryFeed> getEventTail(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/timeline")
  k_2<List<EventTimelineFeed>> getTimeline(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/latest")
  k_2<List<NewsCategoryFeed>> getLatestNews(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/quiz")
  k_2<List<FieldCcContentReference>> getQuiz(@Header("Authorization") String authorization, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/taxonomy/{id}")
  k_2<Taxonomy> getTaxonomy(@Header("Authorization") String authorization, @Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/fixture/{id}")
  k_2<FixtureListFeed> getFixture(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/fixture/single/{id}")
  k_2<Match> getFixtureSingle(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  @GET("{langCode}api/v2/player/{id}")
  k_2<PlayersFeed> getPlayer(@Path("id") String id, @Path(encoded = true, value = "langCode") String langCode);

  /**
   * Streams, profile and metaconfiguration take no arguments and have no language prefix.
   */
  @GET("api/v2/streams")
  k_2<List<LiveStreamsFeed>> getStreams();

  @GET("api/v2/profile")
  k_2<ClubCastProfileFeed> getProfile();

  /**
   * The channel query is fixed in the path rather than passed as a parameter.
   */
  @GET("api/v2/metaconfiguration?channel=android")
  k_2<MetaconfigurationFeed> getMetaconfiguration();
}
