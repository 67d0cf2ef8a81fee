package app.fensatro;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

import app.callbacks3.SquadCache;
import app.listeners.ContentFeedListener;
import app.schedulers.RxSchedulers;
import media.other.swansealib.club_database.ClubDatabase;

import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.MatchListFeed;

/**
 * Loads a match-list feed from the local database and from the remote source, and hands both
 * results to one listener.
 */
public final class MatchFeedRepository extends SquadCache {
    public static MatchFeedRepository instance;
    public final ClubDatabase database;

    public MatchFeedRepository(Context context) {
        super(context);
        this.tag = "matches_list_feed";
        this.database = ClubDatabase.getInstance(context);
    }

    @SuppressLint("CheckResult")
    public final synchronized ContentFeedListener<MatchListFeed> loadMatchFeed(String key_id, String date) {
        ContentFeedListener<MatchListFeed> feedListener = new ContentFeedListener<>();
        ArrayList arrayList = new ArrayList<>(0);
        arrayList.clear();
        // Same id rule as FeedStoreTask; the two must stay in step. With a null key_id the id is
        // just the date.
        String str = key_id != null ? androidx.activity.a_2.d(date, key_id) : date;
        L2.f_2 cached = this.database.taxonomyDao().getById(str).f(RxSchedulers.BACKGROUND);
        ContentHost contentHost = new ContentHost(0);
        arrayList.add(new L2.d(cached, contentHost).d(RxSchedulers.MAIN_THREAD).g());
        // Plain concatenation: a null key_id appears as the text "null", so "matches_list_feed" +
        // "2024-01-01" + null ends in "null".
        String byTaxonomyKey = this.tag + date + key_id;
        SeasonStatsSubscription seasonStatsSetup = new SeasonStatsSubscription(this, byTaxonomyKey, date, key_id);
        io.reactivex.k_2 remote = new M2.d<>(seasonStatsSetup);
        remote.m(RxSchedulers.BACKGROUND).j(RxSchedulers.MAIN_THREAD);
        arrayList.add(remote);
        // Both sources report to one observer, which drops null results, so an empty cache read
        // does not reach the listener.
        io.reactivex.k_2.e(arrayList).d(new MatchFeedObserver(feedListener));
        return feedListener;
    }
}
