package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;

import app.callbacks3.MetaconfigurationFeedRepository;

import othermedia.android.clubcast_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

public final class SponsorRepository {
    public static SponsorRepository instance;
    public SwaDataRepository repository = null;

    public SponsorRepository(Context context) {
        // SwaDataRepository is created at most once; the repeated check under the class lock
        // covers constructors that race.
        if (SwaDataRepository.instance == null) {
            synchronized (SwaDataRepository.class) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = new SwaDataRepository(context);
                }
                app.core.D_2 unit = app.core.D_2.a;
            }
        }
        this.repository = SwaDataRepository.instance;
    }

    @SuppressLint({"CheckResult"})
    public final r3.a_2<List<Sponsor>> fetchSponsors() {
        final r3.a_2<List<Sponsor>> subject = new r3.a_2<>();
        MetaconfigurationFeedRepository feedRepository = this.repository;
        io.reactivex.k_2 feed;
        // Requests the feed while holding the repository's own monitor.
        synchronized (feedRepository) {
            feed = feedRepository.getSwaDataFeed();
        }
        // Results subscribe on q3.a_2.c and arrive on q3.a_2.b; both the success path and the
        // error path end the subject.
        feed.m(q3.a_2.c).j(q3.a_2.b).d(new J2.h_2<>(new F2.d() {
            @Override
            public final void accept(Object obj) throws Exception {
                emitSponsors(subject, (MetaconfigurationFeed) obj);
            }
        }, new F2.d() {
            @Override
            public final void accept(Object obj) throws Exception {
                emitError(subject, (Throwable) obj);
            }
        }, H2.a_2.c));
        return subject;
    }

    /**
     * A null list becomes an error, while an empty non-null list is emitted and then completes.
     */
    private static void emitSponsors(r3.a_2 subject, MetaconfigurationFeed next) throws Exception {
        List<Sponsor> l = next.getSponsors();
        if (l != null) {
            subject.a(l);
            subject.onComplete();
        } else {
            subject.onError(new Throwable("empty list"));
        }
    }

    private static void emitError(r3.a_2 subject, Throwable throwable) throws Exception {
        subject.onError(throwable);
    }
}
