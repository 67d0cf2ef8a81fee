package media.other.scafc.playalong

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
import media.other.scafc.playalong.PlayAlong.online
import media.other.scafc.playalong.PlayAlong.waitFor
import media.other.scafc.ui.more.QuizzesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: the more tab's quizzes card opens the quiz list the content server holds. */
@RunWith(AppTestRunner::class)
class QuizTest {
    @get:Rule
    val server = ContentServerFixture()

    private val quiz = """{"nid":701,"type":"cc_quiz","title":"Club history quiz"}"""

    @Test
    fun quizListFromTheMoreTab() {
        online()
        server.put("api/v2/quiz.json", "[$quiz]")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putBoolean("onboard", true).commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.card_item_2).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(QuizzesActivity::class.java.name, next.component!!.className)

        val quizzes = Robolectric.buildActivity(QuizzesActivity::class.java, next).setup().get()
        val list = quizzes.findViewById<RecyclerView>(R.id.rv_feed_items)
        waitFor("quiz list") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Club history quiz"), texts(list).filter { it == "Club history quiz" })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
