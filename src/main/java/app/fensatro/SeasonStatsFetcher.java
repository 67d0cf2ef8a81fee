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
                            (String)competitionId,
                            (String)tag),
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
}
