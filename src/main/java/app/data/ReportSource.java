/*
 * Builds item lists for one key, and kind chooses the source. Kind 0 takes a StatsFeed either from
 * the repository's in-memory feedCache or from getStatsFeed, then passes it to a MatchListUpdater
 * that holds the emitter. Any other kind looks the key up as a match, loads its report path on the
 * io scheduler and hands the first element to a MatchOrNewsConsumer, with ErrorLogHandler handling
 * failures. If the match, its info, its report or a non-empty path is missing, the emitter
 * completes at once with nothing emitted.
 */
package app.data;


import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;

import java.util.ArrayList;

import app.callbacks3.StatsFeedRepository;
import app.loaders.StatsFeedObserver;
import io.reactivex.schedulers.Schedulers;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchReport;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

public final class ReportSource implements ObservableOnSubscribe {
  public final int kind;
  public final QuizController repo;
  public final String key;

  public ReportSource(final QuizController path, final String eTag, final int viewType) {
    kind = viewType;
    repo = path;
    key = eTag;
  }

  @Override
  public final void subscribe(final ObservableEmitter emitter) {
    switch (kind) {
      case 0:
        ArrayList items = new ArrayList<>(0);
        MatchStatsRepository loader = this.repo.cueStore;
        // The handler owns the emitter, so for kind 0 the emitting and completing happen there
        // rather than in this method.
        MatchListUpdater handler = new MatchListUpdater(items, key, emitter);
        StatsFeedRepository statsRepository = loader.database;
        StatsFeed statsFeed;
        // Serve the stats feed from the in-memory cache when it is already there
        synchronized (statsRepository.lock) {
          // Only the map read is held under the lock; building the stat list from a cached feed
          // runs after the lock is released.
          if (statsRepository.feedCache.containsKey(key)) {
            statsFeed = statsRepository.feedCache.get(key);
          } else {
            statsFeed = null;
          }
        }
        if (statsFeed != null) {
          handler.updateMatches((ArrayList) MatchStatsRepository.buildStatList(statsFeed));
        } else {
          // On a cache miss, the feed is fetched on the io scheduler and observed on the
          // computation scheduler by a StatsFeedObserver that is given both the loader and the
          // same handler.
          loader.database.getStatsFeed(key).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).subscribe(new StatsFeedObserver(loader, handler));
        }
        break;
      default:
        items = new ArrayList<>(0);
        Match match = repo.getPollStore().findMatch(key);
        if(match!=null && match.getMatchInfo()!=null && match.getMatchInfo().getMatchReport()!=null) {
          MatchReport report = match.getMatchInfo().getMatchReport();
          if(report!=null) {
            String path = report.getPath();
            if (path != null && !path.isEmpty()) {
              Observable feed = ((Observable) this.repo.fixtureStore.loadContent(path)).subscribeOn(Schedulers.io());
              Scheduler scheduler = Schedulers.computation();
              Observable observed = feed.observeOn(scheduler);
              // Only the first loaded element is used. As a Maybe, it reaches the consumer at most
              // once, and an empty source never calls the consumer.
              Maybe parser = observed.firstElement().observeOn(scheduler);
              ObservableEmitter resultEmitter;
              final MatchOrNewsConsumer facade = new MatchOrNewsConsumer(repo, items, resultEmitter = emitter);
              ErrorLogHandler errorHandler = new ErrorLogHandler(resultEmitter);
              parser.subscribe(facade, errorHandler);
            } else {
              emitter.onComplete();
            }
          } else {
            emitter.onComplete();
          }
        } else {
          emitter.onComplete();
        }
        break;
    }
  }
}
