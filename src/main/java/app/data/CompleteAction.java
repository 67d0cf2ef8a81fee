/*
 * An RxJava Action that, when run, completes the wrapped observable emitter and emits nothing
 * further.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

public final class CompleteAction implements Action {
  public final ObservableEmitter emitter;

  public CompleteAction(final ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void run() throws Exception {
    this.emitter.onComplete();
  }
}
