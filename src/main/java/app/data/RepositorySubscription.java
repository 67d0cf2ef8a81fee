/*
 * Supplies items to an Observable when it is subscribed, choosing by mode. Mode 0 fetches the
 * stats feed for the event id from the owner's store on the io scheduler and observes it on
 * computation. It passes results through a StatsFeedObserver to a MatchListUpdater that writes to
 * this emitter. Any other mode emits a one-item list holding a timeline ad for the event, then
 * completes.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdSection;
import app.callbacks3.StatsFeedRepository;
import app.init.MultiDispatcher;
import app.loaders.StatsFeedObserver;
import io.reactivex.schedulers.Schedulers;
import app.ui.items.TimelineAd;

public final class RepositorySubscription
        implements ObservableOnSubscribe {

    public final int mode;
    public final QuizController owner;

    public final String eventId;

    public RepositorySubscription(
            final QuizController matchRepository,
            final String id,
            final int mode){
        this.mode = mode;
        this.owner = matchRepository;
        this.eventId = id;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        // Only 0 selects the stats feed; every other value, negative ones included, takes the ad
        // branch.
        switch (this.mode){
            case(0):{

                final ArrayList updatedSnapshot = new ArrayList(0);

                StatsFeedRepository statsRepository = this.owner.cueStore.database;
                // The emitter is handed on to MatchListUpdater, so in mode 0 the timing of items
                // and completion is decided there, after this method has returned.
                statsRepository.
                        getStatsFeed( this.eventId).
                        subscribeOn( Schedulers.io()).
                        observeOn(Schedulers.computation()).
                        subscribe(
                                new StatsFeedObserver(
                                        this.owner.cueStore,
                                        new MatchListUpdater(
                                        updatedSnapshot,
                                        eventId,
                                        emitter)));
                return;

            }
            default:{
                if (eventId == null){
                    emitter.onComplete();
                }
                //a single timeline ad entry for this event
                Object[] items = {new TimelineAd(eventId, AdSection.Timeline)};
                ArrayList list = new ArrayList(1);
                Object first = items[0];
                List timeline = MultiDispatcher.addAndUnmodifiable(first, list, first, list);
                ObservableEmitter resultEmitter = emitter;
                // The whole timeline goes out in one emission before completion.
                resultEmitter.onNext(timeline);
                resultEmitter.onComplete();
                return;
            }
        }
    }
}
