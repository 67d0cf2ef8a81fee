/*
 * Supplies a WebViewClient for news pages that sends each link the page tries to navigate to out
 * to an ACTION_VIEW intent, then records that click in the enabled analytics backends. Favicon
 * requests go to the default handling wrapped so that their URL is hidden. The client is an inner
 * class, so it uses the helper's context to start activities.
 */
package app.touch

import app.analytics.AnalyticsEvents
import tracking.AnalyticsHolder
import app.analytics.events.DispatchAdapter
import app.analytics2.ReportManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

open class NewsWebHelper(@JvmField val context: Context) {
    inner class NewsWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        // Passes the original request through, but with an empty URL
        public inner class FaviconRequestWrapper(private val wrapped: WebResourceRequest) : WebResourceRequest {
            override fun getUrl(): Uri {return Uri.parse("")}
            /**
             * The wrapper also reports the request as not main-frame, not a redirect and without a
             * gesture, whatever the wrapped request said; only the method and headers are taken
             * from the original.
             */
            override fun isForMainFrame(): Boolean {return false}
            override fun isRedirect(): Boolean {return  false}
            override fun hasGesture(): Boolean {return false}
            override fun getMethod(): String {return wrapped.method}
            override fun getRequestHeaders(): Map<String, String> {return wrapped.requestHeaders}
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {

            // Only requests whose URL path ends in favicon.ico are wrapped. For example, a path of
            // /img/favicon.ico matches, and a query string does not stop the match because it is
            // not part of the path.
            if(request.url != null && request.url != null && request.url.path != null &&  request.url.path!!.endsWith("favicon.ico"))
                return super.shouldInterceptRequest(view, FaviconRequestWrapper(request))

            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returning true stops the WebView from loading the URL itself, so the link opens in
         * whichever app handles ACTION_VIEW. If no app can handle it, the failure is only logged,
         * and the analytics below are recorded either way.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Log.d("aaa", "shouldOverrideUrlLoading: true ${request.url}")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("aaa", "No activity to handle ${request.url}", e)
            }

            val flags = AnalyticsEvents
            val url: String? = request.url.toString()
            // Each backend is gated by its own flag in AnalyticsEvents, so either event can be
            // sent without the other.
            if (flags.ccaEnabled) {
                val data = CcaEventData()
                DispatchAdapter.fillEventData(data, "events", "news_article", "link")
                if (url != null) {
                    data.identifier1 = url
                }
                // Nothing is reported to fensatro while ReportManager.instance is null.
                ReportManager.instance?.saveEvent(data)
            }
            if (flags.firebaseEnabled) {
                val bundle = Bundle()
                if (url != null) {
                    bundle.putString("URL", url)
                }
                // No event is logged while firebaseAnalytics is null.
                AnalyticsHolder.firebaseAnalytics?.logEvent("events_link_news_article", bundle)
            }

            return true
        }

        /**
         * The body is empty, so load errors get no handling in this client.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

}
