package errors;

import io.reactivex.ObservableEmitter;

/**
 * Ends an Observable.create emitter with an error that carries only a message (such as
 * "not_connected" or "feed_error"); the subscribers tell the cases apart by that message.
 */
public final class EmitterErrors {

    private EmitterErrors() {
    }

    public static void emitError(String message, ObservableEmitter<?> emitter) {
        emitter.onError(new Throwable(message));
    }

    public static void fail(String message, ObservableEmitter<?> emitter) {
        emitter.onError(new Throwable(message));
    }
}
