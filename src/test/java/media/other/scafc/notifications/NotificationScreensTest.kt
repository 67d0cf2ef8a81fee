/*
 * Covers the notification permission prompt and the topic board against a content server fixture.
 * A helper opens the prompt, taps allow, checks that the request is for POST_NOTIFICATIONS and
 * feeds back a granted or denied result; the prompt must finish and hand back the intent it
 * started. One test follows both outcomes, including the settings intent of the not-granted
 * screen. The other signs in, toggles the goals topic on the board, closes it and, after the
 * pause, reads the topic list the board sent to the server.
 */
package media.other.scafc.notifications

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.notifications.NotificationBoardActivity
import media.other.scafc.ui.notifications.NotificationPromptActivity
import media.other.scafc.ui.notifications.NotificationsNotGrantedActivity
import media.other.scafc.ui.singlesignon.Accounts
import media.other.swansealib.club_widgets.NotificationButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: the notification permission prompt, its two outcomes, and the topic board. */
@RunWith(AppTestRunner::class)
class NotificationScreensTest {
    @get:Rule
    val server = ContentServerFixture()

    /**
     * Read on each access, so both properties see the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    /** The prompt as the article carousel opens it, answered with [granted]; the screen it opens. */
    private fun answerPrompt(granted: Boolean): Intent {
        val prompt = Robolectric.buildActivity(NotificationPromptActivity::class.java,
            Intent(app, NotificationPromptActivity::class.java)).setup().get()
        prompt.findViewById<View>(R.id.allow_notifications_button).performClick()
        // The shadow records the permission request instead of showing a system dialog; its
        // request code and permissions are passed back unchanged so the prompt matches them as its
        // own request.
        val request = shadowOf(prompt).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        assertTrue(prompt.isFinishing)
        // The screen the prompt opens after the answer, which the caller checks by class name.
        return shadowOf(prompt).nextStartedActivity
    }

    @Test
    fun grantOpensTheBoardDenialTheNotGrantedScreen() {
        assertEquals(NotificationBoardActivity::class.java.name, answerPrompt(true).component!!.className)

        // A second prompt instance in the same test; the granted intent above was already taken,
        // so this one is the denial's own.
        val denied = answerPrompt(false)
        assertEquals(NotificationsNotGrantedActivity::class.java.name, denied.component!!.className)
        val notGranted = Robolectric.buildActivity(NotificationsNotGrantedActivity::class.java, denied).setup().get()
        notGranted.findViewById<View>(R.id.notifications_settings_button).performClick()
        val settings = shadowOf(notGranted).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertTrue(notGranted.isFinishing)
    }

    @Test
    fun boardTogglesStoreTheTopicFlagsAndSendThePreferences() {
        // the first launch turned every topic on
        assertTrue(prefs.getBoolean("nots_goals", false))
        Accounts.signIn(server)
        // The controller is kept so the activity can be paused later, which is when the
        // preferences are sent.
        val controller = Robolectric.buildActivity(NotificationBoardActivity::class.java).setup()
        val board = controller.get()
        val goals = board.findViewById<NotificationButton>(R.id.nots_goals)
        assertEquals("Goals", goals.findViewById<TextView>(R.id.lv_title).text.toString())
        assertTrue(goals.mSelected)

        goals.performClick()
        assertFalse(prefs.getBoolean("nots_goals", true))
        assertFalse(goals.mSelected)
        // Only the tapped topic changes; offers, switched on at first launch, stays on.
        assertTrue(prefs.getBoolean("nots_offers", false))

        board.findViewById<View>(R.id.notification_close).performClick()
        assertTrue(board.isFinishing)

        // leaving the board sends the signed-in user's enabled topics to the club API
        controller.pause()
        // The send runs off the main thread, so the test waits until the fixture has stored the
        // file.
        Accounts.waitFor { server.stored("notification_preferences.json") != null }
        val sent = JsonParser.parseString(server.stored("notification_preferences.json")).asJsonObject["u1"].asJsonObject
        val app = sent["preferences"].asJsonArray.single().asJsonObject
        assertEquals("app", app["name"].asString)
        // The assertion checks five names in this exact order, with no entry for goals, the topic
        // switched off above.
        assertEquals(listOf("match_updates", "match_events", "live_video", "breaking_news", "offers"),
            app["preferences"].asJsonArray.map { it.asJsonObject["name"].asString })
    }
}
