/*
 * Keeps per-fixture lists of commentary events in memory and builds a commentary stream for a
 * fixture. fetchCommentary concatenates three sources in turn: the feed stored in the database, a
 * CommentaryFeedSource network source and a MultiActionTask source. It relays each non-null feed
 * to a BehaviorSubject that it returns. mergeFeed folds a feed into the fixture's bucket and drops
 * repeated ids, and markFetched stamps the bucket so the network source can skip refetching within
 * four minutes. Every access to the bucket map in this class goes through listLock; the page
 * counters go through counterLock.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.callbacks3.DateRangeQueryBuilder;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import media.other.swansealib.club_database.ClubDatabase;

import org.threeten.bp.LocalDateTime;

import othermedia.android.clubcast_lib.fensatro_database.entities.events.Event;
import othermedia.android.clubcast_lib.fensatro_database.entities.events.EventCommentaryFeed;

public final class CommentaryCache extends DateRangeQueryBuilder {

    /**
     * Maps each fixture id to its cached events and fetch state. This class reads and replaces
     * entries under listLock, and CommentaryFeedSource also reads them.
     */
    public final HashMap<String, CachedEntry> buckets;
    public final HashMap<String, Integer> pageNumbers;
    public final Object listLock;
    public final Object counterLock;
    public final ClubDatabase database;

    public static CommentaryCache instance;

    public CommentaryCache(Context context) {
        super(context);

        // The inherited data field serves as a key prefix: fetchCommentary appends the fixture id
        // to it, so fixture "f1" gives "event_commentary_list" followed by "f1".
        data = "event_commentary_list";
        listLock = new Object();
        counterLock = new Object();
        pageNumbers = new HashMap<>(0);

        database = ClubDatabase.getInstance(context);
        buckets = new HashMap<>(0);
    }

    /**
     * Reads under counterLock; a type with no stored entry gives 1.
     */
    public Integer getPage(String type) {
        synchronized (counterLock) {
            if (pageNumbers.containsKey(type)) {
                return pageNumbers.get(type);
            } else {
                return 1;
            }
        }
    }

    /**
     * Appends the feed's events to the fixture's bucket, creating the bucket on first use, then
     * keeps one event per id. Merges run one at a time, so two feeds of a fixture don't interleave.
     */
    public synchronized void mergeFeed(String fixtureId, EventCommentaryFeed feed) {
        // mergedList is the bucket's own list, not a copy, so the addAll below grows the cached
        // list directly.
        ArrayList<Event> mergedList;
        synchronized (listLock) {
            if (buckets.containsKey(fixtureId)) {
                mergedList = buckets.get(fixtureId).events;
            } else {
                CachedEntry entry = new CachedEntry();
                buckets.put(fixtureId, entry);
                mergedList = buckets.get(fixtureId).events;
            }
        }
        mergedList.addAll(feed.getEvents());

        // Keep one event per id, skipping events without an id or a time
        LinkedHashMap<Integer, Event> accumulator = new LinkedHashMap<>(0);
        Integer id;
        // If both the bucket and the feed are empty, only the bucket creation above takes effect,
        // and the feed is left as given.
        if (!mergedList.isEmpty()) {
            for (Event entry : mergedList) {
                id = entry.getId();
                if (id != null) {
                    if (entry.getFieldCcTime() != null) {
                        // The first event seen for an id wins, so a cached event is kept over a
                        // later feed event with the same id. For example, cached ids [1, 2] plus
                        // feed ids [2, 3] give [1, 2, 3], keeping the cached 2.
                        if (!accumulator.containsKey(id)) {
                            accumulator.put(id, entry);
                        }
                    }
                }
            }
            // The order is that of arrival: cached events, then the feed's new ones in feed order.
            ArrayList<Event> nodups = new ArrayList<>(accumulator.values());
            synchronized (listLock) {
                if (buckets.containsKey(fixtureId)) {
                    // This is the same list as mergedList; nodups was copied out first, so
                    // clearing it keeps the events that were chosen.
                    buckets.get(fixtureId).events.clear();
                }
            }
            synchronized (listLock) {
                if (buckets.containsKey(fixtureId)) {
                    buckets.get(fixtureId).events.addAll(nodups);
                } else {
                    // If the bucket was removed between the two locked steps, a fresh empty entry
                    // is put instead, and the merged events are not stored in it.
                    CachedEntry entry = new CachedEntry();
                    buckets.put(fixtureId, entry);
                }
            }
            // The caller's feed now carries the deduplicated list.
            feed.setEvents(nodups);
        }
    }

    /**
     * Subscription to the concatenated sources begins inside this call, before the subject is
     * returned; concat starts each source only after the previous one completes.
     */
    @SuppressLint("CheckResult") public synchronized BehaviorSubject<EventCommentaryFeed> fetchCommentary(
        String fixtureId) {
        final BehaviorSubject<EventCommentaryFeed> cachedListener = BehaviorSubject.create();
        ArrayList requests = new ArrayList<>(0);
        requests.clear();
        // Stored feed from the database
        requests.add(
                database.fixtureDao()
                    .findById(fixtureId)
                    .subscribeOn(Schedulers.io())
                    .map(new TaskDispatcher2(0, this, fixtureId)).observeOn(Schedulers.computation()).toObservable());
        // API Request
        String cacheKey = (String)data + fixtureId;
        // Mind the argument order: CommentaryFeedSource uses the fixture id as its bucket and
        // request key, and uses this prefixed key only for clearLoad.
        CommentaryFeedSource api =
            new CommentaryFeedSource(this, fixtureId, cacheKey);
        Observable<EventCommentaryFeed> apiObservable =
            Observable.create(api);
        apiObservable.subscribeOn(Schedulers.io());
        requests.add(apiObservable);
        String cacheKey2 = (String)data + fixtureId;
        MultiActionTask cacheSource =
            new MultiActionTask(this, 0, fixtureId, cacheKey2);
        Observable<EventCommentaryFeed> taskObservable =
            Observable.create(cacheSource);
        taskObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
        requests.add(taskObservable);
        Observable.<EventCommentaryFeed>concat(
                requests)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation(), true, Observable.bufferSize())
            .subscribe(
                new Observer<EventCommentaryFeed>() {
                    @Override
                    public void onNext(EventCommentaryFeed response2) {
                        if (response2 != null) {
                            if (cachedListener != null) {
                                // Feeds produced while the subject has no observers are dropped
                                // rather than stored, so a caller that subscribes late misses
                                // them.
                                if (!cachedListener.hasObservers()) {
                                    return;
                                }
                                cachedListener.onNext(response2);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion is forwarded whether or not anyone is subscribed.
                        cachedListener.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With no observers the error is dropped, and the subject then stays open,
                        // because onComplete does not follow an error.
                        if (cachedListener.hasObservers()) {
                            cachedListener.onError(throwable);
                        }
                    }
                });
        return cachedListener;
    }

    /**
     * Stamps the current time only on an existing bucket. CommentaryFeedSource compares this stamp
     * to decide whether four minutes have passed.
     */
    public void markFetched(String fixtureId) {
        LocalDateTime ts = LocalDateTime.now();
        synchronized (listLock) {
            if (buckets.containsKey(fixtureId)) {
                buckets.get(fixtureId).lastFetched = ts;
            }
        }
    }

    /**
     * needsRefresh starts true so that the network source loads on its first check and then clears
     * the flag; lastFetched starts at the time of creation.
     */
    public final class CachedEntry {
        public boolean needsRefresh;
        public LocalDateTime lastFetched;
        public final ArrayList<Event> events;

        public CachedEntry() {
            needsRefresh = true;
            lastFetched = LocalDateTime.now();
            events = new ArrayList<>(0);
        }
    }
}
