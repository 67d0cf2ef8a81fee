/*
 * Turns each incoming push message into a system notification and re-registers the device when the
 * push token changes. onMessageReceived copies the message data into the app's launch intent and
 * wraps it in a back-stack PendingIntent. It optionally downloads the message image for a large
 * icon and big-picture style, and posts the notification only if notification permission is
 * granted. onNewToken hands the token to registerAtOnNewFcmToken, which compares it with the
 * encrypted token kept in preferences. It then either emits a local response or sends the token
 * through the shared DeviceRegistrationObserver's registration manager, whose disposables hold the
 * subscription.
 */
package othermedia.android.clubcastpushnotification.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.prefs.PreferenceStore
import app.source.DateFormatter
import app.push.LogLevel
import app.push.PushNotifications
import app.pushdata.RegisterResponse
import app.push2.DeviceRegistrationObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import media.other.scafc.R
import io.reactivex.Observable
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * FensatroFirebaseMessagingService Class => FirebaseMessagingService
 * This service provides API callback methods in order to receive incoming notifications.
 * */
class FensatroFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     * */
    @SuppressLint("InlinedApi")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        if (PushNotifications.environment == LogLevel.Debug) {
            Log.i("Push Notification", "Service: Message Notification notificationId: " + remoteMessage?.messageId)
        }


        val context = application


        /* grab the title, body text and image */
        val notificationTitle = remoteMessage?.notification?.title
        val notificationBody = remoteMessage?.notification?.body
        val notificationIcon = remoteMessage?.notification?.imageUrl?.toString()

        /* create the resultIntent from the existing launch intent */
        val pm = context.packageManager
        // This is null when the package declares no launch activity, in which case putExtras below
        // is skipped.
        var resultIntent = pm.getLaunchIntentForPackage(context.packageName)

        /* add data to the resultIntent */
        val fromNotificationID = remoteMessage?.from
        var messageID = remoteMessage?.messageId

        // A data entry under "nid" replaces the transport message id as the value later stored
        // under "google.message_id".
        if ((remoteMessage?.data?.containsKey("nid")) == true) {
            messageID = remoteMessage.data!!["nid"]
        }

        // Every data key/value pair becomes a string extra.
        var bundle: Bundle? = remoteMessage?.data?.let { data -> bundleOf(*data.toList().toTypedArray()) }

        // Both ids are required: if either is null the whole bundle is dropped, so the launch
        // intent carries none of the message data, not just no ids.
        if (fromNotificationID != null && messageID != null) {
            bundle?.putString("from", fromNotificationID)
            bundle?.putString("google.message_id", messageID)
        } else {
            bundle = null
        }

        /* attach the message data to the launch intent */
        if (bundle != null) {
            resultIntent?.putExtras(bundle)
        }


        // Each message gets its own request code, so every notification keeps its own extras.
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            /* Add the intent, which inflates the back stack. */
            addNextIntentWithParentStack(resultIntent)
            /* Get a PendingIntent containing the entire back stack. */
            getPendingIntent(Random.nextInt(IntRange(0, 900000000)), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /* sending to notification builder */
        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(resultPendingIntent)
            .setContentTitle(notificationTitle)
            .setContentText(notificationBody)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)


        /* check if notification has an image */
        var image: Bitmap? = null
        // The image is fetched synchronously inside this method, so posting the notification waits
        // for the download; a null or empty URL skips it.
        if (!notificationIcon.isNullOrEmpty()) {
            try {
                val url: URL? = URL(notificationIcon)
                val connection: HttpURLConnection? = url?.openConnection() as HttpURLConnection
                try {
                    connection?.doInput = true
                    connection?.connect()
                    val input: InputStream? = connection?.inputStream
                    // decodeStream returns null for data it cannot decode, which also leaves the
                    // notification without a picture; use closes the stream either way.
                    image = input?.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // This runs even when reading throws, so the connection is released before the
                    // catch below handles the error.
                    connection?.disconnect()
                }
            } catch (e: IOException) {
                // MalformedURLException is an IOException, so a bad URL string also ends up here,
                // and the notification is then posted without an image.
                e.printStackTrace()
            }
        }

        if (image != null) {
            notificationBuilder.setLargeIcon(image)
            // Passing null as the big large icon hides the thumbnail while the notification is
            // expanded, so the picture is not shown twice.
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null as Bitmap?))
        }

        /* create a notification manager */
        val notificationManager = NotificationManagerCompat.from(context)
        // Without the permission the notification is built but silently never posted. When it is
        // posted, the id is random in 0..900000000 inclusive, so each message appears as a
        // separate notification rather than replacing the previous one.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED) {
            /* add the notification to the notification manager */
            notificationManager.notify(Random.nextInt(IntRange(0, 900000000)), notificationBuilder.build())
        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     *
     * @param token the new registration token
     * */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Both debug logs print the raw token.
        if (PushNotifications.environment == LogLevel.Debug) {
            Log.i("Push Notification", "Service: Refreshed token :: $token")
        }

        if (PushNotifications.environment == LogLevel.Debug) {
            Log.i("Push Notification", "Service: sendRegistrationToServer :: $token")
        }


        registerAtOnNewFcmToken(token)
    }

    private fun registerAtOnNewFcmToken(token: String) {
        // Double-checked locking creates the shared instance only once, even when several threads
        // arrive together; here it is built from the application and 0.
        if (DeviceRegistrationObserver.instance == null) {
            synchronized(DeviceRegistrationObserver::class.java) {
                if (DeviceRegistrationObserver.instance == null) {
                    DeviceRegistrationObserver.instance = DeviceRegistrationObserver(application, 0)
                }
            }
        }
        // Without a registration manager nothing is sent, and the new token is never compared with
        // the stored one.
        val registrationManager = DeviceRegistrationObserver.instance?.registrationManager ?: return

        /* read the token stored by the last registration */
        val managerApplication = registrationManager.application
        val preferenceStore = PreferenceStore(managerApplication)
        val tokenKey = preferenceStore.keyFor("token")
        val preferences = preferenceStore.preferences
        val storedToken = if (preferences.contains(tokenKey)) {
            // The stored value is Base64 without line wraps, decrypted with the store's key and
            // read as UTF-8. A missing key and a decrypted "none" both count as no previous token,
            // so any real token then differs and is sent.
            val encrypted = Base64.decode(preferences.getString(preferenceStore.keyFor("token"), "none"), Base64.NO_WRAP)
            val decrypted = PreferenceStore.decrypt(preferenceStore.key, encrypted)
            try {
                String(decrypted, charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                // An unsupported charset is rethrown as CryptoException, and that exception is not
                // caught anywhere in onNewToken.
                throw PreferenceStore.CryptoException(e)
            }
        } else {
            "none"
        }
        val previousToken = if (storedToken == "none") null else storedToken
        val deviceId = DateFormatter.deviceId

        /* skip the server call when the stored token is already current */
        val request = if (previousToken == token) {
            Observable.just(RegisterResponse(deviceId))
        } else {
            if (PushNotifications.environment == LogLevel.Debug) {
                Log.i("Push Notification", "registerAtOnNewFcmToken")
            }
            // A changed token goes through a new DeviceRegistrationObserver built from that token,
            // with the manager's appId as its environment; its secondary value is what
            // registerToken receives.
            registrationManager.registerToken(
                DeviceRegistrationObserver(registrationManager.application, token, environment = registrationManager.appId).secondary)
        }

        var observer: LambdaObserver<Any>? = null
        if (request != null) {
            // observeOn only moves the callbacks onto the io scheduler; subscribing, and any work
            // the source does at subscribe time, still happens on the calling thread.
            val scheduled = request.observeOn(Schedulers.io())
            // The success callback is empty; a failed registration is only logged here.
            observer = LambdaObserver<Any>({ }, { e: Throwable ->
                Log.e("Push Notification", "registerAtOnNewFcmToken failed", e)
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            scheduled.subscribe(observer)
        }
        if (observer != null) {
            // Adding the observer to the manager's disposables lets it be disposed together with
            // the manager's other subscriptions.
            registrationManager.disposables.add(observer)
        }
    }
}
