/*
 * Shows a JavaScript-enabled WebView for browser login. It reads the SSO domain, target URL and
 * login code from the launching intent, then sets a short-lived login-code cookie for the SSO
 * browser path and leaves what follows to BrowserLoginCallback. Back presses walk the WebView
 * history before leaving the activity.
 */
package othermedia.android.fensatro_lib.browserLogin

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.ActionClickListener
import app.ui.listeners.BrowserLoginCallback
import app.ui.listeners.ScreenClickListener
import databinding.ClubcastBrowserBinding
import java.time.Duration
import java.time.Instant
import java.util.Date

class FensatroBrowser : AppCompatActivity() {
    var urlToLaunch = ""
    lateinit var binding: ClubcastBrowserBinding
    var ssoDomain: String? = null
    var browserLoginCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClubcastBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ssoDomain = intent.getStringExtra("ssoDomain")
        urlToLaunch = intent.getStringExtra("urlToLaunch") ?: ""
        browserLoginCode = intent.getStringExtra("browser_login_code")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()

        binding.menuButton.setOnClickListener(ActionClickListener(this, 0))
        binding.backButton.setOnClickListener(ScreenClickListener(this, 0))

        // The cookie expires five minutes from now, given both as an expires date and as
        // Max-Age=300. It is limited to /sso/browser on the SSO domain, sent only over HTTPS and
        // hidden from page scripts.
        val cookieValue = "cc_sso_browser_login_code=$browserLoginCode; Domain=$ssoDomain; " +
                "expires=${Date.from(Instant.now().plus(Duration.ofMinutes(5)))};" +
                " HttpOnly; Max-Age=300; Path=/sso/browser; SameSite=Strict; Secure;"
        val urlToSetCookie = "https://$ssoDomain/sso/browser"
        val cookieManager = CookieManager.getInstance()
        // CookieManager.setCookie completes asynchronously, and its result goes to
        // BrowserLoginCallback.
        cookieManager.setCookie(urlToSetCookie, cookieValue, BrowserLoginCallback(this))
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
