package app.feeds;

import app.fensatro.FeedCallback;
import app.fensatro.MultiActionTask;
import app.fensatro.ThreadTask;
import app.fensatro.VideoFeedRepository;
import app.concurrency.ThrowingConsumer;
import app.data.ErrorFinishHandler;
import app.data.FeedManager;
import app.data.QuizController;
import app.rx.observers.LambdaObserver;
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import app.drm.DrmProvider;
import app.load.LoadInfo;
import app.options.ExtraOptions;
import app.progress.ProgressSource;
import app.ranking.sort.SortOrder;
import app.rx.android.UiSchedulers;
import app.rx.create.EmitterSource;
import app.rx.functions.RxFunctions;
import app.rx.observers.CallbackObserver;
import app.rx.schedulers.RxSchedulers;
import app.rx2.ObserverRegistry;
import app.rx2.ObserverTarget;
import app.rx2.SourceInfo;
import app.rx2.TrackInfo;
import app.sparse.MetadataListener;
import app.tokens.TokenProvider;
*/
import app.ui2.NewsArticleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldAccordion;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

/**
 * One class serves several callback interfaces (its player-library callbacks were dropped). The
 * value of kind picks the behaviour and fixes the runtime types that first and second must have. A mismatched pair fails with
 * ClassCastException only when the callback runs, not at construction.
 */
public final class RankingMapper implements ThrowingConsumer, ObservableOnSubscribe {
    public final int kind;
    public final Object first;
    public final Object second;

    public RankingMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object item) {
        VideoSectionFeed videoSectionFeed = (VideoSectionFeed) item;
        VideoFeedRepository repository = (VideoFeedRepository) this.first;
        Objects.requireNonNull(repository);
        ObservableEmitter resultEmitter = (ObservableEmitter) this.second;
        // Only a non-null feed is emitted; a null result just completes.
        if (videoSectionFeed != null) {
            resultEmitter.onNext(videoSectionFeed);
            // run() executes the task on the calling thread rather than starting a new one, so it
            // finishes before complete() is signalled.
            new Thread(new ThreadTask(1, repository, videoSectionFeed)).run();
        }
        resultEmitter.onComplete();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Kind 8 merges one source per accordion field. Every other kind runs the sync-store
        // lookup for the key held in second.
        switch (this.kind) {
            case 8: {
                NewsArticleView newsArticleView = (NewsArticleView) this.first;
                Objects.requireNonNull(newsArticleView);
                List<FieldAccordion> list = ((FieldContent) this.second).getFieldAccordion();
                ArrayList<Observable> arrayList = new ArrayList<>(0);
                arrayList.clear();
                // A null accordion list leaves the source list empty, so e() is given no sources.
                if (list != null) {
                    for (int i = 0; i < list.size(); ++i) {
                        FieldAccordion fieldAccordion = list.get(i);
                        FeedCallback feedCallback = new FeedCallback(7, newsArticleView, fieldAccordion);
                        Observable source = Observable.create(feedCallback);
                        source.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
                        arrayList.add(source);
                    }
                }
                // Merged results are delivered on the main thread through the caller's emitter.
                final ObservableEmitter resultEmitter = emitter;
                Observable<Object> merged = Observable.merge((List) arrayList);
                resultEmitter.setDisposable(merged.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resultEmitter::onNext, resultEmitter::onError, resultEmitter::onComplete));
                return;
            }
            default: {
                QuizController controller = (QuizController) this.first;
                Objects.requireNonNull(controller);
                ArrayList<String> arrayList = new ArrayList<>(0);
                FeedManager feedManager = controller.syncStore;
                Objects.requireNonNull(feedManager);
                String key = (String) this.second;
                // The lineup rows of the match's stats feed, looked up through the feed manager.
                Observable source = Observable.create(new androidx.media3.exoplayer.analytics.l_2(9, feedManager, key));
                source.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
                Observable scheduled = source.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation());
                ObservableEmitter resultEmitter = emitter;
                // Errors reach the emitter through ErrorFinishHandler, and completion uses the
                // empty action.
                LambdaObserver<Object> observer = new LambdaObserver<>(new MultiActionTask(arrayList, 4, key, resultEmitter), new ErrorFinishHandler(resultEmitter), Functions.EMPTY_ACTION);
                resultEmitter.setDisposable(observer);
                scheduled.subscribe(observer);
                return;
            }
        }
    }
}
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public RankingMapper(MetadataListener.MetadataEvent metadataEvent, TrackInfo trackInfo, ExtraOptions options) {
        this.kind = 10;
        this.first = metadataEvent;
        this.second = trackInfo;
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public com.kaltura.android.exoplayer2.drm.f_2 getDrmSession(SourceInfo source) {
        PlaybackHost host = (PlaybackHost) this.first;
        Objects.requireNonNull(host);
        if (((PKMediaSource) this.second).c()) {
            com.kaltura.android.exoplayer2.drm.f_2 drmSession = host.drmSession;
            return drmSession;
    */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                MetadataListener metadataListener = (MetadataListener) listener;
                MetadataListener.MetadataEvent metadataEvent = (MetadataListener.MetadataEvent) this.first;
                LoadInfo loadInfo = (LoadInfo) this.second;
                metadataListener.onProgress(metadataEvent, loadInfo);
                int dataType = loadInfo.dataType;
                */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            case 7:
                // Kinds 2 to 7 all forward the stored event time and payload to the analytics
                // collector, with the listener passed last.
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, (AnalyticsListener) listener);
            */
