/*
 * Turns a news article into native views and sets up the web and carousel helpers that go with it.
 * The five-argument constructor stores the host context, callback, store and fragment, reads the
 * accent colour and lazily creates the shared NewsRepository. loadFeedContent maps each recognised
 * article field to an Observable.create source, adds an item-level source and an optional
 * what's-new source, and concatenates them so ViewAddingObserver gets the results in source order
 * on the main thread. ArticleWebViewClient sends link taps to an external activity and tracks
 * them. The companion object prepares a WebView with an animated placeholder page and binds
 * category carousel holders.
 */
package app.ui2

import media.other.scafc.R

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.util.ArrayList


import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.FocalPoint
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldContent
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed

import app.touch.NewsWebHelper
import app.fensatro.NewsRepository
import app.fensatro.NewsContentLoader
import app.fensatro.FeedCallback
import app.data.MatchRepository3
import app.content.ContentListListener
import app.content.MainListAdapter.CategoryCarouselItemHolder
import app.callbacks.ContentCallback
import app.targeting.TargetingActionListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.feedstate.CategoryFeedState
import images.ImageLoader
import helpers.Analytics
import app.feeds.MultiActionListener
import app.feeds.DelegatingAction
import app.feeds.RankingMapper

/**
 * Builds a news article's native views: each supported field of a NewsFeed becomes one
 * Observable.create source, and the companion object holds the web view and category carousel helpers.
 */
class NewsArticleView : NewsWebHelper {
    /**
     * Zero unless the five-argument constructor sets it.
     */
    var position = 0
    /**
     * Only the five-argument constructor assigns this and the other lateinit fields, so reading
     * them on an instance built with the one-argument constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ContentCallback
    /**
     * ArticleWebViewClient uses this context to start the external link activity and to get the
     * Analytics instance.
     */
    lateinit var context3: Context
    lateinit var feedStore: ContentListListener
    /**
     * A new CompositeDisposable is created for each instance built by the five-argument
     * constructor.
     */
    lateinit var dispatcher: CompositeDisposable
    /**
     * Holds the TargetingActionListener cast to Fragment. It is null when that listener is null.
     */
    var fragment: Fragment? = null
    @JvmField var accentColor = 0

