/*
 * Produces a match as a BehaviorSubject fed by two sources run one after the other: the stored
 * match from the club database, then a remote feed built from a TaskAction. MatchObserver forwards
 * each non-null match and the final completion or error into the subject, so callers see the
 * stored match before the remote one. fetchMatch is synchronized on the repository.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.callbacks3.SingleFixtureCache;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

public final class MatchRepository extends SingleFixtureCache {
    public static MatchRepository instance;
    public final ClubDatabase database;

    public MatchRepository(Context context) {
        super(context);
        this.database = ClubDatabase.getInstance(context);
    }

    @SuppressLint({"CheckResult"})
    public final Observable observeMatchFeed(String matchId) {
        // The key is the type value followed by the match id as text.
        final String cacheKey = this.type + matchId;
        TaskAction action = new TaskAction(this, 2, cacheKey, matchId);
        Observable source = Observable.create(action);
        Observable subscribed = source.subscribeOn(Schedulers.io());
        Scheduler observeScheduler = Schedulers.computation();
        Observable observed = subscribed.observeOn(observeScheduler);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The scheduled copies are built but not kept; the unscheduled source is returned.
        return source;
    }

    @SuppressLint({"CheckResult"})
    public final synchronized BehaviorSubject<Match> fetchMatch(String matchId) {
        BehaviorSubject<Match> subject;
        // A BehaviorSubject hands its latest match to subscribers that arrive while the chain is
        // still running.
        subject = BehaviorSubject.create();
        ArrayList arrayList = new ArrayList(0);
        arrayList.clear();
        // The local lookup subscribes on the io scheduler and delivers on the computation scheduler
        // before joining the list.
        arrayList.add(this.database.playerDao().getById(matchId).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).toObservable());
        arrayList.add(observeMatchFeed(matchId));
        // concat subscribes to the remote source only after the local one completes, and an error
        // from the local source ends the sequence without reaching the remote one.
        Observable.concat(arrayList).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(new MatchObserver(subject));
        return subject;
    }

    public static final class MatchObserver implements Observer {
        public final BehaviorSubject subject;

        public MatchObserver(BehaviorSubject subject) {
            this.subject = subject;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }

        @Override
        public final void onNext(Object obj) {
            Match match = (Match) obj;
            if (match != null) {
                this.subject.onNext(match);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            this.subject.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.subject.onComplete();
        }
    }
}
