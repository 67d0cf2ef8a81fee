package app.data;

import app.concurrency.ThrowingRunnable;
import app.observable.EmitterSource.ResultEmitter;

public final class EmitterCompleteAction implements ThrowingRunnable {
  public final int kind;
  public final ResultEmitter emitter;

  public EmitterCompleteAction(final ResultEmitter emitter, final int viewType) {
    this.kind = viewType;
    this.emitter = emitter;
  }

  @Override
  public final void run() {
    // Both branches complete the emitter, so kind does not change behaviour.
    switch (kind) {
      case 0:
        this.emitter.c();
        break;
      default:
        this.emitter.c();
        break;
    }
  }
}
