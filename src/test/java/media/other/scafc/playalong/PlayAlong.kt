package media.other.scafc.playalong

import android.os.Looper
import org.robolectric.Shadows.shadowOf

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
}
