package app.callbacks3;

import android.content.Context;

import app.feeds.DomainUtils;
import app.stats.client.StatsServiceClient;
import app.fensatro.FixturesRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import leagues.OptaServiceClient;

import media.other.swansealib.club_database.ClubDatabase;

import opta.OptaRequest;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

/**
 * Serves one match's stats feed: the stored copy first, then, when online and not loaded in the
 * last moments, the sports-data service's copy, which replaces the stored one.
 */
public class StatsFeedRepository extends ExpiringCache {
    public ClubDatabase database;
    public FixturesRepository matchStore;
    public String feedKey;
    public StatsServiceClient apiFactory;
    public final Object lock = new Object();
    public final HashMap<String, StatsFeed> feedCache = new HashMap<>(0);

    public StatsFeedRepository(Context context) {
        super(context);
    }

    public Observable<StatsFeed> getStatsFeed(final String matchId) {
        final ArrayList<Observable<StatsFeed>> sources = new ArrayList<>(0);
        final ClubDatabase db = this.database;
        if (db != null) {
            sources.add(db.getCashDao().observeStatsById(matchId).toObservable());
        }
        final String key = "statsFeed" + matchId;
        if (DomainUtils.isConnected(this.context) && shouldLoad(key)) {
            final OptaRequest request = (OptaRequest) new OptaServiceClient(this.context).createService(null);
            sources.add(request.getMatchStats(this.feedKey, matchId).doOnNext(feed -> saveStatsFeed(matchId, feed)));
        } else {
            clearLoad(key);
        }
        return Observable.concat(sources);
    }

    public final void saveStatsFeed(String matchId, StatsFeed feed) {
        feed.setId(matchId);
        synchronized (this.lock) {
            this.feedCache.put(matchId, feed);
        }
        final ClubDatabase db = this.database;
        if (db != null) {
            db.getCashDao().deleteStatsById(matchId);
            db.getCashDao().insertStats(feed);
        }
    }
}
