/*
 * Holds process-wide push notification configuration in a singleton object. initialize must run
 * first. It records the tag, environment, version and languages, makes sure the shared
 * DeviceRegistrationObserver and EventObserver exist, creates the notification channel, and stores
 * a PushServices wired with a registration manager and a notification repository. pushCache and
 * services stay null until initialize has run. clearPushService relies on pushCache being set by
 * initialize.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import app.devicetag.PushRegistrationManager
import app.push2.DeviceRegistrationObserver
import app.events.EventObserver
import app.notification.NotificationHandler
import app.notification.data.NotificationRepository
import app.pushservices.PushServices
import app.settings.PushSettings
import app.prefs.PreferenceStore
import media.other.scafc.ClubApplication
import media.other.scafc.R

object PushNotifications {
    var tag: String = ""
    var appVersion: String = "1"
    var pushCache: DeviceRegistrationObserver? = null
    var pushSettings: PushSettings? = null
    var environment: LogLevel = LogLevel.Production
    var supportedLanguages: List<String> = listOf("en")
    var services: PushServices? = null

    fun initialize(context: ClubApplication, version: String, supportedLanguages: List<String>, env: LogLevel) {
        tag = "scf"
        environment = env
        appVersion = version
        this.supportedLanguages = supportedLanguages

        // Double-checked creation: the outer test skips the lock once an instance exists, and the
        // test inside the lock stops two threads that both saw null from each creating one.
        if (DeviceRegistrationObserver.instance == null) {
            synchronized(DeviceRegistrationObserver::class.java) {
                if (DeviceRegistrationObserver.instance == null) {
                    DeviceRegistrationObserver.instance = DeviceRegistrationObserver(context, 0)
                }
            }
        }
        // An instance that already existed is reused as is, and the context passed here is not
        // applied to it.
        pushCache = DeviceRegistrationObserver.instance

        val channelId = context.getString(R.string.notification_channel_id)
        val name = context.getString(R.string.notification_channel_name)
        val descriptionText = context.getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Calling initialize again registers the same channel id again. Android keeps an existing
        // channel's importance and updates only its name and description.
        val serverChannel = NotificationChannel(channelId, name, importance).apply {
            description = descriptionText
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(serverChannel)

        if (EventObserver.instance == null) {
            synchronized(EventObserver::class.java) {
                if (EventObserver.instance == null) {
                    EventObserver.instance = EventObserver(context)
                }
            }
        }
        NotificationHandler(context)

        val pushServices = PushServices(context)
        pushServices.registration = PushRegistrationManager.getInstance(context)
        pushServices.repository = NotificationRepository(context)
        services = pushServices
        Log.i("Push Notification", "EnvironmentMode ${env.name}")
    }

    /**
     * The user signed out: the push registration no longer names them, and the device registers
     * again without a user.
     */
    fun clearPushService(context: Context?) {
        if (context != null) PreferenceStore(context).writeString("ssoId", "none")
        // Before initialize has run, pushCache is null and no registration happens. A null context
        // skips only the preference write.
        pushCache?.registrationManager?.registerForToken()
    }
}
