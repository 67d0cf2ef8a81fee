package app.fensatro;

import android.content.Context;

import java.io.Serializable;

import app.api.stats.StatsApi;
import app.bundle.BundleCallbacks;
import app.feeds.DomainUtils;
import app.stats.client.StatsServiceClient;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
/* Imports of the library-internal part kept in comments below:
import java.io.IOException;
import app.media.ProgressSource;
import app.media.source.LoadInfo;
import app.media.source.MediaData;
import app.sparse.MetadataListener;
*/

/**
 * The emitter source for season stats. (Its second role, a media3 load-error notice for the
 * player's event listeners, was a library-internal lambda that only media3 ran.) The fields are
 * typed Object as in that merged class.
 */
public final class SeasonStatsFetcher implements ObservableOnSubscribe {

    public final Object holder;
    public final Object seasonId;
    public final Object competitionId;
    public final Serializable tag;

    public SeasonStatsFetcher(
        SeasonStatsRepository holder,
        String seasonId,
        String competitionId,
        String tag) {
        this.holder = holder;
        this.seasonId = seasonId;
        this.competitionId = competitionId;
        this.tag = tag;
    }
    /* Library internals merged into this class (media3 load-error notice to the media copy's metadata listener); the app never calls it and it needs classes that aren't served, so it is not built:

    /**
     * The canceled flag is accepted but not stored.
     */
/* (continued)
    public SeasonStatsFetcher(
        MetadataListener.MetadataEvent event,
        LoadInfo loadInfo,
        MediaData mediaData,
        IOException error,
        boolean canceled) {
        this.holder = event;
        this.seasonId = loadInfo;
        this.competitionId = mediaData;
        this.tag = error;
    }
    */

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        // These casts assume the first constructor and throw ClassCastException after the second.
        SeasonStatsRepository cache = (SeasonStatsRepository)holder;
        String seasonId = (String)this.seasonId;
        String competitionId = (String)this.competitionId;
        String tag = (String)this.tag;
        Context context = cache.context;
        if (DomainUtils.isConnected(context)) {
            // Loads when shouldLoad allows it, or failing that when lastFeedHash, read under
            // cache.lock, equals 1.
            boolean canLoad = cache.shouldLoad(seasonId);
            if (!canLoad) {
                synchronized (cache.lock) {
                    canLoad = cache.lastFeedHash == 1;
                }
            }
            if (canLoad) {
                StatsApi storageApi = (StatsApi) new StatsServiceClient(context).createService(null);
                String apiKey = "YOUR_API_KEY";
                // seasonId is not sent. The request carries competitionId and tag.
                Observable request =
                    storageApi.getSeasonStats(apiKey, competitionId, tag, "yes")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation());
                request.subscribe(
                        new SeasonStatsSubscription(
                            (SeasonStatsRepository)holder,
                            emitter,
                            competitionId,
                            tag),
                        new FeedErrorConsumer2(emitter),
                        Functions.EMPTY_ACTION);
            } else {
                emitter.onComplete();
            }
        } else {
            // When offline, clear the season's load marker and report to a still-subscribed
            // emitter. The emitter is not completed here.
            cache.clearLoad(seasonId);
            if (!emitter.isDisposed()) {
                BundleCallbacks.reportError("not_connected", emitter);
            }
        }
    }
    /* Library internals merged into this class (media3 load-error notice to the media copy's metadata listener); the app never calls it and it needs classes that aren't served, so it is not built:

    /**
     * The casts assume the second constructor.
     */
/* (continued)
    @Override public void invoke(Object listener) {
        ((MetadataListener)listener).onLoadError((MetadataListener.MetadataEvent)holder, (LoadInfo)seasonId, (MediaData)competitionId, (IOException)tag);
    }
    */
}
