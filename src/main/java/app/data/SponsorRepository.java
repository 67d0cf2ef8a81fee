/*
 * Wraps the shared fensatro sponsor repository behind one lazily created instance and turns its
 * sponsor fetch into a subject. getSponsors subscribes on the io scheduler, observes on
 * computation and wires three handlers. The load handler sorts a non-empty list and emits it, the
 * completion action completes the subject, and the error handler discards the error.
 */
package app.data;

import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import app.rx.observers.LambdaObserver;

import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

/**
 * Exposes sponsors from the process-wide app.fensatro.SponsorRepository, sorted by sponsor level.
 */
public final class SponsorRepository {
    public static SponsorRepository instance = null;

    /**
     * This is the process-wide fensatro instance, shared with every other code path that reads its
     * static field.
     */
    public final app.fensatro.SponsorRepository dataSource;

    /**
     * Creates the shared app.fensatro.SponsorRepository once, under its class lock. Every SponsorRepository then
     * reads the same cache, whatever context later callers pass.
     */
    public SponsorRepository(final Context context)
    {
        if (app.fensatro.SponsorRepository.instance == null) {
            synchronized(app.fensatro.SponsorRepository.class) {
                if (app.fensatro.SponsorRepository.instance == null) {
                    app.fensatro.SponsorRepository.instance =
                            new app.fensatro.SponsorRepository(context);
                }
            }
        }
        dataSource = app.fensatro.SponsorRepository.instance;
        return;
    }

    /**
     * The context is used only when no instance exists yet.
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
     * Returns the subject straight away; the sorted list arrives later on a computation thread,
     * and a late subscriber still gets it because the subject replays its latest value.
     */
    @SuppressLint("CheckResult")
    public BehaviorSubject<List<Sponsor>> getSponsors()
    {
        final BehaviorSubject<List<Sponsor>>subject = BehaviorSubject.create();
        dataSource.fetchSponsors()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new LambdaObserver<>(
                        new SponsorsLoadObserver(subject),
                        new SponsorsErrorObserver(),
                        new SponsorsCompleteAction(subject)));
        return subject;
    }

    public static final class SponsorsLoadObserver implements Consumer<List<Sponsor>> {

        public final BehaviorSubject subject;

        public SponsorsLoadObserver(final BehaviorSubject subject)
        {
            this.subject = subject;
        }

        @Override
        public void accept(final List<Sponsor> sponsors)
        {
            // Sorting is done in place on the list the source delivered; Collections.sort is
            // stable, so sponsors of equal level keep their fetched order.
            if (sponsors != null && sponsors.size()>0){
                Collections.sort(sponsors, new SponsorLevelComparator());
            }
            subject.onNext(sponsors);
            return;
        }
    }

    /**
     * The error is dropped, and after an error Rx does not run the completion action, so the
     * subject gets no further signal.
     */
    public static final class SponsorsErrorObserver implements Consumer<Throwable> {
        @Override
        public void accept(final Throwable t) {}
    }

    /**
     * Completes the same subject the load handler emitted into, so subscribers see the end of the
     * stream after the sorted list.
     */
    public static final class SponsorsCompleteAction implements Action {

        public final BehaviorSubject subject;

        public SponsorsCompleteAction (final BehaviorSubject subject)
        {
            this.subject = subject;
        }

        @Override
        public void run() { subject.onComplete(); }
    }
}
