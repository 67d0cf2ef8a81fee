package app.notification.data

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * The report of one opened notification, sent when the request stream reaches it.
 */
class NotificationOpenEvent(
    private val api: NotificationApi,
    private val appKey: String,
    private val deviceId: String,
    private val notificationId: String,
    private val openDate: Long
) : Function<Any, ObservableSource<ResponseBody>> {
    override fun apply(ignored: Any): ObservableSource<ResponseBody> {
        return api.reportOpen(appKey, deviceId, notificationId, openDate)
    }
}
