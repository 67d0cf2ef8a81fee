/*
 * Emits a fixture's commentary from the network when the device is connected and the cached bucket
 * allows a fetch. The fixture id selects the bucket and is also passed to getEvent. Results go to
 * FeedRequestHandler and failures go to FeedErrorHandler2; the completion action is empty, so
 * those handlers decide what the emitter receives. When offline, it clears the load under the
 * prefixed key, reports "not_connected" unless the emitter is disposed, and completes.
 */
package app.fensatro;

import android.content.Context;

import org.threeten.bp.LocalDateTime;

import app.api.FensatroApi;
import app.bundle.BundleCallbacks;
import app.feeds.DomainUtils;
import app.prediction.api.PollServiceClient;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class CommentaryFeedSource implements ObservableOnSubscribe {

    public final CommentaryCache cache;
    public final String cacheKey;
    public final String cacheKeyPrefix;

    public CommentaryFeedSource(CommentaryCache cache, String cacheKey, String cacheKeyPrefix) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.cacheKeyPrefix = cacheKeyPrefix;
    }

    @Override public void subscribe(final ObservableEmitter subscriber) {
        Context context = cache.context;
        if (DomainUtils.isConnected(context)) {
            boolean canLoad = false;
            // An empty fixture id skips the fetch and simply completes.
            if (!cacheKey.isEmpty()) {
                canLoad = true;
                if (cache.buckets.containsKey(cacheKey)) {
                    CommentaryCache.CachedEntry entry = cache.buckets.get(cacheKey);
                    LocalDateTime now = LocalDateTime.now();
                    // The first check after a bucket is created always loads and clears the flag;
                    // a bucket that has no events loads on every check.
                    if (entry.needsRefresh) {
                        cache.buckets.get(cacheKey).needsRefresh = false;
                    } else if (entry.events.size() != 0) {
                        // Refetch only when the last fetch is at least four minutes old
                        canLoad = !now.minusMinutes(4).isBefore(entry.lastFetched);
                    }
                }
            }
            // Worked example with lastFetched at 10:00: at 10:03, now minus four minutes is 9:59,
            // which is before it, so there is no load. At 10:05 the value is 10:01, which is not
            // before it, so the source loads.
            if (canLoad) {
                FensatroApi storageApi = (FensatroApi) new PollServiceClient(context).createService(null);
                Observable request = storageApi.getEvent(cacheKey, "")
                                                 .subscribeOn(Schedulers.io())
                                                 .observeOn(Schedulers.computation());
                request.subscribe(new FeedRequestHandler(cache, 0, cacheKey, subscriber), new FeedErrorHandler2(subscriber), Functions.EMPTY_ACTION);
            } else {
                subscriber.onComplete();
            }
        } else {
            cache.clearLoad(cacheKeyPrefix);
            if (!subscriber.isDisposed()) {
                BundleCallbacks.reportError("not_connected", subscriber);
            }
            subscriber.onComplete();
        }
    }
}
