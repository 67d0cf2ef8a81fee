package repositories

import android.app.Application
import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * Push-notification side of the club API: notification preferences and open reports. A request
 * kind is blocked for five seconds after it was last let through.
 */
class NotificationRepository(@JvmField val application: Application) {

    @JvmField
    val context: Context = application

    /** The push API the open reports go to. */
    @JvmField
    var api: Any? = null

    /** The club API client the preference posts go through. */
    @JvmField
    var networkManager: Network? = null

    @JvmField
    val disposables = CompositeDisposable()

    private val lastRequests = HashMap<String, Long>()

    @Synchronized
    fun isBlocked(request: String): Boolean {
        val now = System.currentTimeMillis()
        val last = lastRequests[request]
        if (last != null && now - last < 5000L) {
            return true
        }
        lastRequests[request] = now
        return false
    }

    /** Holds the API client (an app.api.ApiClient) of the preference posts. */
    class Network(@JvmField val client: Any?)
}
