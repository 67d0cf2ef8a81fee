package app.ui.listeners

import android.webkit.ValueCallback
import othermedia.android.fensatro_lib.browserLogin.FensatroBrowser
import android.net.Uri

class BrowserLoginCallback(private val browser: FensatroBrowser) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        // The URL loads whether the value is true, false or null.
        val externalUrlToOpen = "https://" + browser.ssoDomain + "/sso/browser?redirect_uri=" + Uri.encode(browser.urlToLaunch)

        // The launch URL is encoded so that its own query characters stay inside redirect_uri.
        browser.binding.webView.loadUrl(externalUrlToOpen)
    }
}
