/*
 * Turns one loaded value into a one-item list on the emitter, and the constructor used fixes the
 * mode. Kind 0 reads the value as a list of match events for the stored Match, and kind 1 reads it
 * as a NewsFeed wrapped in a ContentNavigationPayload. The emitter is always completed after at
 * most one emission, and an empty event list or a null feed completes without emitting.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import x5.ContentNavigationPayload;
import app.items.MatchEventsItem;
import io.reactivex.ObservableEmitter;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

public final class MatchOrNewsConsumer implements Consumer {
    public final ObservableEmitter emitter;
    public final ArrayList items;
    public final Object source;
    public final int kind;

    /**
     * Kind 0 keeps the Match that the events belong to in source.
     */
    public MatchOrNewsConsumer(final ObservableEmitter emitter, final ArrayList items, final Match match) {
        this.kind = 0;
        this.items = items;
        this.source = (Object)match;
        this.emitter = emitter;
    }

    /**
     * Kind 1 keeps the controller in source, but accept never reads it in this mode.
     */
    public MatchOrNewsConsumer(final QuizController repo, final ArrayList items, final ObservableEmitter nimbusEmitter) {
        this.kind = 1;
        this.source = repo;
        this.items = items;
        this.emitter = nimbusEmitter;
    }

    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 0:
                List events = (List)value;
                this.items.clear();
                ObservableEmitter e;
                // Items were cleared before this check, so a non-empty event list yields exactly
                // one MatchEventsItem of view type 120. An empty list clears items and emits
                // nothing.
                if(events.size() > 0) {
                    Match item = (Match)this.source;
                    this.items.add(new MatchEventsItem(120, item, events));
                    e = this.emitter;
                    e.onNext(this.items);
                    e.onComplete();
                } else {
                    e = this.emitter;
                    e.onComplete();
                }
                break;
            case 1:
                NewsFeed feed = (NewsFeed)value;
                if (feed != null) {
                    this.items.clear();
                    // The payload is built with view type 119 and carries the feed. It replaces
                    // the list contents rather than adding to them.
                    ContentNavigationPayload action = new ContentNavigationPayload(119);
                    action.feed = feed;
                    this.items.add(action);
                    this.emitter.onNext(this.items);
                }
                this.emitter.onComplete();
        }
    }
}
