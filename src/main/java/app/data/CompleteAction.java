package app.data;

import app.concurrency.ThrowingRunnable;
import app.observable.EmitterSource.ResultEmitter;

/**
 * Only completes the emitter and emits no items.
 */
public final class CompleteAction implements ThrowingRunnable {
  public final ResultEmitter emitter;

  public CompleteAction(final ResultEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void run() throws Exception {
    this.emitter.c();
  }
}
