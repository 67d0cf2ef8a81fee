/*
 * Loads a day's match list by emitting the stored copy first and then the result of a remote
 * SeasonStatsSubscription, both fed through MatchFeedObserver into a new BehaviorSubject. The
 * stored copy is looked up on the io scheduler under the same date-plus-key id that FeedStoreTask
 * writes. getInstance keeps a single shared repository in the static field.
 */
package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

import app.callbacks3.SquadCache;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;

public final class MatchFeedRepository extends SquadCache {
    public static MatchFeedRepository instance;
    public final ClubDatabase database;

    public MatchFeedRepository(Context context) {
        super(context);
        this.tag = "matches_list_feed";
        this.database = ClubDatabase.getInstance(context);
    }

    /** The shared repository, made on first use with the application context. */
    public static MatchFeedRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (MatchFeedRepository.class) {
                if (instance == null) {
                    // The application context keeps the long-lived singleton from holding on to an
                    // activity.
                    instance = new MatchFeedRepository(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public final synchronized BehaviorSubject<MatchListFeed> loadMatchFeed(String key_id, String date) {
        BehaviorSubject<MatchListFeed> feedListener = BehaviorSubject.create();
        ArrayList arrayList = new ArrayList<>(0);
        arrayList.clear();
        // With date "0501" and key "A" the lookup id is "0501A"; a null key uses the date alone,
        // matching FeedStoreTask.
        String str = key_id != null ? date + key_id : date;
        Maybe cached = this.database.taxonomyDao().findMatchById(str).subscribeOn(Schedulers.io());
        ContentHost contentHost = new ContentHost(0);
        arrayList.add(cached.map(contentHost).observeOn(AndroidSchedulers.mainThread()).toObservable());
        // Unlike the lookup id, a null key_id is joined here as the text "null", giving for
        // example "matches_list_feed0501null".
        String byTaxonomyKey = this.tag + date + key_id;
        SeasonStatsSubscription seasonStatsSetup = new SeasonStatsSubscription(this, byTaxonomyKey, date, key_id);
        Observable remote = Observable.create(seasonStatsSetup);
        remote.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        arrayList.add(remote);
        Observable.concat(arrayList).subscribe(new MatchFeedObserver(feedListener));
        return feedListener;
    }
}
