package app.fensatro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.concurrency.ThrowingConsumer;
import app.config2.FirstTeamIdList;
import app.config.AppConfig;
import app.data.EmitterCompleteAction;
import app.data.PredictionFetcher;
import app.data.QuizController;
import service.AnalyticsHolder;
import app.ui2.MoveTouchListenerAlt;
import app.ui2.NewsArticleView;
import app.ui2.UriClickListener;
import app.util.views.ViewUtils;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match;
import othermedia.android.fensatro_lib.fensatro_database.entities.news.FieldAccordion;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldCcButton;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;
import android.view.ViewGroup;
/* Imports of the library-internal branches kept in comments below:
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import app.ads.ImaAdsController;
import app.ads.session.AdsSession;
import app.callbacks.PlaybackConfig;
import app.callbacks.PlaybackSource;
import app.sparse.MetadataListener;
import app.sparse.MetadataListener.MetadataEvent;
*/

/**
 * The int kind picks the branch only in invoke and subscribe. The other callbacks ignore kind and
 * depend on the types that target and payload were built with.
 */
// The library roles of the merged class (the IMA ads loader's ContentProgressProvider, media3's
// analytics/metadata listener events and track-info factory, Facebook's token-login completion,
// the datatransport uploader's critical section, the progress listener) and the metadata
// constructor are library internals that nothing of the app calls; they are not kept.
public final class FeedCallback implements ThrowingConsumer, ObservableOnSubscribe {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * target and payload are cast to whatever the called callback expects. A mismatched pair fails
     * with ClassCastException when the callback runs, not here.
     */
    public FeedCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /* Library internals merged into this class (the metadata-event constructor; Facebook token-login completion, media3 track-info factory, datatransport uploader section, the IMA ads loader's content progress, media3 analytics/metadata listener events); the app never calls them and they need classes that aren't served, so they are not built:
    /**
     * Always uses kind 8, which invoke routes to the MetadataListener branch.
     */
/* (continued)
    public FeedCallback(MetadataEvent metadataEvent, String str, long timestampMs, long elapsedMs) {
        this.kind = 8;
        this.target = metadataEvent;
        this.payload = str;
    }
    */

    /**
     * target must be a LiveStreamsRepository and payload the ResultEmitter for the fetch.
     */
    @Override // app.concurrency.ThrowingConsumer
    public void accept(Object obj) {
        List list = (List) obj;

        LiveStreamsRepository liveStreamsRepository = (LiveStreamsRepository) this.target;
        // Throws NullPointerException here when target is null, before anything is written or
        // emitted.
        liveStreamsRepository.getClass();
        // A null list skips the database write but is still passed to onNext before completion.
        if (list != null) {
            new Thread(new ThreadTask(0, liveStreamsRepository, list)).start();
        }
        ObservableEmitter resultEmitter = (ObservableEmitter) this.payload;
        resultEmitter.onNext(list);
        resultEmitter.onComplete();
    }
    /* Library internals merged into this class (the metadata-event constructor; Facebook token-login completion, media3 track-info factory, datatransport uploader section, the IMA ads loader's content progress, media3 analytics/metadata listener events); the app never calls them and they need classes that aren't served, so they are not built:
    /**
     * target is the GetTokenLoginMethodHandler and payload the LoginClient.Request it was created
     * for.
     */
/* (continued)
    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public void completed(Bundle bundle) {
        GetTokenLoginMethodHandler.a((GetTokenLoginMethodHandler) this.target, (LoginClient.Request) this.payload, bundle);
    }

    /**
     * target holds the selector parameters and payload the int[] passed on with each track group.
     */
/* (continued)
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.target, (int[]) this.payload, rendererIndex, trackGroup, formatSupports);
    }

    /**
     * payload must be a HashMap; it is passed on with the Uploader inside the critical section.
     */
/* (continued)
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        HashMap hashMap = (HashMap) this.payload;
        return Uploader.h((Uploader) this.target, hashMap);
    }

    /**
     * Reports playback progress for the ads SDK from the PlaybackSource in payload.
     */
/* (continued)
    @Override // com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
    public VideoProgressUpdate getContentProgress() {
        VideoProgressUpdate videoProgressUpdate;
        PlaybackConfig playbackConfig = ImaAdsController.defaultConfig;
        ImaAdsController adsController = (ImaAdsController) this.target;
        adsController.getClass();
        PlaybackSource playbackSource = (PlaybackSource) this.payload;
        // A zero or negative duration means the content length is not known yet, so the SDK gets
        // VIDEO_TIME_NOT_READY.
        if (playbackSource.getDuration() <= 0) {
            videoProgressUpdate = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        } else {
            long duration = playbackSource.getDuration();
            long currentPosition = playbackSource.getCurrentPosition();
            // Example: with duration 60000 and position 60000, and an ads session that exists but
            // is inactive, the pending update is cleared and VIDEO_TIME_NOT_READY is returned. At
            // position 30000 the result is (30000, 60000).
            if (duration > 0 && currentPosition >= duration) {
                AdsSession adsSession = adsController.adsSession;
                if (adsSession != null && !adsSession.isActive()) {
                    adsController.pendingUpdate = null;
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
            }
            // The position is read again here, so it can differ from the one checked above.
            videoProgressUpdate = new VideoProgressUpdate(playbackSource.getCurrentPosition(), duration);
        }
        return videoProgressUpdate;
    }

    /**
     * kind 2 forwards an analytics error event. Every other kind, including the 8 set by the
     * metadata constructor, goes to a MetadataListener.
     */
/* (continued)
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.b((AnalyticsListener.EventTime) this.target, (Exception) this.payload, analyticsListener);
                return;
            default:
                ((MetadataListener) obj).onEvent((MetadataEvent) this.target, (String) this.payload);
                return;
        }
    }
    */

