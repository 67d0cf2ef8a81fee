package app.feeds

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.config.AppConfig

/**
 * Network and link helpers the repositories share.
 */
object DomainUtils {

    /** Whether the device has a network connection that reaches the internet. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        if (context == null) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether text holds anything but white space. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = text != null && text.isNotBlank()

    /**
     * The public link of a page of the club website: a full URL is kept, a path is put on the
     * website's address; null for an empty path.
     */
    @JvmStatic
    fun toShareLink(path: String?): String? {
        if (path == null || path.isBlank()) return null
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return AppConfig.WEBSITE_URL + path.trimStart('/')
    }
}
