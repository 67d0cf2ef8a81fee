package media.other.scafc.playalong

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.other.scafc.MainActivity
import media.other.scafc.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the play-along tests. */
object PlayAlong {
    /** Runs the main looper until check holds (Rx work on io threads runs on real threads). */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Runs the screen's frames for [ms]: the clock moves on in 16 ms steps and the window is drawn
     * each time, so view and layout animations advance (Robolectric draws no frames itself).
     */
    fun frames(activity: Activity, ms: Long) {
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val decor = activity.window.decorView
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(decor)
        val drawingTime = attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        var t = 0L
        while (t < ms) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawingTime.setLong(attachInfo, SystemClock.uptimeMillis())
            decor.draw(canvas)
            t += 16
        }
    }

    /** The app started from the launcher (onboarding done), its More tab, a tap on the card: the Intent that tap starts. */
    fun moreTabCard(card: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putBoolean("onboard", true).commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(card).performClick()
        return shadowOf(main).nextStartedActivity
    }
}
