package app.bracket;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;

import app.analytics3.ActionRouter;
import app.fensatro.LeagueRepository;
import app.collections.ContentHost;
import app.query.ranking.RankingAction;
import app.rx.observers.LambdaObserver;
import io.reactivex.Observable;
import app.rx.operators.SingleResult;
import io.reactivex.schedulers.Schedulers;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Ranking;

public class RankingRepository {

    public final HashMap<String, List<RankingEntry>> itemCache = new HashMap();
    public final HashMap<String, List<RankingEntry>> pendingItems = new HashMap();
    public LambdaObserver client;

    public RankingRepository() {
    }

    public static RankingAction createRankingQuery(Ranking ranking) {
        return new RankingAction(ranking, 3);
    }

    /**
     * Returns null when club is null or no league repository is set. Otherwise it returns a
     * ChainedSingle that loads leagues and feeds them to an ActionRouter wrapping
     * SponsorLinkClick.
     */
    public final ChainedSingle fetchItems(String club) {
        ChainedSingle chainedSingle = null;
        if (club == null) {
            return null;
        } else {
            // This cast requires the instance to be a ContentHost; any other subclass throws
            // ClassCastException here.
            LeagueRepository repository = ((ContentHost) this).leagueRepository;
            if (repository != null) {
                // Loading runs on subscribeScheduler and results arrive on observeScheduler, using
                // Flowable's default buffer size.
                SingleResult leaguesSub = repository.loadLeagues(club, true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation(), true, Flowable.bufferSize());
                SponsorLinkClick leagues = new SponsorLinkClick(this, club);
                ActionRouter data = new ActionRouter(leagues, 7);
                chainedSingle = new ChainedSingle<>(leaguesSub, data);
            }
            return chainedSingle;
        }
    }
}
