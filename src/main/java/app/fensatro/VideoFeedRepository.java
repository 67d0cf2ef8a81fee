/*
 * Serves the video section feed from the local database first and then from a remote load.
 * fetchVideoSections reads the stored row through quizDao and maps it with a DelegatingAction of
 * kind 4. It concatenates that with an Observable built from a MultiActionListener carrying the
 * tag. Each non-null VideoSectionFeed is relayed into the returned BehaviorSubject. ThreadTask
 * kind 1 writes fetched feeds back through the public database field.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

import app.callbacks3.SquadCache;
import app.feeds.DelegatingAction;
import app.feeds.MultiActionListener;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class VideoFeedRepository extends SquadCache {

    public static VideoFeedRepository instance;

    public final Object lock;

    public Integer page = 1;

    public final ClubDatabase database;

    public VideoFeedRepository(Context context) {

        super(context);

        // The inherited tag is set here, after the super constructor, and is passed on to the
        // remote source.
        tag = "video_list_feed";

        lock = new Object();

        database = ClubDatabase.getInstance(context);

    }

    @SuppressLint("CheckResult")
    public final synchronized BehaviorSubject<VideoSectionFeed> fetchVideoSections() {

        BehaviorSubject<VideoSectionFeed> subject = BehaviorSubject.create();

        ArrayList list = new ArrayList<>(0);

        list.clear();

        // If no row is stored, the Maybe completes empty. Its Observable then completes without an
        // item and concat moves straight on to the remote source.
        Maybe scheduledFeed = database.quizDao()
                .getAll()
                .subscribeOn(Schedulers.io());

        Maybe quiz = scheduledFeed.map(new DelegatingAction(this, 4));

        list.add(quiz.observeOn(AndroidSchedulers.mainThread()).toObservable());

        Observable remote = Observable.create(new MultiActionListener(1, this, tag));

        remote = remote.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        list.add(remote);

        // No scheduler is set on the concatenated stream. Each source keeps its own subscribeOn
        // and observeOn, so items still arrive on the main thread.
        Observable.concat(list)
                .subscribe(new VideoFeedObserver(subject));

        return subject;
    }

    private static class VideoFeedObserver implements Observer {

        private final BehaviorSubject<VideoSectionFeed> listener;

        public VideoFeedObserver(BehaviorSubject<VideoSectionFeed> listener) {
            this.listener = listener;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {

        }

        @Override
        public final void onNext(Object data) {
            VideoSectionFeed item = (VideoSectionFeed) data;
            if (item != null) {

                listener.onNext(item);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // Unlike the live-streams observer, this passes the original throwable on, but only
            // when the subject has observers.
            if (listener.hasObservers()) {

                listener.onError(throwable);
            }
        }

        @Override
        public final void onComplete() {
            listener.onComplete();
        }
    }
}
