package media.other.scafc.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.ui.notifications.NotificationsNotGrantedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import othermedia.android.clubcastpushnotification.service.FensatroFirebaseMessagingService
import java.io.File

/** J32: the device's push token registered with the push backend (the content server replacement). */
@RunWith(AppTestRunner::class)
class PushMessagingTest {
    @get:Rule
    val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The registrations the push backend (the content server replacement) received. */
    private fun registrations(): JsonArray =
        server.stored("push/scf.json")?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()

    /** Waits (up to [millis]) for at least [count] registrations, then for the stream to settle. */
    private fun awaitRegistrations(count: Int, millis: Long = 10_000): JsonArray {
        val end = System.currentTimeMillis() + millis
        while (registrations().size() < count && System.currentTimeMillis() < end) Thread.sleep(50)
        Thread.sleep(500)
        return registrations()
    }

    @Test
    fun tokenRegisteredOnceAndAgainOnlyWhenNewOrPast300Seconds() {
        // the app comes to the foreground: the device registers with its FCM token (and again
        // without a user, as the signed-out session clears the push service's user)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        var controller = Robolectric.buildActivity(NotificationsNotGrantedActivity::class.java).setup()
        val token = FirebaseMessaging.getInstance().token.result
        val first = awaitRegistrations(1)
        val device = first[0].asJsonObject
        assertEquals(token, device["fcmToken"].asString)
        assertEquals("android", device["platform"].asString)
        assertEquals("9774d56d682e549c", device["deviceId"].asString)
        val dv = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).getString("dv", null)
        assertEquals(dv, device["analyticsDevice"].asJsonArray[0].asJsonObject["value"].asString)
        val settled = awaitRegistrations(first.size() + 1, 2_000).size()

        // the same token again, and a return to the foreground within 300 s: nothing is sent
        val service = Robolectric.setupService(FensatroFirebaseMessagingService::class.java)
        service.onNewToken(token)
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(NotificationsNotGrantedActivity::class.java).setup()
        assertEquals(settled, awaitRegistrations(settled + 1, 2_000).size())

        // a new token is registered once
        service.onNewToken("token-2")
        val second = awaitRegistrations(settled + 2)
        assertEquals(settled + 1, second.size())
        assertEquals("token-2", second[settled].asJsonObject["fcmToken"].asString)

        // in the foreground again more than 300 s after the last registration: registered again
        val prefs = app.getSharedPreferences("push_notification", Context.MODE_PRIVATE)
        prefs.edit().putLong("timeDeviceIsRegistered", System.currentTimeMillis() / 1000 - 301).commit()
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(NotificationsNotGrantedActivity::class.java).setup()
        assertTrue(awaitRegistrations(settled + 2).size() >= settled + 2)
    }
}
