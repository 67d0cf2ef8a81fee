/*
 * Consumes a Boolean verdict for one match. When the verdict is true, it appends a MatchItem for
 * that match to the shared list and emits the list; either way, it then completes the emitter.
 */
package app.data;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import app.ui.items.MatchItem;
import io.reactivex.ObservableEmitter;
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;

public final class MatchFilterConsumer implements Consumer {
  public final ObservableEmitter emitter;
  public final ArrayList items;
  public final Match match;

  public MatchFilterConsumer(final ObservableEmitter emitter, final ArrayList items, final Match match) {
    this.match = match;
    this.items = items;
    this.emitter = emitter;
  }

  @Override
  public final void accept(final Object value) {
    // The value must be a Boolean, since a null one fails on unboxing. A false value completes
    // without emitting.
    Boolean match = (Boolean) value;
    if (match) {
      MatchItem item = new MatchItem(this.match);
      items.add(item);
      this.emitter.onNext(items);
    }
    this.emitter.onComplete();
  }
}
