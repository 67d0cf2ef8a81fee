package app.fensatro;


import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.ContentFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

import app.callbacks3.ExpiringCache;

/**
 * Handles one fetched item. The mode is fixed by the constructor: 0 for a content feed, 1 for a
 * match.
 */
public final class FeedConsumer implements Consumer {
    public final int mode;
    public final ExpiringCache repository;
    public final String id;
    public final ObservableEmitter emitter;

    public FeedConsumer(ContentFeedRepository contentFeedRepository, ObservableEmitter emitter, String str) {
        this.mode = 0;
        this.repository = contentFeedRepository;
        this.emitter = emitter;
        this.id = str;
    }

    public FeedConsumer(MatchRepository matchRepository, String str, ObservableEmitter emitter) {
        this.mode = 1;
        this.repository = matchRepository;
        this.id = str;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // A content feed is emitted even when null, saved only when non-null (on its own
                // thread: this runs on the main thread, where the database refuses), then the
                // stream completes.
                ContentFeed contentFeed = (ContentFeed) obj;
                ContentFeedRepository contentFeedRepository = (ContentFeedRepository) this.repository;
                this.emitter.onNext(contentFeed);
                if (contentFeed != null) {
                    new Thread(new FeedSaveTask(contentFeedRepository, this.id, contentFeed)).start();
                }
                this.emitter.onComplete();
                return;
            default:
                // Match mode has no null check: setId is called on the match directly, so it must
                // be non-null.
                Match match = (Match) obj;
                MatchRepository matchRepository = (MatchRepository) this.repository;
                match.setId(this.id);
                // Unlike mode 0, the match's save is started before it is emitted.
                new Thread(new FeedSaveTask(matchRepository, match, this.id)).start();
                this.emitter.onNext(match);
                this.emitter.onComplete();
                return;
        }
    }
}
