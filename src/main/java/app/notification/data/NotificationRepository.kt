package app.notification.data

import android.app.Application
import app.config.AppConfig
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Sends the reports of opened notifications to the push backend (on the club API host).
 */
class NotificationRepository(@JvmField val application: Application) {
    @JvmField
    val api: NotificationApi? = Retrofit.Builder()
        .baseUrl(AppConfig.DEFAULT.apiUrl)
        .client(AppConfig.DEFAULT.clientConfig)
        .addConverterFactory(AppConfig.DEFAULT.converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(NotificationApi::class.java)

    /** Reports in flight; cleared when the app leaves the foreground. */
    @JvmField
    val disposables = CompositeDisposable()
}
