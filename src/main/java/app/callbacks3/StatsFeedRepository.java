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
 * last moments, the sports-data service's copy, which replaces the stored one. A caller within
 * those moments shares the last load's answer (the match centre's pages ask for it at once).
 */
public class StatsFeedRepository extends ExpiringCache {
    public ClubDatabase database;
    public FixturesRepository matchStore;
    public String feedKey;
    public StatsServiceClient apiFactory;
    public final Object lock = new Object();
    public final HashMap<String, StatsFeed> feedCache = new HashMap<>(0);
    /** The last load of each match's feed, replayed to the callers that do not load. */
    public final HashMap<String, Observable<StatsFeed>> lastLoads = new HashMap<>(0);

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
        // One decision at a time, so a caller that does not load finds the load that another starts.
        synchronized (this.lastLoads) {
            final boolean connected = DomainUtils.isConnected(this.context);
            if (connected && shouldLoad(key)) {
                final OptaRequest request = (OptaRequest) new OptaServiceClient(this.context).createService(null);
                final Observable<StatsFeed> load = request.getMatchStats(this.feedKey, matchId).doOnNext(feed -> saveStatsFeed(matchId, feed)).cache();
                this.lastLoads.put(matchId, load);
                sources.add(load);
            } else {
                if (!connected) {
                    clearLoad(key);
                }
                if (this.lastLoads.containsKey(matchId)) {
                    sources.add(this.lastLoads.get(matchId));
                }
            }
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
