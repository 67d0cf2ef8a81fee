package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import app.home.ListenerAdapter;
import app.callbacks3.PlayerCache;
import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed;

/**
 * Serves season stats from the local database and from the network through one subject per
 * request.
 */
public final class SeasonStatsRepository extends PlayerCache {
    public static SeasonStatsRepository instance;
    public final Object lock;
    public Integer cacheVersion;
    public final ClubDatabase database;
    public final SsoProfile dao;

    public SeasonStatsRepository(Context context) {
        super(context);
        this.label = "season_stats_list";
        this.lock = new Object();
        this.cacheVersion = 1;
        this.database = ClubDatabase.getInstance(context);
        // Creates the shared MetaconfigurationLoader at most once; the second check under the
        // class lock stops two threads both creating it.
        if (MetaconfigurationLoader.instance == null) {
            synchronized (MetaconfigurationLoader.class) {
                if (MetaconfigurationLoader.instance == null) {
                    MetaconfigurationLoader.instance = new MetaconfigurationLoader(context);
                }
                app.core.D_2 unit = app.core.D_2.a;
            }
        }
        // dao comes from the loader's default entry, so the loader must exist first.
        this.dao = MetaconfigurationLoader.instance.getDefaultEntry();
        new HashMap(0);
    }

    @SuppressLint({"CheckResult"})
    public final synchronized r3.a_2<SeasonStatsFeed> fetchSeasonStats(String club, String season) {
        r3.a_2<SeasonStatsFeed> subject;
        subject = new r3.a_2<>();
        ArrayList arrayList = new ArrayList(0);
        arrayList.clear();
        // The cache key is club followed by season with no separator.
        final String key = club.concat(season);
        // The local lookup subscribes on q3.a_2.c, is mapped by ListenerAdapter and is delivered
        // on q3.a_2.b.
        io.reactivex.h_2 cached = this.database.statsDao().getByKey(key);
        io.reactivex.p_2 subscribeScheduler = q3.a_2.c;
        L2.f_2 subscribed = cached.f(subscribeScheduler);
        ListenerAdapter mapper = new ListenerAdapter(this, 5);
        io.reactivex.h_2 mapped = new L2.d<>(subscribed, mapper);
        io.reactivex.p_2 observeScheduler = q3.a_2.b;
        arrayList.add(mapped.d(observeScheduler).g());
        SeasonStatsFetcher fetcher = new SeasonStatsFetcher(this, this.label, club, season);
        io.reactivex.k_2 remote = new M2.d<>(fetcher);
        remote.m(subscribeScheduler).j(observeScheduler);
        arrayList.add(remote);
        // The local source comes before the remote one in the list passed to k_2.e.
        io.reactivex.k_2.e(arrayList).d(new SeasonStatsObserver(subject));
        return subject;
    }

    /**
     * Forwards non-null feeds to the subject; a null item is dropped without ending the stream.
     */
    public static final class SeasonStatsObserver implements io.reactivex.o_2 {
        public final r3.a_2 subject;

        public SeasonStatsObserver(r3.a_2 subject) {
            this.subject = subject;
        }

        @Override
        public final void c(D2.c disposable) {
        }

        @Override
        public final void a(Object obj) {
            SeasonStatsFeed playerFeed = (SeasonStatsFeed) obj;
            if (playerFeed != null) {
                this.subject.a(playerFeed);
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (this.subject.p()) {
                this.subject.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            this.subject.onComplete();
        }
    }
}
