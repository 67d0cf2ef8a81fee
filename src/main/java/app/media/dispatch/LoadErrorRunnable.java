/*
 * Captures everything needed for one load-error notification so it can be posted to a listener's
 * handler and run there later. run reads the window index and period id from the captured
 * dispatcher, then passes them with the load data, media data, error and cancel flag to the
 * listener's onLoadError.
 */
package app.media.dispatch;

import app.media.dispatch.MediaSourceEventListener.EventDispatcher;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final EventDispatcher source;
    public final Object target;
    public final SsoAuthSession loadData;
    public final CloseHandler mediaData;
    public final IOException error;
    /**
     * Passed unchanged to the listener as the last onLoadError argument.
     */
    public final boolean wasCanceled;

    public LoadErrorRunnable(EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, SsoAuthSession contextWrapper, CloseHandler closeHandler, IOException iOException, boolean z) {
        this.source = eventDispatcher;
        this.target = mediaSourceEventListener;
        this.loadData = contextWrapper;
        this.mediaData = closeHandler;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.source;
        int i = eventDispatcher.windowIndex;
        ((MediaSourceEventListener) this.target).onLoadError(i, eventDispatcher.mediaPeriodId, this.loadData, this.mediaData, this.error, this.wasCanceled);
    }
}