    /**
     * The context is forced non-null with !!, so passing null throws NullPointerException. This
     * path leaves every lateinit field unassigned.
     */
    constructor(context: Context?) : super(context!!)
    constructor(c3: Context, _position: Int,
                callback: ContentCallback, store: ContentListListener,
                listener: TargetingActionListener?) : super(c3) {
        // The cast is nullable, so a null listener gives a null fragment. A non-null listener that
        // is not a Fragment throws ClassCastException here.
        fragment = listener as Fragment?
        feedStore = store
        this.context3 = c3
        position = _position
        this.listener = callback
        dispatcher = CompositeDisposable()
        ContextCompat.getColor(c3, 2131099843)
        ContextCompat.getColor(c3, 2131100621)
        accentColor = ContextCompat.getColor(c3, R.color.color_accent)
        // Double-checked creation of the shared repository. The outer check skips the lock once an
        // instance exists. The inner check, made while holding the class lock, stops two threads
        // that both saw null from each building one.
        if (NewsRepository.instance == null) {
            synchronized(NewsRepository::class.java) {
                if (NewsRepository.instance == null) {
                    NewsRepository.instance = NewsRepository(c3)
                }
            }
        }
        val newsRepository = NewsRepository.instance!!
        val context3 = c3.applicationContext
        val myHandler = Handler()
        val matchRepository = MatchRepository3(c3)
    }
    /**
     * The container is rebuilt from scratch. There is one observable per supported field, in field
     * order, then the item-level observable, then the optional what's-new block. The whole list
     * goes to Observable.concat, and ViewAddingObserver receives the results together with the container and
     * doneListener.
     */
    fun loadFeedContent(container: LinearLayout, item: NewsFeed, whatsNew: String?, doneListener: Listener) {
        // With null field content, no field sources are built and only the item-level source, plus
        // the optional what's-new source, is concatenated.
        val fields: MutableList<FieldContent>? = item.fieldContent
        val newsId = item.id
        // A missing path or alias becomes an empty string, which is passed to the field sources.
        val path = item.path?.alias ?: ""
        // Clearing first means a repeated call on the same container replaces its views instead of
        // appending a second copy.
        container.removeAllViews()
        val observables = ArrayList<Observable<Any?>>(0)
        observables.clear()
        fields?.let { iterator ->
            for(field in iterator) {
                // A null type becomes an empty string, which matches no branch, so the field is
                // skipped, as is any unrecognised type. For example, fields [textarea,
                // video_gallery, full_image] yield a NewsContentLoader source followed by an
                // ArticleVideoBinder source, keeping field order.
                when(field.type ?: "") {
                    "full_image" -> {
                        val mediaObservable = ArticleVideoBinder(this, field, path)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(mediaObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                    "full_media" -> {
                        val mediaObservable = ArticleVideoBinder(this, field, path)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(mediaObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                    "textarea" -> {
                        // Text fields are the only ones whose source also gets the article id.
                        val textObservable = NewsContentLoader(newsId, path, this, field)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(textObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                    "cta_button_builder" -> {
                        val ctaObservable = FeedCallback(6, this, field)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(ctaObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                    "accordions" -> {
                        val accordionObservable = RankingMapper(8, this, field)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(accordionObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                    "block_quote" -> {
                        val quoteObservable = androidx.media3.exoplayer.analytics.c(4, this, field)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(quoteObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                    "cc_poll_reference" -> {
                        val pollObservable = androidx.media3.exoplayer.analytics.l_2(5, this, field)
                        val objectObservable: Observable<Any?> = Observable.create<Any?>(pollObservable)
                        objectObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                        observables.add(objectObservable)
                    }
                }
            }
        }
        // The item-level source is always added after all field sources, even when fields are null
        // or empty, so the concatenation is never empty.
        val objectObservable1: Observable<Any?> = Observable.create<Any?>(MultiActionListener(5, this, item))
        objectObservable1.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
        observables.add(objectObservable1)

        // the "what's new" block is only loaded for a real value
        if (whatsNew != null && !whatsNew.equals("none_1@") && !whatsNew.isEmpty()) {
            // This source gets only the view and a fixed argument, not the whatsNew string itself.
            val whatsNewObservable: Observable<Any?> = Observable.create<Any?>(DelegatingAction(this, 22))
            whatsNewObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
            observables.add(whatsNewObservable)
        }
        // concat subscribes to each source only after the previous one completes. Views therefore
        // arrive in list order, a source that never completes holds back every later one, and an
        // error from any source ends the whole chain. Results are moved to the main thread because
        // ViewAddingObserver adds views to the container.
        Observable.concat(observables)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewAddingObserver(container, doneListener))
    }
    /**
     * The doneListener passed to loadFeedContent is handed to ViewAddingObserver together with the
     * container.
     */
    interface Listener {
        fun onComplete()
    }
    /**
     * As an inner class, it reads the outer context3, so the outer view must come from the
     * five-argument constructor.
     */
    inner class ArticleWebViewClient(newsId: String, path: String) : WebViewClient() {
        /**
         * Both fields are overwritten in init with the constructor arguments. They are sent with
         * every tracked link tap.
         */
        var newsId: String = ""
        var path: String = ""
        init {
            Handler()
            this.newsId = newsId
            this.path = path
        }
        /**
         * Returning true stops the WebView from loading the link itself. Every tapped URL goes to
         * an ACTION_VIEW intent and is then tracked with its URL, path and news id.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val loadWeb = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
            // This runs before tracking. A URL that no activity can handle opens nothing.
            try {
                context3.startActivity(loadWeb)
            } catch (e: ActivityNotFoundException) {
            }
            // Tracking runs whether or not an activity was found for the URL.
            val articleBundle = Bundle()
            articleBundle.putString("URL", request.url.toString())
            articleBundle.putString("Path", path)
            articleBundle.putString("News_ID", newsId)
            Analytics.getInstance(context3).track("News_Article_Action___Link", articleBundle)
            return true
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }

    companion object {
        @SuppressLint("CheckResult", "ClickableViewAccessibility")
        fun setupWebView(webView: WebView) {
            // A page template whose {{MAIN-CONTENT}} token receives the body. Its script makes
            // each carbon_accordion element toggle an active class and switch its next sibling
            // panel between full scrollHeight with opacity 1 and the collapsed CSS state. It also
            // wraps every table in a div with the table-scroll class. The Loading keyframes drive
            // the placeholder shimmer.
            val loadingCss = "<!DOCTYPE html>\n" +
                    "<html>\n" +
                    "<head>\n" +
                    "    <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n" +
                    "    <title>News</title>\n" +
                    "    <style>\n" +
                    "        body {\n" +
                    "            margin: 0;\n" +
                    "            font-family: 'biosans_bold';\n" +
                    "            background: #fefefe;\n" +
                    "            color: #0e0e0e;\n" +
                    "            -webkit-touch-callout: none\n" +
                    "        }\n" +
                    "        h1,\n" +
                    "        h2,\n" +
                    "        h3,\n" +
                    "        h4,\n" +
                    "        h5,\n" +
                    "        h6 {\n" +
                    "            font-family: 'gt-america-compressed';\n" +
                    "        }\n" +
                    "        a {\n" +
                    "            font-weight: bold;\n" +
                    "            text-decoration: none;\n" +
                    "            color: #0e0e0e\n" +
                    "        }\n" +
                    "        img {\n" +
                    "            width: 100%;\n" +
                    "            height: auto\n" +
                    "        }\n" +
                    "        table {\n" +
                    "            border-collapse: collapse;\n" +
                    "        }\n" +
                    "        table,\n" +
                    "        th,\n" +
                    "        td {\n" +
                    "            border: 1px solid #374F46;\n" +
                    "            margin-bottom: 16px;\n" +
                    "        }\n" +
                    "        th,\n" +
                    "        td {\n" +
                    "            padding: 8px;\n" +
                    "        }\n" +
                    "        .main-content {\n" +
                    "            font-family: 'biosans_bold';\n" +
                    "            padding: 0 16px 16px 16px;\n" +
                    "            -webkit-margin-before: 0;\n" +
                    "            line-height: 133%\n" +
                    "        }\n" +
                    "        .main-content>p:first-of-type {\n" +
                    "            font-family: 'gt-america-compressed';\n" +
                    "        }\n" +
                    "        .placeholder {\n" +
                    "            display: block;\n" +
                    "            width: 100%;\n" +
                    "            height: 8px;\n" +
                    "            margin-bottom: 16px;\n" +
                    "            background: linear-gradient(290deg, #F2F0DF, #F2F0DF 45%, #D9D7C8, #F2F0DF 55%, #F2F0DF);\n" +
                    "            background-size: 300% 300%;\n" +
                    "            background-attachment: fixed;\n" +
                    "            -webkit-animation: Loading 2s infinite\n" +
                    "        }\n" +
                    "        .placeholder.short {\n" +
                    "            width: 70%;\n" +
                    "            margin-bottom: 30px\n" +
                    "        }\n" +
                    "        .main-content>.placeholder:first-child {\n" +
                    "            margin-top: 24px\n" +
                    "        }\n" +
                    "        .carbon_app_element {\n" +
                    "            margin: 16px 0\n" +
                    "        }\n" +
                    "        .carbon_app_embed_container {\n" +
                    "            position: relative;\n" +
                    "            width: 100%;\n" +
                    "            height: 0;\n" +
                    "            padding-top: 56.25%;\n" +
                    "            /* 16:9 aspect ratio */\n" +
                    "        }\n" +
                    "        .carbon_app_embed {\n" +
                    "            position: absolute;\n" +
                    "            top: 0;\n" +
                    "            left: 0;\n" +
                    "            bottom: 0;\n" +
                    "            right: 0;\n" +
                    "            width: 100%;\n" +
                    "            height: 100%\n" +
                    "        }\n" +
                    "        .carbon_accordion {\n" +
                    "            color: #2b2a2b;\n" +
                    "            background: #F2F0DF;\n" +
                    "            font-family: 'gt-america-compressed';\n" +
                    "            font-size: 18px;\n" +
                    "            padding: 16px;\n" +
                    "            width: 100%;\n" +
                    "            text-align: left;\n" +
                    "            border: none;\n" +
                    "            outline: none;\n" +
                    "            transition: 0.3s;\n" +
                    "        }\n" +
                    "        .carbon_accordion.active {\n" +
                    "            background: #F2F0DF;\n" +
                    "        }\n" +
                    "        .carbon_accordion:after {\n" +
                    "            content: '\\002B';\n" +
                    "            float: right;\n" +
                    "            margin-left: 16px;\n" +
                    "        }\n" +
                    "        .carbon_accordion.active:after {\n" +
                    "            content: \"\\2212\";\n" +
                    "        }\n" +
                    "        .carbon_accordion_panel {\n" +
                    "            padding: 0 16px;\n" +
                    "            max-height: 0;\n" +
                    "            opacity: 0;\n" +
                    "            overflow: hidden;\n" +
                    "            transition: max-height 0.3s ease-in-out, opacity 0.3s ease-in-out;\n" +
                    "        }\n" +
                    "        @-webkit-keyframes Loading {\n" +
                    "            0% {\n" +
                    "                background-position: 100%\n" +
                    "            }\n" +
                    "            100% {\n" +
                    "                background-position: 0%\n" +
                    "            }\n" +
                    "        }\n" +
                    "        @media (inverted-colors) {\n" +
                    "            img,\n" +
                    "            video {\n" +
                    "                filter: invert(100)\n" +
                    "            }\n" +
                    "        }\n" +
                    "        @media (prefers-color-scheme: dark) {\n" +
                    "            body {\n" +
                    "                background: #1a1a1a;\n" +
                    "                color: #fffef4\n" +
                    "            }\n" +
                    "            a {\n" +
                    "                color: #C1E6D8\n" +
                    "            }\n" +
                    "            table,\n" +
                    "            th,\n" +
                    "            td {\n" +
                    "                border: 1px solid #C1E6D8;\n" +
                    "            }\n" +
                    "            .placeholder {\n" +
                    "                background: linear-gradient(290deg, #2b2a2b, #2b2a2b 45%, #383738, #2b2a2b 55%, #2b2a2b);\n" +
                    "                background-size: 300% 300%;\n" +
                    "                background-attachment: fixed;\n" +
                    "                -webkit-animation: Loading 2s infinite\n" +
                    "            }\n" +
                    "            .carbon_accordion {\n" +
                    "                color: #fffef4;\n" +
                    "                background: #2b2a2b;\n" +
                    "            }\n" +
                    "            .carbon_accordion.active {\n" +
                    "                background: #2b2a2b;\n" +
                    "            }\n" +
                    "        }\n" +
                    "        {\n" +
                    "            {\n" +
                    "                ADDITIONAL-STYLE\n" +
                    "            }\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "    <div class=\"main-content\">{{MAIN-CONTENT}}</div>\n" +
                    "    <script type=\"text/javascript\">\n" +
                    "        var acc = document.getElementsByClassName(\"carbon_accordion\");\n" +
                    "        var i;\n" +
                    "        for (i = 0; i < acc.length; i++) {\n" +
                    "            acc[i].addEventListener(\"click\", function() {\n" +
                    "                this.classList.toggle(\"active\");\n" +
                    "                var panel = this.nextElementSibling;\n" +
                    "                if (panel.style.maxHeight) {\n" +
                    "                    panel.style.maxHeight = null;\n" +
                    "                } else {\n" +
                    "                    panel.style.maxHeight = panel.scrollHeight + \"px\";\n" +
                    "                }\n" +
                    "                if (panel.style.opacity) {\n" +
                    "                    panel.style.opacity = null;\n" +
                    "                } else {\n" +
                    "                    panel.style.opacity = \"1\";\n" +
                    "                }\n" +
                    "            });\n" +
                    "        }\n" +
                    "\n" +
                    "        function wrap(el, wrapper) {\n" +
                    "            el.parentNode.insertBefore(wrapper, el);\n" +
                    "            wrapper.appendChild(el);\n" +
                    "            wrapper.classList.add('table-scroll');\n" +
                    "        }\n" +
                    "        document.querySelectorAll('table').forEach(table => wrap(table, document.createElement('div')));\n" +
                    "    </script>\n" +
                    "</body>\n" +
                    "</html>"
            // Twenty-one placeholder bars, six of them marked short so they render at 70% width
            // with a larger bottom margin, as the template's CSS defines.
            val placeholder = "<div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder short\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder short\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder short\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder short\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder short\"></div><div class=\"placeholder\"></div><div class=\"placeholder\"></div><div class=\"placeholder short\"></div>"
            // Only the {{MAIN-CONTENT}} token is replaced, so the page shows the shimmering
            // placeholder bars until other content is loaded into the WebView.
            val html: String = loadingCss.replace("{{MAIN-CONTENT}}", placeholder)
            val webSettings: WebSettings = webView.getSettings()
            // JavaScript must be on for the template's accordion and table-wrapping script to run.
            webSettings.setJavaScriptEnabled(true)
            webView.setWebChromeClient(WebChromeClient())
            webView.setScrollContainer(false)
            // LOAD_NO_CACHE makes the WebView skip its cache and load from the network for every
            // request.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            // Move events return true and are consumed, so the WebView cannot be dragged or
            // scrolled by touch. Every other event returns false and reaches the WebView, so taps
            // still trigger links and accordions.
            webView.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }
            // The asset fonts folder is the base URL, so relative references in the page resolve
            // against it. A null history URL is passed.
            webView.loadDataWithBaseURL("file:///android_asset/fonts/", html, "text/html", "UTF-8", null)
        }

        /**
         * A null categoryFeed clears the label and image before returning, so a recycled holder
         * shows no previous content.
         */
        fun bindCategoryFeed(g_: CategoryFeedState, u_: CategoryCarouselItemHolder) {
            val b1 = g_.categoryFeed ?: run {
                u_.label.text = ""
                ImageLoader.load(u_.image, null, "", R.drawable.ic_user_thumbnail)
                return
            }
            // Each non-null bind hides the container and shows the divider. The null branch above
            // leaves both as they were.
            u_.container.setVisibility(View.GONE)
            u_.divider.setVisibility(View.VISIBLE)
            // A null category is shown as an empty label.
            val category = if (b1.category == null) "" else b1.category
            u_.label.text = category
            val items: List<Item>? = b1.items
            // When items are null or empty, ImageLoader is called with an empty string, so a
            // recycled holder does not keep whatever image it showed before.
            if (items != null && items.size > 0) {
                // Items are scanned in order. An item's field image URI is taken first, its hero
                // image URI only when none was found, and the loop stops at the first item that
                // yields any non-empty URI. For example, with items A (no images), B (hero URI
                // only) and C (field image), B's hero URI is used and C is never read.
                var image = ""
                var focalPoint: FocalPoint? = null
                for (item in items) {
                    if (item.fieldImage != null) {
                        if (item.fieldImage.fieldMediaImage != null) {
                            if (item.fieldImage.fieldMediaImage.uriCc640x360 != null && !item.fieldImage.fieldMediaImage.uriCc640x360.isEmpty()) {
                                image = item.fieldImage.fieldMediaImage.uriCc640x360
                                // The focal point is taken only from the same media that supplied
                                // the URI, so image and focal point always belong together.
                                if (item.fieldImage.fieldMediaImage.focalPoint != null) {
                                    focalPoint = item.fieldImage.fieldMediaImage
                                        .focalPoint
                                }
                            }
                        }
                    }
                    if (image.isEmpty()) {
                        if (item.fieldHero != null) {
                            if (item.fieldHero.fieldHeroImage != null) {
                                if (item.fieldHero.fieldHeroImage.fieldMediaImage != null) {
                                    if (item.fieldHero.fieldHeroImage.fieldMediaImage
                                            .uriCc640x360 != null && !item.fieldHero.fieldHeroImage.fieldMediaImage
                                            .uriCc640x360.isEmpty()
                                    ) {
                                        image = item.fieldHero.fieldHeroImage.fieldMediaImage
                                            .uriCc640x360
                                        if (item.fieldHero.fieldHeroImage
                                                .fieldMediaImage.focalPoint != null
                                        ) {
                                            focalPoint =
                                                item.fieldHero.fieldHeroImage.fieldMediaImage
                                                    .focalPoint
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!image.isEmpty()) {
                        break
                    }
                }
                // When no item yields a URI, the image is still empty and the focal point null, so
                // this call matches the empty-list branch below.
                ImageLoader.load(
                    u_.image,
                    focalPoint,
                    image,
                    R.drawable.ic_user_thumbnail
                )
            } else {
                ImageLoader.load(u_.image, null, "", R.drawable.ic_user_thumbnail)
            }
        }
    }
}
