package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.callbacks3.SingleFixtureCache;
import app.util.Strings;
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
    public final M2.d observeMatchFeed(String matchId) {
        // The cache key is this.type followed directly by matchId.
        final String cacheKey = Strings.concat(new StringBuilder(), this.type, matchId);
        TaskAction action = new TaskAction(this, 2, cacheKey, matchId);
        M2.d source = new M2.d<>(action);
        io.reactivex.k_2 subscribed = source.m(q3.a_2.c);
        io.reactivex.p_2 observeScheduler = q3.a_2.b;
        M2.x_2 observed = subscribed.j(observeScheduler);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        H2.b_2.a(unit, "unit is null");
        new M2.e<>(observed, unit, observeScheduler);
        return source;
    }

    @SuppressLint({"CheckResult"})
    public final synchronized r3.a_2<Match> fetchMatch(String matchId) {
        r3.a_2<Match> subject;
        subject = new r3.a_2<>();
        ArrayList arrayList = new ArrayList(0);
        arrayList.clear();
        // The local lookup subscribes on q3.a_2.c and delivers on q3.a_2.b before joining the
        // list.
        arrayList.add(this.database.playerDao().getById(matchId).f(q3.a_2.c).d(q3.a_2.b).g());
        arrayList.add(observeMatchFeed(matchId));
        io.reactivex.k_2.e(arrayList).m(q3.a_2.c).j(q3.a_2.b).d(new MatchObserver(subject));
        return subject;
    }

    /**
     * Relays matches to the subject and skips nulls; every error is forwarded, with no p() check
     * as in SeasonStatsObserver.
     */
    public static final class MatchObserver implements io.reactivex.o_2 {
        public final r3.a_2 subject;

        public MatchObserver(r3.a_2 subject) {
            this.subject = subject;
        }

        @Override
        public final void c(D2.c disposable) {
        }

        @Override
        public final void a(Object obj) {
            Match match = (Match) obj;
            if (match != null) {
                this.subject.a(match);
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
