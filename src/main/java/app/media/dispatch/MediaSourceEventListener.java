/*
 * Defines media load and period callbacks, plus a dispatcher that fans each event out to
 * registered listeners. Each dispatch method first builds a CloseHandler from track details and
 * times shifted by adjustMediaTimeUs, then the matching send method walks the listener list and
 * posts one small Runnable per listener to that listener's own Handler through BuildInfo.post.
 * Delivery is therefore asynchronous and on each listener's thread, and the window index and
 * period id travel with the dispatcher into every Runnable. Every callback has an empty default,
 * so a listener overrides only what it needs.
 */
package app.media.dispatch;

import android.os.Handler;

import androidx.annotation.Nullable;

import build.BuildInfo;
import app.rx2.TrackInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    /**
     * One dispatcher is tied to a single window index, period id and time offset; events sent
     * through it carry those values to every listener.
     */
    public static final class EventDispatcher {
        /**
         * A copy-on-write list, so each dispatch loop iterates a snapshot and listeners added or
         * removed meanwhile cause no ConcurrentModificationException.
         */
        public final CopyOnWriteArrayList<HandlerAndListener> listenerList;
        @Nullable
        public final ProducerScope.MediaPeriodId mediaPeriodId;
        /**
         * Added to every converted media time by adjustMediaTimeUs.
         */
        public final long mediaTimeOffsetUs;
        public final int windowIndex;

        /**
         * Pairs a listener with the Handler its notifications are posted to.
         */
        public static final class HandlerAndListener {
            public Handler handler;
            public Object listener;
        }

        public EventDispatcher(CopyOnWriteArrayList<HandlerAndListener> copyOnWriteArrayList, int i, @Nullable ProducerScope.MediaPeriodId mediaPeriodId, long j) {
            this.listenerList = copyOnWriteArrayList;
            this.windowIndex = i;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetUs = j;
        }

        /**
         * Empty listener list, window 0, no period id and zero offset; sendDownstreamFormatChanged
         * fails on a dispatcher built this way because its period id is null.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList(), 0, null, 0);
        }

        /**
         * The converted value is shifted by the offset unless it equals the sentinel, which is
         * returned as is so it never becomes an ordinary time; for example, a converted 5000 with
         * an offset of 1000 gives 6000.
         */
        public final long adjustMediaTimeUs(long j) {
            j = BuildInfo.convertTime(j);
            return j != -9223372036854775807L ? this.mediaTimeOffsetUs + j : -9223372036854775807L;
        }

        /**
         * The end time is always the sentinel, and the first CloseHandler argument is fixed at 1.
         */
        public final void dispatchMediaLoad(int i, @Nullable TrackInfo trackInfo, int i2, @Nullable Object trackSelectionData, long mediaTimeMs) {
            dispatchToListeners(new CloseHandler(1, i, trackInfo, i2, trackSelectionData, adjustMediaTimeUs(mediaTimeMs), -9223372036854775807L));
        }

        /**
         * Posts a MediaEventRunnable per listener; the shared CloseHandler instance is handed to
         * every listener.
         */
        public final void dispatchToListeners(CloseHandler closeHandler) {
            Iterator it = this.listenerList.iterator();
            while (it.hasNext()) {
                HandlerAndListener handlerAndListener = (HandlerAndListener) it.next();
                Object listener = handlerAndListener.listener;
                MediaEventRunnable mediaEventRunnable = new MediaEventRunnable(this, 0, listener, closeHandler);
                BuildInfo.post(handlerAndListener.handler, mediaEventRunnable);
            }
        }

        /**
         * Both the start and end times go through adjustMediaTimeUs before the load-started
         * notifications are posted.
         */
        public final void dispatchLoadEvent(SsoAuthSession loadData, int i, int i2, @Nullable TrackInfo trackInfo, int i3, @Nullable Object trackSelectionData, long j, long mediaEndTimeMs) {
            CloseHandler closeHandler = new CloseHandler(i, i2, trackInfo, i3, trackSelectionData, adjustMediaTimeUs(j), adjustMediaTimeUs(mediaEndTimeMs));
            sendLoadStarted(loadData, closeHandler);
        }

        public final void sendLoadStarted(SsoAuthSession loadData, CloseHandler closeHandler) {
            Iterator it = this.listenerList.iterator();
            while (it.hasNext()) {
                HandlerAndListener handlerAndListener = (HandlerAndListener) it.next();
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) handlerAndListener.listener;
                LoadStartedRunnable loadStartedRunnable = new LoadStartedRunnable(this, mediaSourceEventListener, loadData, closeHandler);
                BuildInfo.post(handlerAndListener.handler, loadStartedRunnable);
            }
        }

        /**
         * Same shaping as dispatchLoadEvent, but posts LoadCompletedRunnable instances.
         */
        public final void dispatchLoadCompleted(SsoAuthSession loadData, int i, int i2, @Nullable TrackInfo trackInfo, int i3, @Nullable Object trackSelectionData, long j, long mediaEndTimeMs) {
            CloseHandler closeHandler = new CloseHandler(i, i2, trackInfo, i3, trackSelectionData, adjustMediaTimeUs(j), adjustMediaTimeUs(mediaEndTimeMs));
            sendLoadCompleted(loadData, closeHandler);
        }

        public final void sendLoadCompleted(SsoAuthSession loadData, CloseHandler closeHandler) {
            Iterator it = this.listenerList.iterator();
            while (it.hasNext()) {
                HandlerAndListener handlerAndListener = (HandlerAndListener) it.next();
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) handlerAndListener.listener;
                LoadCompletedRunnable loadCompletedRunnable = new LoadCompletedRunnable(this, mediaSourceEventListener, loadData, closeHandler);
                BuildInfo.post(handlerAndListener.handler, loadCompletedRunnable);
            }
        }

        public final void dispatchLoadError(SsoAuthSession loadData, int i, int i2, @Nullable TrackInfo trackInfo, int i3, @Nullable Object trackSelectionData, long j, long mediaEndTimeMs, IOException iOException, boolean z) {
            CloseHandler closeHandler = new CloseHandler(i, i2, trackInfo, i3, trackSelectionData, adjustMediaTimeUs(j), adjustMediaTimeUs(mediaEndTimeMs));
            sendLoadError(loadData, closeHandler, iOException, z);
        }

        /**
         * Fills the track fields with -1, null, 0 and null and passes the sentinel for both times,
         * for callers that have only a data type and an error.
         */
        public final void dispatchLoadErrorSimple(SsoAuthSession loadData, int i, IOException iOException, boolean z) {
            dispatchLoadError(loadData, i, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, iOException, z);
        }

        /**
         * Each listener gets its own LoadErrorRunnable, but all share the same error object and
         * cancel flag.
         */
        public final void sendLoadError(SsoAuthSession loadData, CloseHandler closeHandler, IOException iOException, boolean z) {
            Iterator it = this.listenerList.iterator();
            while (it.hasNext()) {
                HandlerAndListener handlerAndListener = (HandlerAndListener) it.next();
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) handlerAndListener.listener;
                LoadErrorRunnable loadErrorRunnable = new LoadErrorRunnable(this, mediaSourceEventListener, loadData, closeHandler, iOException, z);
                BuildInfo.post(handlerAndListener.handler, loadErrorRunnable);
            }
        }

        public final void dispatchLoadCanceled(SsoAuthSession loadData, int i, int i2, @Nullable TrackInfo trackInfo, int i3, @Nullable Object trackSelectionData, long j, long mediaEndTimeMs) {
            CloseHandler closeHandler = new CloseHandler(i, i2, trackInfo, i3, trackSelectionData, adjustMediaTimeUs(j), adjustMediaTimeUs(mediaEndTimeMs));
            sendLoadCanceled(loadData, closeHandler);
        }

        /**
         * Uses ActionHandler with kind 0 to carry the cancel notification.
         */
        public final void sendLoadCanceled(SsoAuthSession loadData, CloseHandler closeHandler) {
            Iterator it = this.listenerList.iterator();
            while (it.hasNext()) {
                HandlerAndListener handlerAndListener = (HandlerAndListener) it.next();
                Object listener = handlerAndListener.listener;
                ActionHandler actionHandler = new ActionHandler(this, listener, loadData, closeHandler, 0);
                BuildInfo.post(handlerAndListener.handler, actionHandler);
            }
        }

        public final void sendDownstreamFormatChanged(CloseHandler closeHandler) {
            ProducerScope.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
            // Throws NullPointerException before anything is posted when the dispatcher has no
            // period id.
            mediaPeriodId.getClass();
            Iterator it = this.listenerList.iterator();
            while (it.hasNext()) {
                HandlerAndListener handlerAndListener = (HandlerAndListener) it.next();
                Object listener = handlerAndListener.listener;
                // Kind 0 makes ForwardingRunnable.run call onMediaPeriodReleased with this period
                // id and media data.
                ForwardingRunnable forwardingRunnable = new ForwardingRunnable(this, listener, mediaPeriodId, closeHandler, 0);
                BuildInfo.post(handlerAndListener.handler, forwardingRunnable);
            }
        }
    }

    /**
     * Defaults do nothing, so a dispatched event reaches only listeners that override the matching
     * callback.
     */
    default void onLoadCanceled(int i, @Nullable ProducerScope.MediaPeriodId mediaPeriodId, SsoAuthSession loadData, CloseHandler closeHandler) {
    }

    default void onDownstreamFormatChanged(int i, @Nullable ProducerScope.MediaPeriodId mediaPeriodId, CloseHandler closeHandler) {
    }

    default void onLoadError(int i, @Nullable ProducerScope.MediaPeriodId mediaPeriodId, SsoAuthSession loadData, CloseHandler closeHandler, IOException iOException, boolean z) {
    }

    default void onMediaPeriodCreated(int i, @Nullable ProducerScope.MediaPeriodId mediaPeriodId, SsoAuthSession loadData, CloseHandler closeHandler) {
    }

    default void onLoadStarted(int i, @Nullable ProducerScope.MediaPeriodId mediaPeriodId, SsoAuthSession loadData, CloseHandler closeHandler) {
    }

    default void onMediaPeriodReleased(int i, ProducerScope.MediaPeriodId mediaPeriodId, CloseHandler closeHandler) {
    }
}
