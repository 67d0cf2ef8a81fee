/*
 * Copies cookies between OkHttp and the CookieManager installed as the JVM-wide default
 * CookieHandler, so both directions share one cookie store. Requests turn the store's java.net
 * cookies into OkHttp cookies, and responses add converted cookies back. With no such manager
 * installed, both methods do nothing.
 */
package app.cookies

import android.text.TextUtils
import java.net.CookieHandler
import java.net.CookieManager
import java.net.HttpCookie
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A [CookieJar] that bridges OkHttp and the platform (java.net) [CookieManager].
 */
object PlatformCookieJar : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // No default handler, or one that is not a CookieManager, yields no cookies rather than an
        // error.
        val manager = CookieHandler.getDefault() as? CookieManager ?: return emptyList()
        val store = manager.cookieStore ?: return emptyList()

        val uri = url.toUri()
        val javaCookies = store.get(uri) ?: return emptyList()

        if (javaCookies.isEmpty()) return emptyList()

        val okCookies = mutableListOf<Cookie>()
        for (jc in javaCookies) {
            val name = jc.name
            val value = jc.value
            val domain = jc.domain
            val path = jc.path
            // Secure cookies are never sent over plain HTTP.
            if (jc.secure && !url.isHttps) continue
            if (!pathMatches(url, path)) continue
            
            // Cookies lacking a name, value or domain are dropped, since the OkHttp builder needs
            // all three.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(domain)) {
                val builder = Cookie.Builder()

                builder.name(name)
                builder.value(value)
                builder.domain(domain)
                // OkHttp's builder rejects paths that do not start with "/", so any other path
                // falls back to the builder's default.
                if (path != null && path.startsWith("/")) {
                    builder.path(path)
                }
                if (jc.secure) builder.secure()
                if (jc.isHttpOnly) builder.httpOnly()

                okCookies.add(builder.build())
            }
        }

        return okCookies
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return

        val manager = CookieHandler.getDefault() as? CookieManager ?: return
        val store = manager.cookieStore ?: return

        for (cookie in cookies) {
            val name = cookie.name
            val value = cookie.value
            val domain = cookie.domain
            val path = cookie.path
            
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(domain)) {
                val jc = HttpCookie(name, value).apply {
                    this.domain = domain
                    if (path.startsWith("/")) this.path = path
                    this.secure = cookie.secure
                    this.isHttpOnly = cookie.httpOnly
                    // Only persistent cookies get a max age; e.g. an expiresAt 90,500 ms after now
                    // gives 90 seconds, and a past expiry gives 0.
                    if (cookie.persistent) {
                        val now = System.currentTimeMillis()
                        this.maxAge = if (cookie.expiresAt <= now) 0 else (cookie.expiresAt - now) / 1000
                    }
                }
                store.add(url.toUri(), jc)
            }
        }
    }

    private fun pathMatches(url: HttpUrl, cookiePath: String?): Boolean {
        if (cookiePath.isNullOrEmpty()) return true
        val requestPath = url.encodedPath
        if (requestPath == cookiePath) return true
        // For cookie path "/api", "/api/users" matches because the next character is '/', while
        // "/apix" does not; the index is in range because equality was ruled out above.
        return requestPath.startsWith(cookiePath) &&
            (cookiePath.endsWith("/") || requestPath[cookiePath.length] == '/')
    }
}
