package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdSection;
import app.callbacks3.StatsFeedRepository;
import app.init.MultiDispatcher;
import app.rx.create.EmitterSource;
import app.rx.schedulers.RxSchedulers;
import app.ui.items.TimelineAd;

/**
 * Emitter source. Mode 0 streams the event's stats feed; any other mode emits a single timeline ad
 * list and completes.
 */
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
        switch (this.mode){
            case(0):{
                QuizController owner = this.owner;

                // Filled by EventStatsFeedObserver. The observer, not this method, emits to the
                // emitter and completes it.
                final ArrayList updatedSnapshot = new ArrayList(0);

                StatsFeedRepository statsRepository = owner.statsRepository;
                // Runs on the subscribe scheduler and returns right away; results arrive on the
                // observe scheduler.
                statsRepository.
                        fetchStatsFeed( this.eventId).
                        m( RxSchedulers.subscribeScheduler).
                        j(RxSchedulers.observeScheduler).
                        d(
                                new EventStatsFeedObserver(
                                        owner,
                                        eventId,
                                        updatedSnapshot,
                                        (EmitterSource.ResultEmitter) emitter));
                return;

            }
            default:{
                if (eventId == null){
                    ((EmitterSource.ResultEmitter) emitter).complete();
                }
                //a single timeline ad entry for this event
                Object[] items = {new TimelineAd(eventId, AdSection.Timeline)};
                ArrayList list = new ArrayList(1);
                Object first = items[0];
                List timeline = MultiDispatcher.buildList(first, list, first, list);
                EmitterSource.ResultEmitter resultEmitter = (EmitterSource.ResultEmitter) emitter;
                // The list is emitted and then completed synchronously, within subscribe.
                resultEmitter.emit(timeline);
                resultEmitter.complete();
                return;
            }
        }
    }
}
