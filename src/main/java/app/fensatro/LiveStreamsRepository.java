/*
 * Serves the live-streams list from two sources in order: the rows cached in the ClubDatabase,
 * then a remote load built from a CallbackAdapter of kind 5. fetchLiveStreams concatenates the
 * two, so the remote source is subscribed only after the database source completes. Each non-null
 * list is relayed into a BehaviorSubject that is returned at once.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.live_stream.LiveStreamsFeed;

import app.callbacks.CallbackAdapter;
import app.callbacks3.ExpiringCache;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class LiveStreamsRepository extends ExpiringCache {

    public static LiveStreamsRepository instance;

    public final Context context2;

    public final ClubDatabase database;

    public LiveStreamsRepository(Context context) {

        super(context);

        context2 = context;

        database = ClubDatabase.getInstance(context2);

    }

    /**
     * The synchronized modifier only covers building and subscribing the chain. The loads
     * themselves run later on the io scheduler.
     */
    @SuppressLint("CheckResult")
    public final synchronized BehaviorSubject<List<LiveStreamsFeed>> fetchLiveStreams() {

        ArrayList list = new ArrayList<>(0);

        list.clear();

        final BehaviorSubject<List<LiveStreamsFeed>> subject = BehaviorSubject.create();

        list.add(database.contentDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable());

        Observable remote = Observable.create(new CallbackAdapter(this, 5));

        remote.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        list.add(remote);

        // concat keeps order. For example, cached rows [A] followed by a remote list [A, B] reach
        // the subject as two emissions, [A] first and then [A, B]. Because the result is a
        // BehaviorSubject, a late subscriber gets the most recent list.
        Observable.concat(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveStreamsObserver(subject));

        return subject;
    }

    private static class LiveStreamsObserver implements Observer {

        private final BehaviorSubject<List<LiveStreamsFeed>> subject;

        public LiveStreamsObserver(BehaviorSubject<List<LiveStreamsFeed>> subject) {

            this.subject = subject;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {

        }

        @Override
        public final void onNext(Object data) {

            List items = (List) data;

            if (items != null) {

                subject.onNext(items);
            }
        }

        @Override
        public final void onError(Throwable throwable) {

            // Errors reach the subject only while it has observers, and the original throwable is
            // replaced by a generic one with the message "error". With no observers the subject is
            // not terminated.
            if (subject.hasObservers()) {

                subject.onError(new Throwable("error"));
            }
        }

        @Override
        public final void onComplete() {

            subject.onComplete();
        }
    }
}
