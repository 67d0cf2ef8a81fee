package media.other.scafc

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** J1: the Application's start, as the host creates it from the manifest, then later starts. */
@RunWith(AppTestRunner::class)
class ClubApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as ClubApplication
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)
    private val notificationFlags =
        listOf("nots_goals", "nots_matchUpdates", "nots_matchEvents", "nots_liveVideo", "nots_breakingNews", "nots_offers")

    /** A later start of the same install, as in a new process. */
    private fun relaunch() {
        AppTestRunner.newProcess()
        app.onCreate()
    }

    private fun reported(action: String): Int =
        (app.getDir("cca-events", Context.MODE_PRIVATE).listFiles() ?: emptyArray<File>())
            .count { it.readText().contains("\"ea\":\"$action\"") }

    @Test
    fun firstLaunchThenLaterLaunches() {
        // first launch: device and session ids, notifications on, the install reported
        val device = prefs.getString("dv", null)!!
        val session = prefs.getString("session_id", null)!!
        assertTrue(device.isNotEmpty() && device != "none_1@" && session.isNotEmpty() && session != "none_1@")
        assertTrue(notificationFlags.all { prefs.getBoolean(it, false) })
        assertEquals(1, reported("install"))
        assertEquals(0, reported("update"))

        // a launch 19 minutes after the last activity keeps the session, the device id and the
        // user's notification choices, and reports nothing
        val now = System.currentTimeMillis() / 1000
        prefs.edit().putString("last_activity_time", (now - 19 * 60).toString())
            .apply { notificationFlags.forEach { putBoolean(it, false) } }.commit()
        relaunch()
        assertEquals(session, prefs.getString("session_id", null))
        assertEquals(device, prefs.getString("dv", null))
        assertTrue(notificationFlags.none { prefs.getBoolean(it, false) })
        assertEquals(1, reported("install"))
        assertEquals(0, reported("update"))

        // 21 minutes after it: a new session
        prefs.edit().putString("last_activity_time", (now - 21 * 60).toString()).commit()
        relaunch()
        assertNotEquals(session, prefs.getString("session_id", null))

        // a stored build that differs from this one: an update is reported
        prefs.edit().putString("bvUp", "0").commit()
        relaunch()
        assertEquals(1, reported("update"))
    }
}
