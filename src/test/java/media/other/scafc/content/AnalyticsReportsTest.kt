package media.other.scafc.content

import android.content.Context
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import java.io.File
import java.time.Duration

/** J34: screen views are saved as event files, bundled into reports and sent to the collector. */
@RunWith(AppTestRunner::class)
class AnalyticsReportsTest {
    @get:Rule val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    private fun files(dir: String) = app.getDir(dir, Context.MODE_PRIVATE).listFiles()?.toList() ?: emptyList<File>()

    private fun events(json: String) = JsonParser.parseString(json).let { if (it.isJsonArray) it.asJsonArray else listOf(it) }
        .map { it.asJsonObject }

    private fun shopViews(events: List<JsonObject>) =
        events.filter { it["ec"]?.asString == "screens" && it["ea"]?.asString == "view" && it["el"]?.asString == "shop" }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(done())
    }

    @Test
    fun aScreenViewIsSavedThenSentAndAFailedSendIsKept() {
        prefs.edit().putBoolean("onboard", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        // the store tab is shown, then left: its screen view is saved with the session and device
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.selectedItemId = R.id.navigation_store
        looper.idle()
        tabs.selectedItemId = R.id.navigation_more
        looper.idle()
        val saved = files("cca-events").flatMap { events(it.readText()) }
        val view = shopViews(saved).single()
        assertEquals(prefs.getString("session_id", null), view["us"].asString)
        assertEquals(prefs.getString("dv", null), view["ud"].asString)

        // the collector can't be reached when the report timer runs out: the report is kept
        val port = server.server.port()
        server.server.stop()
        looper.idleFor(Duration.ofSeconds(61))
        Thread.sleep(1000)
        assertEquals(1, files("cca-reports").sumOf { shopViews(events(it.readText())).size })
        assertTrue(files("cca-events").isEmpty())

        // the next run of the timer sends it; the collector stores it under the club's id
        server.server = ContentServer.start(port, server.dir)
        assertNull(server.stored("analytics/scf.json"))
        looper.idleFor(Duration.ofSeconds(61))
        await { server.stored("analytics/scf.json")?.contains("shop") == true }
        // (the fixture's restart of the app registers its timers a second time, so a report may
        // arrive twice)
        val sent = shopViews(events(server.stored("analytics/scf.json")!!))
        assertTrue(sent.all { it == view })
        await { files("cca-reports").isEmpty() }
    }
}
