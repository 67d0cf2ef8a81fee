package app.data;

import java.util.ArrayList;

import app.concurrency.ThrowingConsumer;
import app.observable.EmitterSource.ResultEmitter;

public final class ErrorConsumer implements ThrowingConsumer {
  public final ResultEmitter emitter;
  public final ArrayList items;

  public ErrorConsumer(final ResultEmitter emitter, final ArrayList items) {
    this.emitter = emitter;
    this.items = items;
  }

  @Override
  public final void accept(final Object throwable) throws Exception {
    ResultEmitter errorEmitter = this.emitter;
    errorEmitter.a(items);
    errorEmitter.c();
  }
}
