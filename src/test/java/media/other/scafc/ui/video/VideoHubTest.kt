package media.other.scafc.ui.video

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22: the tv tab of the main screen, fed by the content server replacement. */
@RunWith(AppTestRunner::class)
class VideoHubTest {
    @get:Rule val server = ContentServerFixture()

    private fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view is TextView && view.text.isNotEmpty() && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    @Test
    fun tvTabListsSections() {
        server.put(SECTIONS, """{"sections":[
            {"id":"s1","name":"Highlights","itemData":[{"id":"v1","mediaData":{"entryId":"e1"},"metaData":{"title":"Cup win"},
              "publicationData":{"released":true,"releaseFrom":"2020-01-01T00:00:00Z","releaseTo":"2099-01-01T00:00:00Z"}}]}]}""")
        val ctx = RuntimeEnvironment.getApplication()
        ctx.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putBoolean("onboard", true).commit()
        app.data.ContentCache.getInstance(ctx).database.fetchVideoSections().subscribe({ println("FEED " + it.sections) }, { it.printStackTrace() })
        waitFor { false }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_wbatv
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { texts(activity.window.decorView).contains("Cup win") }
        println("TEXTS " + texts(activity.window.decorView))
        assertTrue(texts(activity.window.decorView).contains("Cup win"))
    }

    companion object {
        const val SECTIONS = "api/q1/NWVM_AQ/TYX_MZC/WLXSCL_AI/wn/vjdq/9y2j5w2c-77b4-5wa6-gx56-wf12q5b04tm3/mfjuhpla.json"
    }
}
