/*
 * Passes each line from OkHttp's logging interceptor to OkHttp's platform logger.
 */
package app.logging2

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class AppLogSink : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(message)
    }
}
