package app.data;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.fensatro.SponsorFeedCache;
import app.concurrency.ThrowingConsumer;
import app.concurrency.ThrowingRunnable;
import app.rx.ResultSubject;
import app.rx.observers.CallbackObserver;
import app.rx.schedulers.RxSchedulers;

import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

/**
 * Exposes sponsors from the process-wide SponsorFeedCache, sorted by sponsor level.
 */
public final class SponsorRepository {
    public static SponsorRepository instance = null;

    public final SponsorFeedCache dataSource;

    /**
     * Creates the shared SponsorFeedCache once, under its class lock. Every SponsorRepository then
     * reads the same cache, whatever context later callers pass.
     */
    public SponsorRepository(final Context context)
    {
        if (SponsorFeedCache.instance == null) {
            synchronized(SponsorFeedCache.class) {
                if (SponsorFeedCache.instance == null) {
                    SponsorFeedCache.instance =
                            new SponsorFeedCache(context);
                }
            }
        }
        dataSource = SponsorFeedCache.instance;
        return;
    }

    /**
     * Lazy singleton. Only the first caller's context is used; later contexts are ignored.
     */
    public static SponsorRepository getInstance(final Context context)
    {
        if (SponsorRepository.instance == null) {
            synchronized(SponsorRepository.class) {
                if(SponsorRepository.instance == null) {
                    SponsorRepository.instance =
                            new SponsorRepository(context);
                }
            }
        }
        return SponsorRepository.instance;
    }


    /**
     * Returns the subject at once. The sorted list is pushed later on the observe scheduler,
     * followed by onComplete.
     */
    @SuppressLint("CheckResult")
    public ResultSubject<List<Sponsor>> getSponsors()
    {
        final ResultSubject<List<Sponsor>>subject = new ResultSubject<>();
        dataSource.fetchSponsors()
                .subscribeOn(RxSchedulers.subscribeScheduler)
                .observeOn(RxSchedulers.observeScheduler)
                .subscribe(new CallbackObserver<>(
                        new SponsorsLoadObserver(subject),
                        new SponsorsErrorObserver(),
                        new SponsorsCompleteAction(subject)));
        return subject;
    }

    public static final class SponsorsLoadObserver implements ThrowingConsumer<List<Sponsor>> {

        public final ResultSubject subject;

        public SponsorsLoadObserver(final ResultSubject subject)
        {
            this.subject = subject;
        }

        @Override
        public void accept(final List<Sponsor> sponsors)
        {
            // The list is sorted in place, so the caller's list object is reordered.
            // Collections.sort is stable, so sponsors at the same level keep feed order. A null or
            // empty list is passed on as is.
            if (sponsors != null && sponsors.size()>0){
                Collections.sort(sponsors, new SponsorLevelComparator());
            }
            subject.onNext(sponsors);
            return;
        }
    }

    /**
     * Errors stop here, so the subject receives no value and no completion for that fetch.
     */
    public static final class SponsorsErrorObserver implements ThrowingConsumer<Throwable> {
        @Override
        public void accept(final Throwable t) {}
    }

    public static final class SponsorsCompleteAction implements ThrowingRunnable {

        public final ResultSubject subject;

        public SponsorsCompleteAction (final ResultSubject subject)
        {
            this.subject = subject;
        }

        @Override
        public void run() { subject.onComplete(); }
    }
}
