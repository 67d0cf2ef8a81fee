package app.feeds;

import app.fensatro.FeedCallback;
import app.fensatro.MultiActionTask;
import app.fensatro.ThreadTask;
import app.fensatro.VideoFeedRepository;
import app.concurrency.ThrowingConsumer;
import app.data.ErrorFinishHandler;
import app.data.FeedManager;
import app.data.QuizController;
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
import app.ui2.NewsArticleView;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.kaltura.android.exoplayer2.metadata.Metadata;
import com.kaltura.playkit.PKMediaSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldAccordion;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent;
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.sections.VideoSectionFeed;

/**
 * One class serves several callback interfaces. The value of kind picks the behaviour and fixes
 * the runtime types that first and second must have. A mismatched pair fails with
 * ClassCastException only when the callback runs, not at construction.
 */
public final class RankingMapper implements DrmProvider, ThrowingConsumer, ListenerSet.Event, io.reactivex.m_2, ProgressSource.ProgressListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public RankingMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 10, the metadata-event case of invoke. The options argument is not
     * stored.
     */
    public RankingMapper(MetadataListener.MetadataEvent metadataEvent, TrackInfo trackInfo, ExtraOptions options) {
        this.kind = 10;
        this.first = metadataEvent;
        this.second = trackInfo;
    }

    @Override
    public com.kaltura.android.exoplayer2.drm.f_2 getDrmSession(SourceInfo source) {
        PlaybackHost host = (PlaybackHost) this.first;
        Objects.requireNonNull(host);
        if (((PKMediaSource) this.second).c()) {
            com.kaltura.android.exoplayer2.drm.f_2 drmSession = host.drmSession;
            return drmSession;
        }
        return com.kaltura.android.exoplayer2.drm.f_2.v;
    }

    @Override
    public void accept(Object item) {
        VideoSectionFeed videoSectionFeed = (VideoSectionFeed) item;
        VideoFeedRepository repository = (VideoFeedRepository) this.first;
        Objects.requireNonNull(repository);
        EmitterSource.ResultEmitter resultEmitter = (EmitterSource.ResultEmitter) this.second;
        // The feed is emitted before the null check, so a null result still reaches onNext.
        resultEmitter.onNext(videoSectionFeed);
        if (videoSectionFeed != null) {
            // run() executes the task on the calling thread rather than starting a new one, so it
            // finishes before complete() is signalled.
            new Thread(new ThreadTask(1, repository, videoSectionFeed)).run();
        }
        resultEmitter.complete();
    }

    @Override
    public void invoke(Object listener) {
        // Case labels are matched by value, so the position of default does not matter. It handles
        // every kind other than 2 to 7, 9, 10 and 11, and expects a MetadataEvent with LoadInfo.
        switch (this.kind) {
            case 11:
                ((MetadataListener) listener).onMetadata((MetadataListener.MetadataEvent) this.first, (Metadata) this.second);
                return;
            case 10: {
                MetadataListener metadataListener = (MetadataListener) listener;
                MetadataListener.MetadataEvent metadataEvent = (MetadataListener.MetadataEvent) this.first;
                Objects.requireNonNull(metadataListener);
                metadataListener.onEvent(metadataEvent, (TrackInfo) this.second);
                return;
            }
            case 9:
                ((ObserverRegistry.Listener) listener).onTarget(((ObserverTarget) this.first).target, (SortOrder) this.second);
                return;
            default: {
                MetadataListener metadataListener = (MetadataListener) listener;
                MetadataListener.MetadataEvent metadataEvent = (MetadataListener.MetadataEvent) this.first;
                LoadInfo loadInfo = (LoadInfo) this.second;
                metadataListener.onProgress(metadataEvent, loadInfo);
                int dataType = loadInfo.dataType;
                return;
            }
            case 7:
                // Kinds 2 to 7 all forward the stored event time and payload to the analytics
                // collector, with the listener passed last.
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, (AnalyticsListener) listener);
                return;
            case 6:
                DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) listener);
                return;
            case 5:
                DefaultAnalyticsCollector.l((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) listener);
        }
    }

    @Override
    public void subscribe(io.reactivex.l_2 emitter) {
        // Kind 8 merges one source per accordion field. Every other kind runs the sync-store
        // lookup for the key held in second.
        switch (this.kind) {
            case 8: {
                NewsArticleView newsArticleView = (NewsArticleView) this.first;
                Objects.requireNonNull(newsArticleView);
                List<FieldAccordion> list = ((FieldContent) this.second).getFieldAccordion();
                ArrayList<io.reactivex.k_2> arrayList = new ArrayList<>(0);
                arrayList.clear();
                // A null accordion list leaves the source list empty, so e() is given no sources.
                if (list != null) {
                    for (int i = 0; i < list.size(); ++i) {
                        FieldAccordion fieldAccordion = list.get(i);
                        FeedCallback feedCallback = new FeedCallback(7, newsArticleView, fieldAccordion);
                        io.reactivex.k_2 source = new EmitterSource<>(feedCallback);
                        source.m(RxSchedulers.subscribeScheduler).j(RxSchedulers.observeScheduler);
                        arrayList.add(source);
                    }
                }
                // Merged results are delivered on the main thread through the caller's emitter.
                io.reactivex.k_2.e(arrayList).j(UiSchedulers.mainThread()).d(new TokenProvider((EmitterSource.ResultEmitter) emitter));
                return;
            }
            default: {
                QuizController controller = (QuizController) this.first;
                Objects.requireNonNull(controller);
                ArrayList<String> arrayList = new ArrayList<>(0);
                FeedManager feedManager = controller.syncStore;
                Objects.requireNonNull(feedManager);
                String key = (String) this.second;
                io.reactivex.k_2 source = new EmitterSource<>(new androidx.media3.exoplayer.analytics.l_2(9, feedManager, key));
                source.m(RxSchedulers.subscribeScheduler).j(RxSchedulers.observeScheduler);
                io.reactivex.k_2 scheduled = source.m(RxSchedulers.subscribeScheduler).j(RxSchedulers.observeScheduler);
                EmitterSource.ResultEmitter resultEmitter = (EmitterSource.ResultEmitter) emitter;
                // Errors reach the emitter through ErrorFinishHandler, and completion uses the
                // empty action.
                scheduled.d(new CallbackObserver<>(new MultiActionTask(arrayList, 4, key, resultEmitter), new ErrorFinishHandler(resultEmitter), RxFunctions.emptyAction));
                return;
            }
        }
    }
}
