package app.data;

import java.util.ArrayList;

import app.concurrency.ThrowingConsumer;
import app.items.MatchCardItem;
import app.observable.EmitterSource.ResultEmitter;
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Match;

public final class MatchFilterConsumer implements ThrowingConsumer {
  public final ResultEmitter emitter;
  public final ArrayList items;
  public final Match match;

  public MatchFilterConsumer(final ResultEmitter emitter, final ArrayList items, final Match match) {
    this.match = match;
    this.items = items;
    this.emitter = emitter;
  }

  /**
   * The value must be a non-null Boolean, or unboxing throws. When it is false, the stream
   * completes with no items.
   */
  @Override
  public final void accept(final Object value) {
    Boolean match = (Boolean) value;
    Match m = this.match;
    ResultEmitter emitter = this.emitter;
    if (match) {
      MatchCardItem item = new MatchCardItem(m);
      items.add(item);
      emitter.a(items);
    }
    emitter.c();
  }
}
