package app.fensatro;

import android.content.Context;

import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import app.api.FensatroApi;
import app.api2.VideoApi;
import app.auth.ui.CallbackAdapter;
import app.callbacks3.ExpiringCache;
import app.bundle.BundleCallbacks;
import app.feeds.DomainUtils;
import app.lineup.ActivityHolder;
import app.network.PaymentsApiClient;
import app.prediction.api.PollServiceClient;
import app.schedulers.RxSchedulers;

/**
 * Serves several callback roles. first, second and third are cast differently in each: subscribe
 * switches on mode, and onCancel, accept and invoke each read the fields their own way.
 */
public final class MultiActionTask implements io.reactivex.m_2, ListenerSet.Event, CancellationSignal.OnCancelListener, F2.d {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionTask(Object first, int mode, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void subscribe(io.reactivex.l_2 emitter) {
        switch (this.mode) {
            case 0: {
                // Mode 0: first is the repository, second the query, third the load key.
                ExpiringCache repository = (CachedFeedRepository) this.first;
                Context context = repository.context;
                boolean connected = DomainUtils.isConnected(context);
                String loadKey = (String) this.third;
                // When offline, the pending load is cleared, "not_connected" is reported unless
                // the emitter's b() is true, and the stream completes.
                if (connected) {
                    String query = (String) this.second;
                    // An empty query sends no request: the load is cleared and the stream
                    // completes with no items.
                    if (!query.isEmpty()) {
                        // The second fetchContent argument is always an empty string here.
                        io.reactivex.k_2 request = ((FensatroApi) new PollServiceClient(context).createService(null)).fetchContent(query, "").m(RxSchedulers.BACKGROUND).j(RxSchedulers.MAIN_THREAD);
                        M2.d.a_2 resultEmitter = (M2.d.a_2) emitter;
                        // The request's item and error callbacks go to FeedItemHandler and
                        // ErrorConsumer. This method itself clears the load key only on the
                        // offline and empty-query paths.
                        FeedItemHandler itemHandler = new FeedItemHandler(repository, 0, query, resultEmitter);
                        ErrorConsumer errorConsumer = new ErrorConsumer(resultEmitter, 0);
                        H2.a_2.a_3 onComplete = H2.a_2.c;
                        request.d(new J2.h_2<>(itemHandler, errorConsumer, onComplete));
                    } else {
                        repository.clearLoad(loadKey);
                        ((M2.d.a_2) emitter).c();
                    }
                } else {
                    repository.clearLoad(loadKey);
                    M2.d.a_2 resultEmitter2 = (M2.d.a_2) emitter;
                    if (!resultEmitter2.b()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter2);
                    }
                    resultEmitter2.c();
                }
                return;
            }
            default: {
                // Any other mode: first is a QuizViewModel, second the session id, third the key.
                Context context2 = ((QuizViewModel) this.first).context;
                if (DomainUtils.isConnected(context2)) {
                    VideoApi videoApi = (VideoApi) new PaymentsApiClient(context2).createService(null);
                    String id = (String) this.second;
                    String key = (String) this.third;
                    io.reactivex.k_2 request2 = videoApi.fetchSession(id, key).m(RxSchedulers.BACKGROUND).j(RxSchedulers.MAIN_THREAD);
                    M2.d.a_2 resultEmitter3 = (M2.d.a_2) emitter;
                    CallbackAdapter callbackAdapter = new CallbackAdapter(resultEmitter3, 4);
                    // The key is passed to the error handler along with the emitter.
                    ErrorEventHandler errorEventHandler = new ErrorEventHandler(0, key, resultEmitter3);
                    H2.a_2.a_3 onComplete2 = H2.a_2.c;
                    request2.d(new J2.h_2<>(callbackAdapter, errorEventHandler, onComplete2));
                } else {
                    // Offline here reports "not_connected" unless the emitter's b() is true, and
                    // returns without calling c().
                    M2.d.a_2 resultEmitter4 = (M2.d.a_2) emitter;
                    if (!resultEmitter4.b()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter4);
                    }
                }
                return;
            }
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // first and third are Runnables and second is a Transition, passed on in that order.
        Runnable runnable = (Runnable) this.third;
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, runnable);
    }

    @Override
    public final void accept(Object obj) {
        // first is the list to refill, second a title, third the emitter.
        List list = (List) obj;
        ArrayList arrayList = (ArrayList) this.first;
        // The list is cleared on every call, so it ends with at most one action: one for a
        // non-empty input, none for null or empty.
        arrayList.clear();
        if (list != null && list.size() > 0) {
            ActivityHolder.LineupNavigationAction lineupNavigationAction = new ActivityHolder.LineupNavigationAction(27);
            lineupNavigationAction.title = (String) this.second;
            arrayList.add(lineupNavigationAction);
        }
        M2.d.a_2 resultEmitter = (M2.d.a_2) this.third;
        // The same list instance that was just refilled is emitted, then the stream completes.
        resultEmitter.a(arrayList);
        resultEmitter.c();
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // first is the EventTime, second the LoadEventInfo, third the MediaLoadData; all three are
        // forwarded with the listener.
        AnalyticsListener listener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, listener);
    }
}
