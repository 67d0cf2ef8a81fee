/*
 * An RxJava Action that completes its emitter when run. The stored kind picks a switch branch, but
 * both branches call onComplete, so every kind value behaves the same.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

public final class EmitterCompleteAction implements Action {
  public final int kind;
  public final ObservableEmitter emitter;

  public EmitterCompleteAction(final ObservableEmitter emitter, final int viewType) {
    this.kind = viewType;
    this.emitter = emitter;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        this.emitter.onComplete();
        break;
      default:
        this.emitter.onComplete();
        break;
    }
  }
}
