package handlers;

import app.concurrency.ThrowingRunnable;
import app.overlay.CountdownOverlay;
import io.reactivex.functions.Consumer;

/**
 * Ends a screen's load: as the completion action of a stream it resets the screen's countdown
 * overlay (loading and retry views hidden, timer cancelled); as an error consumer it reports the
 * error to the log and nothing else.
 */
public final class ErrorHandler implements ThrowingRunnable, Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorHandler(int kind) {
        this(null, kind);
    }

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CountdownOverlay) this.target).reset();
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
