/*
 * Holds two unrelated callbacks. As a Consumer it receives a fetched MatchListFeed, emits it to
 * the waiting emitter, saves a non-null feed on a new thread through FeedStoreTask, and completes.
 * As an ObservableOnSubscribe it turns a news article's main text into a configured WebView:
 * HTML-formatted text is placed in a page template with its own styles and accordion script,
 * loaded against the environment's base URL, and emitted. Any other article completes with nothing
 * emitted. In both roles, every path ends by completing the emitter.
 */
package app.fensatro;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
/* Imports of the library-internal part kept in comments below:
import android.os.Bundle;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
*/

import service.AnalyticsHolder;
import app.config.AppConfig;
import app.ui2.MoveTouchListener;
import app.ui2.NewsArticleView;
import app.util.views.ViewUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchListFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent;
import android.view.ViewGroup;

/**
 * Serves two callback roles in one class (a third, a Facebook login-status lambda, only ran inside
 * that SDK). The fields mean different things in each role, and owner and target are cast when a
 * callback runs, so the constructor used must match the callback it is handed to.
 */
public final class NewsContentLoader implements Consumer, ObservableOnSubscribe {
    /**
     * In accept this is the key appended to the date to form the stored id; in subscribe it is the
     * first value handed to ArticleWebViewClient.
     */
    public final String firstValue;
    /**
     * A MatchFeedRepository for accept, or the NewsArticleView that supplies the context and
     * accent colour for subscribe.
     */
    public final Object owner;
    /**
     * The emitter that accept writes to, or the FieldContent article whose main text subscribe
     * renders.
     */
    public final Object target;
    /**
     * The date the feed is stored under in accept, or the second ArticleWebViewClient value in
     * subscribe.
     */
    public final String secondValue;

