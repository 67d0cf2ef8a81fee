/*
 * Feeds two FCM messages straight into the push service and checks the notifications it posts.
 * Robolectric shadows record every posted notification and the intents saved in each content
 * PendingIntent. The test checks that the notifications do not share one intent.
 */
package media.other.scafc.push

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import othermedia.android.clubcastpushnotification.service.FensatroFirebaseMessagingService

/** J32: push messages that arrive before the user taps one. */
@RunWith(AppTestRunner::class)
class PushMessagesTest {
    @get:Rule
    val server = ContentServerFixture()

    /** Two messages before a tap: each notification opens its own message. */
    @Test
    fun eachNotificationOpensItsOwnMessage() {
        val app = RuntimeEnvironment.getApplication()
        // Posting notifications needs this runtime permission on API 33 and above.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(FensatroFirebaseMessagingService::class.java)
        // Each message has its own message id, title and news path.
        for (n in 1..2) service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "club-sender")
            putString("google.message_id", "m-$n")
            putString("gcm.notification.title", "News $n")
            putString("news_path", "/news/$n")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // savedIntents.last() is the newest intent stored for that PendingIntent. If both
        // notifications shared one PendingIntent, both would read "/news/2". Sorting removes any
        // dependence on the order of the NotificationManager's list.
        assertEquals(listOf("/news/1", "/news/2"),
            posted.map { shadowOf(it.contentIntent).savedIntents.last().getStringExtra("news_path") }.sortedBy { it })
    }
}
