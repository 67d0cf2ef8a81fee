/*
 * Error consumer that turns a failure into normal output. It ignores the Throwable, emits the
 * items list as it stands (possibly empty or partly filled), then completes.
 */
package app.data;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
  public final ObservableEmitter emitter;
  public final ArrayList items;

  public ErrorConsumer(final ObservableEmitter emitter, final ArrayList items) {
    this.emitter = emitter;
    this.items = items;
  }

  @Override
  public final void accept(final Throwable throwable) throws Exception {
    this.emitter.onNext(items);
    this.emitter.onComplete();
  }
}
