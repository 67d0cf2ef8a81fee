package app.fensatro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
/* Imports of the library-internal parts kept in comments below:
import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
*/

import app.api.FensatroApi;
import app.api2.VideoApi;
import app.auth.ui.CallbackAdapter;
import app.callbacks3.ExpiringCache;
import app.bundle.BundleCallbacks;
import app.feeds.DomainUtils;
import app.items.ActivityHolder;
import app.network.PaymentsApiClient;
import app.prediction.api.PollServiceClient;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Serves several callback roles. first, second and third are cast differently in each: subscribe
 * switches on mode, and accept reads the fields its own way. (Two more roles, a transition cancel
 * listener and a media3 analytics lambda, only ran inside those libraries.)
 */
public final class MultiActionTask implements ObservableOnSubscribe, Consumer {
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
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.mode) {
            case 0: {
                // Mode 0: first is the repository, second the query, third the load key.
                CommentaryCache repository = (CommentaryCache) this.first;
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
                        Observable request = ((FensatroApi) new PollServiceClient(context).createService(null)).getEventTail(query, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ObservableEmitter resultEmitter = emitter;
                        // The request's item and error callbacks go to FeedItemHandler and
                        // ErrorConsumer. This method itself clears the load key only on the
                        // offline and empty-query paths.
                        FeedItemHandler itemHandler = new FeedItemHandler(repository, 0, query, resultEmitter);
                        ErrorConsumer errorConsumer = new ErrorConsumer(resultEmitter, 0);
                        Action onComplete = Functions.EMPTY_ACTION;
                        request.subscribe(itemHandler, errorConsumer, onComplete);
                    } else {
                        repository.clearLoad(loadKey);
                        emitter.onComplete();
                    }
                } else {
                    repository.clearLoad(loadKey);
                    ObservableEmitter resultEmitter2 = emitter;
                    if (!resultEmitter2.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter2);
                    }
                    resultEmitter2.onComplete();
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
                    Observable request2 = videoApi.fetchSession(id, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ObservableEmitter resultEmitter3 = emitter;
                    CallbackAdapter callbackAdapter = new CallbackAdapter(resultEmitter3, 4);
                    // Errors go on to the emitter unless it was disposed.
                    ErrorHandler2 errorEventHandler = new ErrorHandler2(resultEmitter3, 1);
                    Action onComplete2 = Functions.EMPTY_ACTION;
                    request2.subscribe(callbackAdapter, errorEventHandler, onComplete2);
                } else {
                    // Offline here reports "not_connected" unless the emitter's b() is true, and
                    // returns without calling c().
                    ObservableEmitter resultEmitter4 = emitter;
                    if (!resultEmitter4.isDisposed()) {
                        BundleCallbacks.reportError("not_connected", resultEmitter4);
                    }
                }
                return;
            }
        }
    }

    /* Library internals merged into this class (androidx transition cancel listener, media3 analytics load event); the app never calls them and they need classes that aren't served, so they are not built:

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // first and third are Runnables and second is a Transition, passed on in that order.
        Runnable runnable = (Runnable) this.third;
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, runnable);
    }
    */
    @Override
    public final void accept(Object obj) {
        // first is the list to refill, second the match id, third the emitter.
        List list = (List) obj;
        ArrayList arrayList = (ArrayList) this.first;
        // The list is cleared on every call, so it ends with at most one action: one for a
        // non-empty input, none for null or empty.
        arrayList.clear();
        if (list != null && list.size() > 0) {
            ActivityHolder.LineupNavigationAction lineupNavigationAction = new ActivityHolder.LineupNavigationAction(27);
            lineupNavigationAction.matchId = (String) this.second;
            arrayList.add(lineupNavigationAction);
        }
        ObservableEmitter resultEmitter = (ObservableEmitter) this.third;
        // The same list instance that was just refilled is emitted, then the stream completes.
        resultEmitter.onNext(arrayList);
        resultEmitter.onComplete();
    }
    /* Library internals merged into this class (androidx transition cancel listener, media3 analytics load event); the app never calls them and they need classes that aren't served, so they are not built:

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // first is the EventTime, second the LoadEventInfo, third the MediaLoadData; all three are
        // forwarded with the listener.
        AnalyticsListener listener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, listener);
    }
    */
}
