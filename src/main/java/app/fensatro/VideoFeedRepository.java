package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

import app.callbacks3.SquadCache;
import app.feeds.DelegatingAction;
import app.feeds.MultiActionListener;
import app.rx.disposables.Disposable;
import app.rx.flowable.ScheduledFlowable;
import app.rx.flowable.WrappedFlowable;
import app.rx.observable.EmitterObservable;
import app.rx.schedulers.RxSchedulers;
import app.rx.subjects.ContentFeedListener;

/**
 * Keeps video sections in the club database and refreshes them from the remote feed.
 */
public final class VideoFeedRepository extends SquadCache {

    public static VideoFeedRepository instance;

    public final Object lock;

    /**
     * Paging starts at page 1.
     */
    public Integer page = 1;

    public final ClubDatabase database;

    public VideoFeedRepository(Context context) {

        super(context);

        // This tag is passed to the remote request below.
        tag = "video_list_feed";

        lock = new Object();

        database = ClubDatabase.getInstance(context);

    }

    @SuppressLint("CheckResult")
    public final synchronized ContentFeedListener<VideoSectionFeed> fetchVideoSections() {

        ContentFeedListener<VideoSectionFeed> subject = new ContentFeedListener<>();

        ArrayList list = new ArrayList<>(0);

        list.clear();

        ScheduledFlowable scheduledFeed = database.quizDao()
                .getFeed()
                .f(RxSchedulers.background);

        // Database emissions pass through DelegatingAction with kind 4 before reaching the list.
        io.reactivex.h_2 quiz = new WrappedFlowable<>(scheduledFeed, new DelegatingAction(this, 4));

        list.add(quiz.d(RxSchedulers.mainThread).g());

        io.reactivex.k_2 remote = new EmitterObservable<>(new MultiActionListener(1, this, tag));

        remote.m(RxSchedulers.background).j(RxSchedulers.mainThread);

        list.add(remote);

        io.reactivex.k_2.e(list)
                .d(new VideoFeedObserver(subject));

        return subject;
    }

    /**
     * Forwards combined results to the listener.
     */
    private static class VideoFeedObserver implements io.reactivex.o_2 {

        private final ContentFeedListener<VideoSectionFeed> listener;

        public VideoFeedObserver(ContentFeedListener<VideoSectionFeed> listener) {
            this.listener = listener;
        }

        @Override
        public final void c(Disposable disposable) {

        }

        @Override
        public final void a(Object data) {
            VideoSectionFeed item = (VideoSectionFeed) data;
            // Null sections are dropped instead of reaching subscribers.
            if (item != null) {

                listener.onNext(item);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // Unlike the live streams observer, errors are passed on unchanged, but only while
            // someone observes.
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
