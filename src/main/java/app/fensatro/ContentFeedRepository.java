/*
 * Loads a content feed by first emitting what the local database holds and then what a remote task
 * produces, both delivered on the main thread into a new BehaviorSubject. The database query runs
 * on the io scheduler and is mapped through a ListenerDispatcher; the remote step is an Observable
 * built from a TaskAction keyed by tag plus feed id.
 */
package app.fensatro;

import android.annotation.SuppressLint;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import media.other.swansealib.club_database.ClubDatabase;

import app.callbacks3.SquadCache;
import app.home.ListenerDispatcher;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;

public final class ContentFeedRepository extends SquadCache {
    /** The shared repository of the club extra-content screen (created there on first use). */
    public static ContentFeedRepository instance;
    /** One subject per content type; each loaded feed's items are pushed to its type's subject. */
    public final HashMap<String, Subject<List<Object>>> subjects = new HashMap<>();
    public final Object lock;
    public Integer lastPlayedId;
    public final ClubDatabase database;

    public ContentFeedRepository(Context clubExtraContentFeedActivity) {
        super(clubExtraContentFeedActivity);
        this.tag = "content_feed";
        this.lock = new Object();
        this.lastPlayedId = 1;
        this.database = ClubDatabase.getInstance(clubExtraContentFeedActivity);
    }

    @SuppressLint("CheckResult")
    public final synchronized BehaviorSubject<ContentFeed> loadContentFeed(String feedId) {
        BehaviorSubject<ContentFeed> contentFeedListener = BehaviorSubject.create();
        ArrayList arrayList = new ArrayList<>(0);
        arrayList.clear();
        Maybe cached = this.database.feedDao().getByMachineName(feedId);
        Scheduler background = Schedulers.io();
        Maybe scheduled = cached.subscribeOn(background);
        ListenerDispatcher dispatcher = new ListenerDispatcher(this, 7);
        Maybe mapped = scheduled.map(dispatcher);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        arrayList.add(mapped.observeOn(mainThread).toObservable());
        // For example, tag "content_feed" and feedId "news" give the key "content_feednews".
        String byTaxonomyKey = this.tag + feedId;
        TaskAction taskAction = new TaskAction(this, 0, byTaxonomyKey, feedId);
        Observable remote = Observable.create(taskAction);
        arrayList.add(remote.subscribeOn(background).observeOn(mainThread));
        // concat subscribes to the remote observable only after the cached one completes, so the
        // stored copy reaches the subject first; an error from the cached step ends the chain
        // before the remote step runs.
        Observable.concat(arrayList).subscribe(new ContentFeedObserver(contentFeedListener));
        return contentFeedListener;
    }
}
