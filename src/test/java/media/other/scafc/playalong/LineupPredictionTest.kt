package media.other.scafc.playalong

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.data.ContestantRegistry
import media.other.scafc.AppTestRunner
import media.other.scafc.ClubApplication
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.playalong.PlayAlong.waitFor
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J21: the lineup predictor of a match, opened with the match's legacy id as a match card opens it. */
@RunWith(AppTestRunner::class)
class LineupPredictionTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun pickAFormationThenThePlayers() {
        server.put("api/v2/fixture/149.json", """{"matches":[{"id":"1","matchInfo":{"id":"1","legacyId":"g1","date":1900000000,
            "contestant":[{"id":"149","name":"Swans","position":"home"},{"id":"t1","name":"Rovers","position":"away"}]},
            "liveData":{"matchStatus":"Fixture"}}]}""")
        val app = RuntimeEnvironment.getApplication()
        // the app started again online: it loads the team's fixtures
        AppTestRunner.newProcess()
        (app as ClubApplication).onCreate()
        // the match card that opens the predictor shows a match of the team's loaded fixtures
        val fixtures = ContestantRegistry.getInstance(app)!!.getPrimary()!!
        waitFor("fixtures") { fixtures.resolveMatch("g1") != null }
        val intent = Intent(app, LineupPredictionActivity::class.java).putExtra("legacy_id", "g1")
        val activity = Robolectric.buildActivity(LineupPredictionActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val formations = activity.findViewById<ViewGroup>(R.id.container_content)
        waitFor("formations") { texts(formations).contains("4-2-3-1") }
        assertEquals(24, cards(formations).size)

        val card = cards(formations).first { texts(it).contains("4-2-3-1") }
        card.performClick()
        waitFor("player page") { pager.currentItem == 1 }
    }

    private fun cards(view: View): List<View> =
        if (view is ViewGroup && view.id == R.id.container_content) (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else if (view is ViewGroup && view.parent is ViewGroup && (view.parent as View).id == R.id.container_content) (0 until view.childCount).map { view.getChildAt(it) }
        else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