    /**
     * kind 6 builds a button row and kind 7 builds an accordion WebView. Any other kind loads the
     * match feed. Each path ends in onComplete.
     */
    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 6: {
                NewsArticleView newsArticleView = (NewsArticleView) this.target;
                // button row: a title label and a clickable area that opens the button's link
                View buttonLayout = LayoutInflater.from(newsArticleView.context3).inflate(2131558790, null);
                TextView titleView = (LabelView) buttonLayout.findViewById(2131362915);
                View clickArea = buttonLayout.findViewById(2131362046);
                FieldCcButton fieldCcButton = ((FieldContent) this.payload).getFieldCcButton();
                String uri = fieldCcButton.getUri();
                // A missing uri becomes an empty link, and a missing title becomes empty text.
                String link = uri == null ? "" : uri;
                String title = fieldCcButton.getTitle();
                titleView.setText(title != null ? title : "");
                clickArea.setOnClickListener(new UriClickListener(newsArticleView, link));
                ObservableEmitter resultEmitter = emitter;
                resultEmitter.onNext(buttonLayout);
                resultEmitter.onComplete();
                return;
            }
            // Emits one WebView only when the accordion, its text format and its text value are
            // all present. Otherwise it completes with no item.
            case 7: {
                NewsArticleView newsArticleView = (NewsArticleView) this.target;
                newsArticleView.getClass();
                FieldAccordion fieldAccordion = (FieldAccordion) this.payload;
                if (fieldAccordion != null && fieldAccordion.getFieldMainText().getFormat() != null && fieldAccordion.getFieldMainText().getValue() != null) {
                    String format = fieldAccordion.getFieldMainText().getFormat();

                    if (format == null) {
                        format = "";
                    }

                    // Only these three HTML formats are rendered. Any other format completes
                    // empty.
                    if (!format.equals("basic_html") && !format.equals("full_html") && !format.equals("restricted_html")) {
                        emitter.onComplete();
                        return;
                    }
                    // The accordion panel starts at max-height 0 and opacity 0. The script opens
                    // it by setting max-height to its scrollHeight and closes it by clearing that
                    // value. It also wraps every table in a div with class table-scroll.
                    String str = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n    <title>News</title>\n    <style>\n        body {\n            margin: 0;\n            font-family: 'biosans_bold';\n            background: #fefefe;\n            color: #0e0e0e;\n            -webkit-touch-callout: none\n        }\n        h1,\n        h2,\n        h3,\n        h4,\n        h5,\n        h6 {\n            font-family: 'gt-america-compressed';\n        }\n        a {\n            font-weight: bold;\n            text-decoration: none;\n            color: #0e0e0e\n        }\n        img {\n            width: 100%;\n            height: auto\n        }\n        table {\n            border-collapse: collapse;\n        }\n        table,\n        th,\n        td {\n            border: 1px solid #374F46;\n            margin-bottom: 16px;\n        }\n        th,\n        td {\n            padding: 8px;\n        }\n        .main-content {\n            font-family: 'biosans_bold';\n            padding: 0 16px 16px 16px;\n            -webkit-margin-before: 0;\n            line-height: 133%\n        }\n        .main-content>p:first-of-type {\n            font-family: 'gt-america-compressed';\n        }\n        .placeholder {\n            display: block;\n            width: 100%;\n            height: 8px;\n            margin-bottom: 16px;\n            background: linear-gradient(290deg, #F2F0DF, #F2F0DF 45%, #D9D7C8, #F2F0DF 55%, #F2F0DF);\n            background-size: 300% 300%;\n            background-attachment: fixed;\n            -webkit-animation: Loading 2s infinite\n        }\n        .placeholder.short {\n            width: 70%;\n            margin-bottom: 30px\n        }\n        .main-content>.placeholder:first-child {\n            margin-top: 24px\n        }\n        .carbon_app_element {\n            margin: 16px 0\n        }\n        .carbon_app_embed_container {\n            position: relative;\n            width: 100%;\n            height: 0;\n            padding-top: 56.25%;\n            /* 16:9 aspect ratio */\n        }\n        .carbon_app_embed {\n            position: absolute;\n            top: 0;\n            left: 0;\n            bottom: 0;\n            right: 0;\n            width: 100%;\n            height: 100%\n        }\n        .carbon_accordion {\n            color: #2b2a2b;\n            background: #F2F0DF;\n            font-family: 'gt-america-compressed';\n            font-size: 18px;\n            padding: 16px;\n            width: 100%;\n            text-align: left;\n            border: none;\n            outline: none;\n            transition: 0.3s;\n        }\n        .carbon_accordion.active {\n            background: #F2F0DF;\n        }\n        .carbon_accordion:after {\n            content: '\\002B';\n            float: right;\n            margin-left: 16px;\n        }\n        .carbon_accordion.active:after {\n            content: \"\\2212\";\n        }\n        .carbon_accordion_panel {\n            padding: 0 16px;\n            max-height: 0;\n            opacity: 0;\n            overflow: hidden;\n            transition: max-height 0.3s ease-in-out, opacity 0.3s ease-in-out;\n        }\n        @-webkit-keyframes Loading {\n            0% {\n                background-position: 100%\n            }\n            100% {\n                background-position: 0%\n            }\n        }\n        @media (inverted-colors) {\n            img,\n            video {\n                filter: invert(100)\n            }\n        }\n        @media (prefers-color-scheme: dark) {\n            body {\n                background: #1a1a1a;\n                color: #fffef4\n            }\n            a {\n                color: #C1E6D8\n            }\n            table,\n            th,\n            td {\n                border: 1px solid #C1E6D8;\n            }\n            .placeholder {\n                background: linear-gradient(290deg, #2b2a2b, #2b2a2b 45%, #383738, #2b2a2b 55%, #2b2a2b);\n                background-size: 300% 300%;\n                background-attachment: fixed;\n                -webkit-animation: Loading 2s infinite\n            }\n            .carbon_accordion {\n                color: #fffef4;\n                background: #2b2a2b;\n            }\n            .carbon_accordion.active {\n                background: #2b2a2b;\n            }\n        }\n        {\n            {\n                ADDITIONAL-STYLE\n            }\n        }\n    </style>\n</head>\n<body>\n    <div class=\"main-content\">{{MAIN-CONTENT}}</div>\n    <script type=\"text/javascript\">\n        var acc = document.getElementsByClassName(\"carbon_accordion\");\n        var i;\n        for (i = 0; i < acc.length; i++) {\n            acc[i].addEventListener(\"click\", function() {\n                this.classList.toggle(\"active\");\n                var panel = this.nextElementSibling;\n                if (panel.style.maxHeight) {\n                    panel.style.maxHeight = null;\n                } else {\n                    panel.style.maxHeight = panel.scrollHeight + \"px\";\n                }\n                if (panel.style.opacity) {\n                    panel.style.opacity = null;\n                } else {\n                    panel.style.opacity = \"1\";\n                }\n            });\n        }\n\n        function wrap(el, wrapper) {\n            el.parentNode.insertBefore(wrapper, el);\n            wrapper.appendChild(el);\n            wrapper.classList.add('table-scroll');\n        }\n        document.querySelectorAll('table').forEach(table => wrap(table, document.createElement('div')));\n    </script>\n</body>\n</html>";

                    // The heading falls back to "-" when absent. The main text goes into the panel
                    // as it is.
                    String html = str.replace("{{MAIN-CONTENT}}", "<button class=\"carbon_accordion\">"+(fieldAccordion.getFieldHeading() != null && fieldAccordion.getFieldHeading().getValue() != null ? fieldAccordion.getFieldHeading().getValue() : "-")+ "</button> <div class=\"carbon_accordion_panel\">"+fieldAccordion.getFieldMainText().getValue()+"</div>");


                    Context context = newsArticleView.context3;
                    WebView webView = new WebView(context);

                    // 8 dp side margins.
                    int dp = (int) ViewUtils.dpToPx((float) 8);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = dp;
                    layoutParams.rightMargin = dp;


                    webView.setLayoutParams(layoutParams);

                    WebSettings settings = webView.getSettings();

                    // The template's click script is the only thing that opens the panel. Without
                    // JavaScript the accordion stays collapsed.
                    settings.setJavaScriptEnabled(true);

                    settings.setUserAgentString(AnalyticsHolder.getUserAgent(context));

                    // The accordion field carries no article id or path, so link taps are reported
                    // with empty ones.
                    webView.setWebViewClient(newsArticleView. new ArticleWebViewClient("", ""));


                    webView.setScrollContainer(false);


                    webView.setOnTouchListener(new MoveTouchListenerAlt());

                    // Relative links and images in the article resolve against the environment's
                    // base URL.
                    webView.loadDataWithBaseURL(AppConfig.DEFAULT.getBaseUrl(), html, "text/html", "UTF-8", null);

                    ObservableEmitter resultEmitter = emitter;



                    // The WebView is emitted right after loading starts, not after the page
                    // finishes.
                    resultEmitter.onNext(webView);
                    resultEmitter.onComplete();
                } else {
                    emitter.onComplete();
                }
                return;
            }
            // target is the QuizController (the match centre's controller) and payload the match
            // id.
            default: {
                QuizController matchCentreRepository = (QuizController) this.target;
                matchCentreRepository.getClass();
                ArrayList list = new ArrayList<>(0);
                // Only team ids in FirstTeamIdList get a feed. Other teams complete with nothing.
                if (FirstTeamIdList.IDS.contains(matchCentreRepository.getLeagueId())) {
                    Match match = matchCentreRepository.getPollStore().findMatch((String) this.payload);
                    // An unknown match, or a null or empty external id, completes with no items.
                    if (match == null) {
                        emitter.onComplete();
                    } else if (match.getMatchInfo().getExternalId() == null) {
                        emitter.onComplete();
                    } else if (match.getMatchInfo().getExternalId().isEmpty()) {
                        emitter.onComplete();
                    } else {
                        // A null source means this match has no feed, so the emitter just
                        // completes.
                        PredictionFetcher matchFeedSource = matchCentreRepository.getGameStore().getOrCreatePage(matchCentreRepository.getContext(), match);
                        if (matchFeedSource != null) {
                            Observable matchRequest = matchFeedSource.loadMatchData(match).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            ObservableEmitter resultEmitter = emitter;
                            // The consumer gets the shared list, which starts empty for each
                            // subscription.
                            FeedRequestHandler feedConsumer = new FeedRequestHandler(match, 4, list, resultEmitter);
                            SessionConsumer errorConsumer = new SessionConsumer(resultEmitter, 1);
                            EmitterCompleteAction completeAction = new EmitterCompleteAction(resultEmitter, 0);
                            resultEmitter.setDisposable(matchRequest.subscribe(feedConsumer, errorConsumer, completeAction));
                        } else {
                            emitter.onComplete();
                        }
                    }
                } else {
                    emitter.onComplete();
                }
                return;
            }
        }
    }
}
