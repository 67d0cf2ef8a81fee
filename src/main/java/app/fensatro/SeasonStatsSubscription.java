/*
 * Bridges a season-stats request onto an RxJava emitter in one of two roles. As an
 * ObservableOnSubscribe it checks connectivity and MatchFeedRepository.shouldLoad for the token,
 * then calls StatsApi.getSeasonStats and passes results to NewsContentLoader and errors to
 * ErrorConsumer. As a consumer it takes a loaded SeasonStatsFeed, emits it, stores it through
 * SeasonStatsCacheWriter and completes.
 */
package app.fensatro;

import android.content.Context;

import java.io.Serializable;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

import app.api.stats.StatsApi;
import app.callbacks3.ExpiringCache;
import app.concurrency.ThrowingConsumer;
import app.feeds.DomainUtils;
import app.stats.client.StatsServiceClient;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The first constructor serves subscribe, with a MatchFeedRepository owner and a String callback. The
 * second serves accept, with a SeasonStatsRepository owner and a ResultEmitter callback. Calling
 * the wrong method throws ClassCastException.
 */
public final class SeasonStatsSubscription implements ObservableOnSubscribe, ThrowingConsumer {

    public final ExpiringCache owner;

    public final String token;

    public final String seasonId;

    public final Object callback;

    public SeasonStatsSubscription(MatchFeedRepository owner, String token, String seasonId, String callback) {
        this.owner = owner;
        this.token = token;
        this.seasonId = seasonId;
        this.callback = callback;
    }

    /**
     * The parameter order differs from the first constructor: the emitter comes second, before
     * token and seasonId.
     */
    public SeasonStatsSubscription(SeasonStatsRepository owner, ObservableEmitter callback, String token, String seasonId) {
        this.owner = owner;
        this.callback = callback;
        this.token = token;
        this.seasonId = seasonId;
    }

    @Override
    public final void subscribe(ObservableEmitter callback) {

        MatchFeedRepository session = (MatchFeedRepository) owner;

        Context context = session.context;

        if (DomainUtils.isConnected(context)) {

            // When shouldLoad rejects the token, the emitter completes without emitting anything.
            if (session.shouldLoad(token)) {

                ObservableEmitter emitter = callback;

                StatsServiceClient adapter = new StatsServiceClient(context);

                StatsApi service = (StatsApi) adapter.createService(new FeedErrorHandler2(emitter));

                Observable statsRequest = service.getSeasonStats("YOUR_OUTLET_KEY", seasonId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                NewsContentLoader statsConsumer = new NewsContentLoader((String) this.callback, seasonId, session, emitter);

                ErrorConsumer errorHandler = new ErrorConsumer(emitter, 1);

                // The request's own completion is a no-op, so it does not complete the emitter.
                Action completeAction = Functions.EMPTY_ACTION;

                statsRequest.subscribe(statsConsumer, errorHandler, completeAction);

            } else {

                ObservableEmitter emitter = callback;

                emitter.onComplete();
            }

        } else {

            // When the device is offline, the token's load state is cleared before the emitter
            // fails with "not_connected".
            session.clearLoad(token);

            ObservableEmitter emitter = callback;

            if (!emitter.isDisposed()) {

                emitter.onError(new Throwable("not_connected"));

                emitter.onComplete();
            }
        }

    }

    @Override
    public final void accept(Object data) {

        SeasonStatsFeed feed = (SeasonStatsFeed) data;

        SeasonStatsRepository seasonStatsRepository = (SeasonStatsRepository) this.owner;


        seasonStatsRepository.getClass();

        ObservableEmitter emitter = (ObservableEmitter) this.callback;

        emitter.onNext(feed);


        if (feed != null) {
            // Calling run() on the Thread executes the writer on the calling thread. The cache
            // write therefore finishes before onComplete below, and a null feed is never written.
            new Thread(new SeasonStatsCacheWriter(seasonStatsRepository, this.token, this.seasonId, feed)).run();
        }

        emitter.onComplete();

    }

}
