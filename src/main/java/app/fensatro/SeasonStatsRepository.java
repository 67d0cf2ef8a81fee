/*
 * Serves season statistics for a club and season through a one-item ReplaySubject fed by two
 * sources in order: a stored record from the club database, mapped by ListenerAdapter, then a
 * remote fetch by SeasonStatsFetcher. SeasonStatsObserver copies non-null feeds, errors and
 * completion into the subject. The constructor sets the list label used by the remote fetch, opens
 * the database and takes the default entry of the shared ContestantRepository, creating it first
 * if absent.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import app.home.ListenerAdapter;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;
import app.callbacks3.PlayerCache;
import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

public final class SeasonStatsRepository extends PlayerCache {
    public static SeasonStatsRepository instance;
    public final Object lock;
    public Integer lastFeedHash;
    public final ClubDatabase database;
    public final FixturesRepository dao;

    public SeasonStatsRepository(Context context) {
        super(context);
        this.label = "season_stats_list";
        this.lock = new Object();
        this.lastFeedHash = 1;
        this.database = ClubDatabase.getInstance(context);
        if (ContestantRepository.instance == null) {
            synchronized (ContestantRepository.class) {
                if (ContestantRepository.instance == null) {
                    ContestantRepository.instance = new ContestantRepository(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        // The instance was ensured just above, so it is dereferenced without a null check.
        this.dao = ContestantRepository.instance.getDefaultEntry();
        new HashMap(0);
    }

    @SuppressLint({"CheckResult"})
    public final synchronized Subject<SeasonStatsFeed> fetchSeasonStats(String club, String season) {
        // A replay of the last feed: a subscriber arriving after the cache and remote sources have
        // completed still gets the feed, not just onComplete.
        Subject<SeasonStatsFeed> subject;
        subject = ReplaySubject.createWithSize(1);
        ArrayList arrayList = new ArrayList(0);
        arrayList.clear();
        // The key is club followed by season, so "abc" and "xyz" give "abcxyz"; String.concat
        // throws NullPointerException for a null season, and a null club fails on the call itself.
        final String key = club.concat(season);
        // The local lookup subscribes on the io scheduler, is mapped by ListenerAdapter and is
        // delivered on the computation scheduler.
        Maybe cached = this.database.statsDao().getById(key);
        Scheduler subscribeScheduler = Schedulers.io();
        Maybe subscribed = cached.subscribeOn(subscribeScheduler);
        ListenerAdapter mapper = new ListenerAdapter(this, 5);
        Maybe mapped = subscribed.map(mapper);
        Scheduler observeScheduler = Schedulers.computation();
        arrayList.add(mapped.observeOn(observeScheduler).toObservable());
        // The remote fetch receives the label set in the constructor along with club and season.
        SeasonStatsFetcher fetcher = new SeasonStatsFetcher(this, this.label, club, season);
        // Observable.create runs the fetcher once per subscription, and concat subscribes to it
        // only after the local Maybe completes, with or without a value.
        Observable remote = Observable.create(fetcher);
        remote = remote.subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        arrayList.add(remote);
        // The local source comes before the remote one in the list passed to concat.
        Observable.concat(arrayList).subscribe(new SeasonStatsObserver(subject));
        return subject;
    }

    public static final class SeasonStatsObserver implements Observer {
        public final Subject subject;

        public SeasonStatsObserver(Subject subject) {
            this.subject = subject;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }

        @Override
        public final void onNext(Object obj) {
            SeasonStatsFeed playerFeed = (SeasonStatsFeed) obj;
            if (playerFeed != null) {
                this.subject.onNext(playerFeed);
            }
        }

        @Override
        public final void onError(Throwable t) {
            this.subject.onError(t);
        }

        @Override
        public final void onComplete() {
            this.subject.onComplete();
        }
    }
}
