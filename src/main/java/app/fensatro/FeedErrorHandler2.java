/*
 * Turns request failures and HTTP status codes into signals on an emitter. accept reports
 * "feed_error" through BundleCallbacks. onResponse maps each status code except 200 to an error; a
 * 200 produces no signal at all.
 */
package app.fensatro;

import app.bundle.BundleCallbacks;
import app.concurrency.ThrowingConsumer;
import okhttp3.Response;
import service.RequestChain;
import io.reactivex.ObservableEmitter;

public final class FeedErrorHandler2 implements ThrowingConsumer,RequestChain {

    public final ObservableEmitter callback;

    public FeedErrorHandler2(ObservableEmitter callback_) {
        callback = callback_;
    }


    @Override
    public void accept(Object o) throws Exception {
        if (!callback.isDisposed()) {
            BundleCallbacks.reportError("feed_error", callback);
        }
    }

    @Override
    public void onResponse(Response response) {
        if (!callback.isDisposed()) {
            // A 404 gives the message "feed_error_404", and any status other than 200 or 404 gives
            // "feed_error". An emitter that is already disposed receives nothing.
            switch (response.code()) {
                case 200:
                    break;
                case 404:
                    callback.onError(new Throwable("feed_error_404"));
                    callback.onComplete();
                    break;
                default:
                    callback.onError(new Throwable("feed_error"));
                    callback.onComplete();
                    break;
            }
        }
    }
}
