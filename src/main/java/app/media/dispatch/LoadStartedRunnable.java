/*
 * Captures a dispatcher, listener, load data and media data so a load-started notification can be
 * posted and delivered later on the listener's handler. run takes the window index and period id
 * from the dispatcher and calls onLoadStarted with them.
 */
package app.media.dispatch;

import app.media.dispatch.MediaSourceEventListener.EventDispatcher;

public final class LoadStartedRunnable implements Runnable {
    public final EventDispatcher source;
    public final Object target;
    public final SsoAuthSession loadData;
    public final CloseHandler mediaData;

    public LoadStartedRunnable(EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, SsoAuthSession contextWrapper, CloseHandler closeHandler) {
        this.source = eventDispatcher;
        this.target = mediaSourceEventListener;
        this.loadData = contextWrapper;
        this.mediaData = closeHandler;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.source;
        int i = eventDispatcher.windowIndex;
        ((MediaSourceEventListener) this.target).onLoadStarted(i, eventDispatcher.mediaPeriodId, this.loadData, this.mediaData);
    }
}
