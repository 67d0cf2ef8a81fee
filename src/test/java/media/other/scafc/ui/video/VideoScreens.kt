package media.other.scafc.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video screens' test steps: feeds put into the content server, a user's taps, waits. */
object VideoScreens {
    /** The video sections feed (StreamFeedApi.getSectionFeed). */
    const val SECTIONS = "api/q1/NWVM_AQ/TYX_MZC/WLXSCL_AI/wn/vjdq/9y2j5w2c-77b4-5wa6-gx56-wf12q5b04tm3/mfjuhpla.json"

    fun video(entry: String, title: String, releaseTo: String = "2099-01-01T00:00:00Z") =
        """{"id":"$entry","mediaData":{"entryId":"$entry"},"metaData":{"title":"$title","category":"Club"},
           "publicationData":{"released":true,"releaseFrom":"2020-01-01T00:00:00Z","releaseTo":"$releaseTo"}}"""

    fun section(id: String, name: String, vararg videos: String) =
        """{"id":"$id","name":"$name","itemData":[${videos.joinToString(",")}]}"""

    fun putSections(server: ContentServerFixture, vararg sections: String) =
        server.put(SECTIONS, """{"sections":[${sections.joinToString(",")}]}""")

    /** The video platform's answer to a session request for an entry (VideoApi.fetchSession, signed out). */
    fun putSession(server: ContentServerFixture, entry: String, json: String) =
        server.put("api/v1/session/ksession/apijwttoken=&entryid=$entry.json", json)

    /** The launcher screen (onboarding done) with the tv tab chosen. */
    fun openTvTab(): Activity {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_shared", Context.MODE_PRIVATE)
            .edit().putBoolean("onboard", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_wbatv
        idle()
        // the tab asks once for the notification permission (NotificationPromptActivity): left aside
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
        return check()
    }

    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    fun shows(activity: Activity, text: String) = waitFor { texts(activity.window.decorView).contains(text) }

    /** Taps the row or card that shows text (the nearest view that takes clicks). */
    fun tap(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The next activity the app started (from any of its contexts), waited for. */
    fun nextStarted(): Intent? {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
