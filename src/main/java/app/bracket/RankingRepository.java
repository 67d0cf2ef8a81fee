package app.bracket;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;

import app.analytics3.ActionRouter;
import app.fensatro.LeagueRepository;
import app.data.ContestantCache;
import listitems.StandingItems.ErrorType;
import app.rx.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Ranking;

public class RankingRepository {

    public final HashMap<String, List<DivisionTable>> itemCache = new HashMap();
    public final HashMap<String, List<DivisionTable>> pendingItems = new HashMap();
    public io.reactivex.disposables.Disposable client;

    public RankingRepository() {
    }

    public static ErrorType createRankingQuery(Ranking ranking) {
        return new ErrorType(ranking, 3);
    }

    /**
     * Returns null when club is null or no league repository is set. Otherwise it returns a
     * Observable that loads leagues and feeds them to an ActionRouter wrapping
     * LeagueFeedMapper.
     */
    public final Observable fetchItems(String club) {
        Observable chainedSingle = null;
        if (club == null) {
            return null;
        } else {
            // This cast requires the instance to be a ContestantCache; any other subclass throws
            // ClassCastException here.
            LeagueRepository repository = ((ContestantCache) this).getSettings();
            if (repository != null) {
                // Loading runs on subscribeScheduler and results arrive on observeScheduler, using
                // Flowable's default buffer size.
                Observable leaguesSub = repository.loadLeagues(club, true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.computation(), true, Flowable.bufferSize());
                LeagueFeedMapper leagues = new LeagueFeedMapper(this, club);
                ActionRouter data = new ActionRouter(leagues, 7);
                chainedSingle = leaguesSub.map(data);
            }
            return chainedSingle;
        }
    }
}
