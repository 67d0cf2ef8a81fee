/*
 * Loads the sponsor list from the metaconfiguration feed of the shared SwaDataRepository and hands
 * it back through a BehaviorSubject. The constructor creates that repository under its class lock
 * when none exists; fetchSponsors refreshes the feed while holding the repository's monitor, then
 * subscribes with emitSponsors for items and emitError for failures.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import app.callbacks3.MetaconfigurationFeedRepository;

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

public final class SponsorRepository {
    public static SponsorRepository instance;
    public SwaDataRepository repository = null;

    public SponsorRepository(Context context) {
        if (SwaDataRepository.instance == null) {
            synchronized (SwaDataRepository.class) {
                if (SwaDataRepository.instance == null) {
                    SwaDataRepository.instance = new SwaDataRepository(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        this.repository = SwaDataRepository.instance;
    }

    @SuppressLint({"CheckResult"})
    public final BehaviorSubject<List<Sponsor>> fetchSponsors() {
        final BehaviorSubject<List<Sponsor>> subject = BehaviorSubject.create();
        // The field is typed SwaDataRepository and used here as a MetaconfigurationFeedRepository,
        // which this assignment requires it to extend or implement.
        MetaconfigurationFeedRepository feedRepository = this.repository;
        Observable feed;
        // Only the refreshFeed call is guarded; the subscription below runs outside the lock.
        synchronized (feedRepository) {
            feed = feedRepository.refreshFeed();
        }
        // Results subscribe on the io scheduler and arrive on the computation scheduler; both the
        // success path and the error path end the subject.
        feed.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                emitSponsors(subject, (MetaconfigurationFeed) obj);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                emitError(subject, (Throwable) obj);
            }
        }, Functions.EMPTY_ACTION);
        return subject;
    }

    private static void emitSponsors(BehaviorSubject subject, MetaconfigurationFeed next) throws Exception {
        List<Sponsor> l = next.getSponsors();
        // A null sponsor list becomes an error with the message "empty list", while a non-null
        // list, even an empty one, is emitted and then completes the subject.
        if (l != null) {
            subject.onNext(l);
            subject.onComplete();
        } else {
            subject.onError(new Throwable("empty list"));
        }
    }

    private static void emitError(BehaviorSubject subject, Throwable throwable) throws Exception {
        subject.onError(throwable);
    }
}
