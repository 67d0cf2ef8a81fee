package app.loaders;

import java.util.ArrayList;

import app.data.MatchListUpdater;
import app.data.MatchStatsRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.StatsFeed;

/**
 * Receives a match's stats feed, turns it into stat rows and hands them to the list updater, which
 * emits them. An error hands over no rows, so the list keeps what it had.
 */
public final class StatsFeedObserver implements Observer<StatsFeed> {
    public final MatchStatsRepository loader;
    public final MatchListUpdater handler;

    public StatsFeedObserver(MatchStatsRepository loader, MatchListUpdater handler) {
        this.loader = loader;
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(StatsFeed statsFeed) {
        this.handler.updateMatches((ArrayList) MatchStatsRepository.buildStatList(statsFeed));
    }

    @Override
    public void onError(Throwable e) {
        this.handler.updateMatches(new ArrayList<>(0));
    }

    @Override
    public void onComplete() {
    }
}
