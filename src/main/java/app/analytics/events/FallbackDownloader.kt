package app.analytics.events

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Image-download interceptor used when the app config has no logging tag and label: requests go
 * through unchanged and nothing is logged.
 */
class FallbackDownloader(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
