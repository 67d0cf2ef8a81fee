package app.fensatro;

import android.content.Context;

import org.threeten.bp.LocalDateTime;

import app.api.FensatroApi;
import app.bundle.BundleCallbacks;
import app.feeds.DomainUtils;
import app.prediction.api.PollServiceClient;
import app.rx.create.EmitterObservable.ResultEmitter;
import app.rx.functions.RxFunctions;
import app.rx.observers.CallbackObserver;
import app.schedulers.RxSchedulers;

/**
 * Emitter source for one fixture's commentary. It fetches only when the device is connected and
 * the cached entry allows it, and otherwise completes without emitting.
 */
public final class CommentaryFeedSource implements io.reactivex.m_2 {

    public final CommentaryCache cache;
    public final String cacheKey;
    public final String cacheKeyPrefix;

    public CommentaryFeedSource(CommentaryCache cache, String cacheKey, String cacheKeyPrefix) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.cacheKeyPrefix = cacheKeyPrefix;
    }

    @Override public void subscribe(final io.reactivex.l_2 subscriber) {
        Context context = cache.context;
        if (DomainUtils.isConnected(context)) {
            boolean canLoad = false;
            // An empty key never loads, so the emitter just completes.
            if (!cacheKey.isEmpty()) {
                canLoad = true;
                if (cache.buckets.containsKey(cacheKey)) {
                    CommentaryCache.CachedEntry entry = cache.buckets.get(cacheKey);
                    LocalDateTime now = LocalDateTime.now();
                    // A new entry starts with needsRefresh true, so the first subscribe clears the
                    // flag and loads whatever its age. An entry with no events always loads.
                    // Example: fetched at 12:00, a subscribe at 12:03 skips the load and one at
                    // 12:04 loads.
                    if (entry.needsRefresh) {
                        cache.buckets.get(cacheKey).needsRefresh = false;
                    } else if (entry.events.size() != 0) {
                        // Refetch only when the last fetch is at least four minutes old
                        canLoad = !now.minusMinutes(4).isBefore(entry.lastFetched);
                    }
                }
            }
            if (canLoad) {
                FensatroApi storageApi = (FensatroApi) new PollServiceClient(context).createService(null);
                io.reactivex.k_2 request = storageApi.getEvent(cacheKey, "")
                                                 .m(RxSchedulers.subscribeScheduler)
                                                 .j(RxSchedulers.observeScheduler);
                request.d(new CallbackObserver<>(new FeedRequestHandler(cache, 0, cacheKey, (ResultEmitter)subscriber), new FeedErrorHandler2((ResultEmitter)subscriber), RxFunctions.EMPTY_ACTION));
            } else {
                ((ResultEmitter)subscriber).onComplete();
            }
        } else {
            // When offline, clear the prefix's load marker, report to a still-subscribed emitter,
            // and always complete.
            cache.clearLoad(cacheKeyPrefix);
            if (!((ResultEmitter)subscriber).isDisposed()) {
                BundleCallbacks.reportError("not_connected", (ResultEmitter)subscriber);
            }
            ((ResultEmitter)subscriber).onComplete();
        }
    }
}
