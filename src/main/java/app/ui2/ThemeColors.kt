/*
 * Reads a set of app colors from resources once when built. It also holds a web view client that
 * hides a progress view whenever loading ends and sends every link tap to another app.
 */
package app.ui2

import media.other.scafc.R

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

class ThemeColors(
    // Fields - resolve themed colors from context
    val context: Context,
) {
    /**
     * Each color is resolved only in the constructor, so later resource changes do not update
     * these values. The property names do not match the resource names they read.
     */
    val colorPrimary: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    val colorSecondary: Int = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    val colorSurface: Int = ContextCompat.getColor(context, R.color.colorAccent)
    val colorAccent: Int = ContextCompat.getColor(context, R.color.netaccent)
    val colorMuted: Int = ContextCompat.getColor(context, R.color.netdarkprimary)

    /** Hides the progress view when the page finishes loading or fails. */
    class ProgressWebViewClient(
        private val progressBar: View,
    ) : WebViewClient() {

        // The progress view is hidden after a finished page, an HTTP error or a load error, so it
        // goes away however loading ends. The load error hook runs only on API 23 and up.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            this.progressBar.visibility = View.GONE
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            progressBar.visibility = View.GONE
            super.onReceivedHttpError(view, request, errorResponse)
        }

        @RequiresApi(23)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            progressBar.visibility = View.GONE
        }

        // Returning true stops the web view from loading any link itself. Each link opens through
        // an ACTION_VIEW intent, and when no app can handle it the exception is swallowed and the
        // tap does nothing.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
            try {
                view.context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
            }
            return true
        }
    }
}
