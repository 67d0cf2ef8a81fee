package app.fensatro;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

import app.bundle.BundleCallbacks;
import app.feeds.DomainUtils;
import app.media.ProgressSource;
import app.media.source.LoadInfo;
import app.media.source.MediaData;
import app.rx.create.EmitterObservable.ResultEmitter;
import app.rx.functions.RxFunctions;
import app.rx.observers.CallbackObserver;
import app.schedulers.RxSchedulers;
import app.sparse.MetadataListener;
import app.stats.api.StatsApi;
import app.stats.client.StatsServiceClient;

/**
 * The class has two roles, chosen by the constructor. It is either the emitter source for season
 * stats or a load-error notice for a MetadataListener. The fields are typed Object so either set
 * fits.
 */
public final class SeasonStatsFetcher implements io.reactivex.m_2, ProgressSource.ProgressListener {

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

    /**
     * The canceled flag is accepted but not stored.
     */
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

    @Override
    public void subscribe(final io.reactivex.l_2 emitter) {
        // These casts assume the first constructor and throw ClassCastException after the second.
        SeasonStatsRepository cache = (SeasonStatsRepository)holder;
        String seasonId = (String)this.seasonId;
        String competitionId = (String)this.competitionId;
        String tag = (String)this.tag;
        Context context = cache.context;
        if (DomainUtils.isConnected(context)) {
            // Loads when shouldLoad allows it, or failing that when cacheVersion, read under
            // cache.lock, equals 1.
            boolean canLoad = cache.shouldLoad(seasonId);
            if (!canLoad) {
                synchronized (cache.lock) {
                    canLoad = cache.cacheVersion == 1;
                }
            }
            if (canLoad) {
                StatsApi storageApi = (StatsApi) new StatsServiceClient(context).createService(null);
                String apiKey = "YOUR_API_KEY";
                // seasonId is not sent. The request carries competitionId and tag.
                io.reactivex.k_2 request =
                    storageApi.getSeasonStats(apiKey, competitionId, tag, "yes")
                        .m(RxSchedulers.subscribeScheduler)
                        .j(RxSchedulers.observeScheduler);
                request.d(
                    new CallbackObserver<>(
                        new SeasonStatsSubscription(
                            (SeasonStatsRepository)holder,
                            (ResultEmitter)emitter,
                            (String)competitionId,
                            (String)tag),
                        new FeedErrorConsumer2((ResultEmitter)emitter),
                        RxFunctions.EMPTY_ACTION));
            } else {
                ((ResultEmitter)emitter).onComplete();
            }
        } else {
            // When offline, clear the season's load marker and report to a still-subscribed
            // emitter. The emitter is not completed here.
            cache.clearLoad(seasonId);
            if (!((ResultEmitter)emitter).isDisposed()) {
                BundleCallbacks.reportError("not_connected", (ResultEmitter)emitter);
            }
        }
    }

    /**
     * The casts assume the second constructor.
     */
    @Override public void invoke(Object listener) {
        ((MetadataListener)listener).onLoadError((MetadataListener.MetadataEvent)holder, (LoadInfo)seasonId, (MediaData)competitionId, (IOException)tag);
    }
}