    /* Library internals merged into this class (Facebook LoginManager platform-service completion); the app never calls it and it needs classes that aren't served, so it is not built:
    /**
     * Used for the platform-service completion path. All four values are forwarded unchanged to
     * LoginManager.c.
     */
/* (continued)
    public NewsContentLoader(String firstValue, LoginLogger owner, LoginStatusCallback target, String secondValue) {
        this.firstValue = firstValue;
        this.owner = owner;
        this.target = target;
        this.secondValue = secondValue;
    }

    */
    public NewsContentLoader(String firstValue, String secondValue, Object owner, Object target) {
        // Arguments arrive as firstValue, secondValue, owner, target, so callers pass the two
        // strings before the two objects.
        this.owner = owner;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /* Library internals merged into this class (Facebook LoginManager platform-service completion); the app never calls it and it needs classes that aren't served, so it is not built:
    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public void completed(Bundle bundle) {
        // Argument order is firstValue, owner, target, secondValue, then the result bundle.
        LoginManager.c(this.firstValue, (LoginLogger) this.owner, (LoginStatusCallback) this.target, this.secondValue, bundle);
    }
    */
    @Override
    public final void accept(Object obj) {
        // The feed is emitted even when null, but only a non-null feed is saved.
        MatchListFeed matchListFeed = (MatchListFeed) obj;
        MatchFeedRepository repository = (MatchFeedRepository) this.owner;
        ObservableEmitter resultEmitter = (ObservableEmitter) this.target;
        // The feed is emitted before the save thread starts, so the caller does not wait on the
        // database write.
        resultEmitter.onNext(matchListFeed);
        if (matchListFeed != null) {
            // secondValue becomes the date and firstValue the key; for example, secondValue "0501"
            // and firstValue "A" are stored under the id "0501A".
            new Thread(new FeedStoreTask(repository, this.secondValue, this.firstValue, matchListFeed)).start();
        }
        // Completion follows at once, while the save thread keeps running on its own.
        resultEmitter.onComplete();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // owner supplies the context, the accent colour and the inner web view client classes;
        // target supplies the article.
        NewsArticleView newsArticleView = (NewsArticleView) this.owner;
        FieldContent newsArticle = (FieldContent) this.target;
        // The main text, its format and its value must all be present; otherwise nothing is
        // emitted and the stream just completes.
        if (newsArticle.getFieldMainText() != null && newsArticle.getFieldMainText().getFormat() != null && newsArticle.getFieldMainText().getValue() != null) {
            String format = newsArticle.getFieldMainText().getFormat();
            if (format == null) {
                format = "";
            }
            // Only HTML formatted text is rendered in a web view.
            if (format.equals("basic_html") || format.equals("full_html") || format.equals("restricted_html")) {
                // The template has light and dark colour schemes, loading placeholders, embed and
                // accordion styles, and a script that toggles accordion panels and wraps each
                // table in a div. Only the {{MAIN-CONTENT}} marker inside the main-content div is
                // filled.
                String contentHTML = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n    <title>News</title>\n    <style>\n        body {\n            margin: 0;\n            font-family: 'biosans_bold';\n            background: #fefefe;\n            color: #0e0e0e;\n            -webkit-touch-callout: none\n        }\n        h1,\n        h2,\n        h3,\n        h4,\n        h5,\n        h6 {\n            font-family: 'gt-america-compressed';\n        }\n        a {\n            font-weight: bold;\n            text-decoration: none;\n            color: #0e0e0e\n        }\n        img {\n            width: 100%;\n            height: auto\n        }\n        table {\n            border-collapse: collapse;\n        }\n        table,\n        th,\n        td {\n            border: 1px solid #374F46;\n            margin-bottom: 16px;\n        }\n        th,\n        td {\n            padding: 8px;\n        }\n        .main-content {\n            font-family: 'biosans_bold';\n            padding: 0 16px 16px 16px;\n            -webkit-margin-before: 0;\n            line-height: 133%\n        }\n        .main-content>p:first-of-type {\n            font-family: 'gt-america-compressed';\n        }\n        .placeholder {\n            display: block;\n            width: 100%;\n            height: 8px;\n            margin-bottom: 16px;\n            background: linear-gradient(290deg, #F2F0DF, #F2F0DF 45%, #D9D7C8, #F2F0DF 55%, #F2F0DF);\n            background-size: 300% 300%;\n            background-attachment: fixed;\n            -webkit-animation: Loading 2s infinite\n        }\n        .placeholder.short {\n            width: 70%;\n            margin-bottom: 30px\n        }\n        .main-content>.placeholder:first-child {\n            margin-top: 24px\n        }\n        .carbon_app_element {\n            margin: 16px 0\n        }\n        .carbon_app_embed_container {\n            position: relative;\n            width: 100%;\n            height: 0;\n            padding-top: 56.25%;\n            /* 16:9 aspect ratio */\n        }\n        .carbon_app_embed {\n            position: absolute;\n            top: 0;\n            left: 0;\n            bottom: 0;\n            right: 0;\n            width: 100%;\n            height: 100%\n        }\n        .carbon_accordion {\n            color: #2b2a2b;\n            background: #F2F0DF;\n            font-family: 'gt-america-compressed';\n            font-size: 18px;\n            padding: 16px;\n            width: 100%;\n            text-align: left;\n            border: none;\n            outline: none;\n            transition: 0.3s;\n        }\n        .carbon_accordion.active {\n            background: #F2F0DF;\n        }\n        .carbon_accordion:after {\n            content: '\\002B';\n            float: right;\n            margin-left: 16px;\n        }\n        .carbon_accordion.active:after {\n            content: \"\\2212\";\n        }\n        .carbon_accordion_panel {\n            padding: 0 16px;\n            max-height: 0;\n            opacity: 0;\n            overflow: hidden;\n            transition: max-height 0.3s ease-in-out, opacity 0.3s ease-in-out;\n        }\n        @-webkit-keyframes Loading {\n            0% {\n                background-position: 100%\n            }\n            100% {\n                background-position: 0%\n            }\n        }\n        @media (inverted-colors) {\n            img,\n            video {\n                filter: invert(100)\n            }\n        }\n        @media (prefers-color-scheme: dark) {\n            body {\n                background: #1a1a1a;\n                color: #fffef4\n            }\n            a {\n                color: #C1E6D8\n            }\n            table,\n            th,\n            td {\n                border: 1px solid #C1E6D8;\n            }\n            .placeholder {\n                background: linear-gradient(290deg, #2b2a2b, #2b2a2b 45%, #383738, #2b2a2b 55%, #2b2a2b);\n                background-size: 300% 300%;\n                background-attachment: fixed;\n                -webkit-animation: Loading 2s infinite\n            }\n            .carbon_accordion {\n                color: #fffef4;\n                background: #2b2a2b;\n            }\n            .carbon_accordion.active {\n                background: #2b2a2b;\n            }\n        }\n        {\n            {\n                ADDITIONAL-STYLE\n            }\n        }\n    </style>\n</head>\n<body>\n    <div class=\"main-content\">{{MAIN-CONTENT}}</div>\n    <script type=\"text/javascript\">\n        var acc = document.getElementsByClassName(\"carbon_accordion\");\n        var i;\n        for (i = 0; i < acc.length; i++) {\n            acc[i].addEventListener(\"click\", function() {\n                this.classList.toggle(\"active\");\n                var panel = this.nextElementSibling;\n                if (panel.style.maxHeight) {\n                    panel.style.maxHeight = null;\n                } else {\n                    panel.style.maxHeight = panel.scrollHeight + \"px\";\n                }\n                if (panel.style.opacity) {\n                    panel.style.opacity = null;\n                } else {\n                    panel.style.opacity = \"1\";\n                }\n            });\n        }\n\n        function wrap(el, wrapper) {\n            el.parentNode.insertBefore(wrapper, el);\n            wrapper.appendChild(el);\n            wrapper.classList.add('table-scroll');\n        }\n        document.querySelectorAll('table').forEach(table => wrap(table, document.createElement('div')));\n    </script>\n</body>\n</html>";
                // The article value is inserted as it is, so its markup becomes part of the page
                // body.
                String replace2 = contentHTML.replace("{{MAIN-CONTENT}}", newsArticle.getFieldMainText().getValue());
                WebView webView = new WebView(newsArticleView.context);
                float f = (float) 8;
                // 8 dp is converted to pixels and used for both side margins, so the view is inset
                // equally on the left and right.
                int dpToPx = (int) ViewUtils.dpToPx(f);
                // Full width, with height following the content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = dpToPx;
                layoutParams.rightMargin = dpToPx;
                webView.setLayoutParams(layoutParams);
                webView.setBackgroundColor(newsArticleView.accentColor);
                WebSettings settings = webView.getSettings();
                // JavaScript must be on for the template's accordion toggles and table wrapping to
                // run.
                settings.setJavaScriptEnabled(true);
                webView.setWebViewClient(newsArticleView.new ArticleWebViewClient(this.firstValue, this.secondValue));
                // The user agent comes from AnalyticsHolder for this context instead of the
                // WebView default.
                settings.setUserAgentString(AnalyticsHolder.getUserAgent(newsArticleView.context));
                webView.setWebViewClient(newsArticleView.new NewsWebViewClient());
                // setScrollContainer(false) keeps the view from being treated as a scroll
                // container when the window resizes.
                webView.setScrollContainer(false);
                webView.setOnTouchListener(new MoveTouchListener());
                // The environment's base URL lets relative links and images in the article resolve
                // against it; no history URL is given.
                webView.loadDataWithBaseURL(AppConfig.ENVIRONMENT.getBaseUrl(), replace2, "text/html", "UTF-8", null);
                ObservableEmitter resultEmitter = emitter;
                // One WebView is emitted per article, and the stream then completes.
                resultEmitter.onNext(webView);
                resultEmitter.onComplete();
                return;
            }
            // Text in any other format completes without emitting a view.
            emitter.onComplete();
        } else {
            emitter.onComplete();
        }
    }
}
