package media.other.scafc.content

import android.content.Context
import android.os.Looper
import app.data.MembershipRepository
import app.util.AppUtils
import events.DataUpdateEvent
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J35: the refresh timer and the membership refresh run while the app is in the foreground (each
 * refresh timer run tells the open screens to reload) and stop in the background; a return after more than 20 idle minutes starts a new
 * analytics session.
 */
@RunWith(AppTestRunner::class)
class BackgroundRefreshTest {
    @get:Rule val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)
    private var refreshes = 0

    @Subscribe
    fun onDataUpdate(event: DataUpdateEvent) {
        refreshes++
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(done())
    }

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun refreshesInTheForegroundOnlyAndANewSessionAfterTwentyIdleMinutes() {
        EventBus.getDefault().register(this)
        prefs.edit().putBoolean("onboard", true).commit()
        val looper = shadowOf(Looper.getMainLooper())
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        looper.idle()
        val session = prefs.getString("session_id", null)
        // the membership was refreshed at the start; it is refreshed again every five minutes
        var memberships = 0
        MembershipRepository.instance!!.membershipSubject.subscribe { memberships++ }
        await { memberships == 1 }
        looper.idleFor(Duration.ofMinutes(5))
        val foreground = refreshes
        assertTrue(foreground > 0)
        await { memberships == 2 }

        // in the background nothing is refreshed, however long
        main.pause().stop()
        looper.idleFor(Duration.ofMinutes(21))
        Thread.sleep(500)
        assertEquals(foreground, refreshes)
        assertEquals(2, memberships)

        // back after those 21 minutes (the wall clock, which the looper doesn't move, set back
        // for them): the timers run again, and a new session begins
        AppUtils.cachedTimestamp -= 21 * 60
        main.start().resume()
        looper.idle()
        looper.idleFor(Duration.ofMinutes(5))
        assertTrue(refreshes > foreground)
        await { memberships == 3 }
        assertNotEquals(session, prefs.getString("session_id", null))
    }
}
