package app.fensatro;

import android.content.Context;

import java.io.Serializable;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

import app.api.ApiClient;
import app.api.stats.StatsApi;
import app.callbacks3.ExpiringCache;
import app.concurrency.ThrowingConsumer;
import app.feeds.DomainUtils;
import app.rx.functions.RxFunctions;
import app.rx.observable.EmitterObservable.ResultEmitter;
import app.rx.observers.LambdaObserver;
import app.rx.schedulers.RxSchedulers;

/**
 * The first constructor serves subscribe, with a UserSession owner and a String callback. The
 * second serves accept, with a SeasonStatsRepository owner and a ResultEmitter callback. Calling
 * the wrong method throws ClassCastException.
 */
public final class SeasonStatsSubscription implements io.reactivex.m_2, ThrowingConsumer {

    public final ExpiringCache owner;

    public final String token;

    public final String seasonId;

    public final Serializable callback;

    public SeasonStatsSubscription(UserSession owner, String token, String seasonId, String callback) {
        this.owner = owner;
        this.token = token;
        this.seasonId = seasonId;
        this.callback = callback;
    }

    public SeasonStatsSubscription(SeasonStatsRepository owner, ResultEmitter callback, String token, String seasonId) {
        this.owner = owner;
        this.callback = callback;
        this.token = token;
        this.seasonId = seasonId;
    }

    @Override
    public final void subscribe(io.reactivex.l_2 callback) {

        UserSession session = (UserSession) owner;

        Context context = session.context;

        // When offline, the token is invalidated and the emitter gets a "not_connected" error,
        // unless it was disposed.
        if (DomainUtils.isConnected(context)) {

            // Only an expired token triggers a network fetch. A fresh one completes with no items.
            if (session.isExpired(token)) {

                ResultEmitter emitter = (ResultEmitter) callback;

                ApiClient adapter = new ApiClient(context);

                StatsApi service = (StatsApi) adapter.createService(new SsoRegister(emitter));

                io.reactivex.k_2 statsRequest = service.getSeasonStats("YOUR_OUTLET_KEY", seasonId)
                        .m(RxSchedulers.background)
                        .j(RxSchedulers.mainThread);

                // The String held in callback is handed to the stats consumer with the season and
                // session.
                SubscriberWrapper statsConsumer = new SubscriberWrapper((String) this.callback, seasonId, session, emitter);

                ErrorConsumer errorHandler = new ErrorConsumer(emitter, 1);

                RxFunctions.DefaultAction completeAction = RxFunctions.EMPTY_ACTION;

                statsRequest.d(new LambdaObserver<>(statsConsumer, errorHandler, completeAction));

            } else {

                ResultEmitter emitter = (ResultEmitter) callback;

                emitter.onComplete();
            }

        } else {

            session.invalidate(token);

            ResultEmitter emitter = (ResultEmitter) callback;

            if (!emitter.isDisposed()) {

                // onComplete follows onError here, so the emitter must tolerate both calls.
                emitter.onError(new Throwable("not_connected"));

                emitter.onComplete();
            }
        }

    }

    /**
     * Emits the feed first, then caches non-null feeds, then completes.
     */
    @Override
    public final void accept(Object data) {

        SeasonStatsFeed feed = (SeasonStatsFeed) data;

        SeasonStatsRepository seasonStatsRepository = (SeasonStatsRepository) this.owner;


        // Throws NullPointerException when owner is null, before anything is emitted.
        seasonStatsRepository.getClass();

        ResultEmitter emitter = (ResultEmitter) this.callback;

        emitter.onNext(feed);


        // A null feed still reaches onNext but is not written to the cache.
        if (feed != null) {
            new Thread(new SeasonStatsCacheWriter(seasonStatsRepository, this.token, this.seasonId, feed)).run();
        }

        emitter.onComplete();

    }

}
