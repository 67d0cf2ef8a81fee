package app.analytics.events

import android.content.Context
import android.util.Log
import app.config.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Image-download interceptor used when the app config has both a tag and a label: it logs each
 * image request (url, response code and time) under the config's tag, prefixed with its label.
 */
class CacheDownloader(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val started = System.currentTimeMillis()
        val response = chain.proceed(request)
        val config = AppConfig.DEFAULT
        Log.d(config.tag, config.label + " " + request.url + " -> " + response.code +
            " (" + (System.currentTimeMillis() - started) + " ms" +
            (if (response.cacheResponse != null) ", cached" else "") + ")")
        return response
    }
}
