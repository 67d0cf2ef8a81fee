/*
 * Registers this device's push token with a backend through one manager per process. getInstance
 * creates that manager lazily with double-checked locking. The manager holds a nullable
 * DeviceTagRegistrar and a TokenProvider. registerForToken asks the provider for a token on an IO
 * thread and combines it with the token field into registration data. It then sends that data
 * through registerDevice2 under PushNotifications.tag, and debug-only loggers report the outcome.
 * Subscriptions collect in the public disposables container.
 */
package app.devicetag

import android.app.Application
import app.push2.DeviceRegistrationObserver
import app.push.RegisterDeviceData
import app.pushdata.RegisterResponse
import app.push.TokenProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PushRegistrationManager(val application: Application) {
    /**
     * DeviceTagRegistrar.get can yield null, and then every registration call in this class
     * returns null instead of an Observable.
     */
    private val store: DeviceTagRegistrar? =
        DeviceTagRegistrar.get(application)

    private val tokenProvider: TokenProvider =
        TokenProvider(application)

    /**
     * This class never assigns it, and registerForToken passes its current value as ssoId, so it
     * must be set before that call to be included.
     */
    var token: String? = null

    companion object {
        /**
         * Volatile makes the write to instance visible to other threads, so the unlocked first
         * check in getInstance sees the published manager.
         */
        @Volatile
        var instance: PushRegistrationManager? = null

        @JvmStatic
        fun getInstance(application: Application): PushRegistrationManager =
            instance ?: synchronized(PushRegistrationManager::class.java) {
                // The second check inside the lock keeps two threads that both saw null from
                // building two managers; later application arguments are ignored.
                instance ?: PushRegistrationManager(application).also { instance = it }
            }
    }
    /**
     * Yields null when store is null, otherwise the registrar's Observable for this app's tag.
     */
    fun registerDevice2(
        data: RegisterDeviceData

    ): Observable<RegisterResponse>? =
        store?.registerDevice(app.push.PushNotifications.tag, data)

    val disposables: CompositeDisposable = CompositeDisposable()

    /** The key the push backend knows this app by. */
    val appId: String
        get() = app.push.PushNotifications.tag

    /** Registers the device data built for a new push token (the FCM service's token refresh). */
    fun registerToken(data: Any?): Observable<RegisterResponse>? =
        registerDevice2(data as RegisterDeviceData)




    fun registerForToken() {
        if (app.push.PushNotifications.environment == app.push.LogLevel.Debug) {
            android.util.Log.i("Push Notification", "Register Device")
        }

        // Observable.create hands the emitter to fetchToken, which decides when tokens and
        // completion are emitted.
        val tokenRegistrarSource =
            Observable
                .create(tokenProvider::fetchToken)

        // Each call adds a new subscription here so it can be disposed with the rest, and
        // supplying an error handler keeps failures out of RxJava's global handler.
        disposables.add(
            tokenRegistrarSource
                .subscribeOn(Schedulers.io())
                .flatMap { pushToken: String ->
                    registerDevice2(
                        DeviceRegistrationObserver(
                            context = application,
                            fcmToken = pushToken,
                            ssoId = token,
                            environment = null
                        ).secondary as RegisterDeviceData
                    )
                }
                .observeOn(Schedulers.io())
                .subscribe(
                    RegisterDeviceSuccessLogger,
                    RegisterDeviceErrorLogger
                )
        )

    }



}
