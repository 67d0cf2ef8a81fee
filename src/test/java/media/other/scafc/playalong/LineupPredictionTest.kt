package media.other.scafc.playalong

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.ContestantRegistry
import com.google.gson.JsonParser
import media.other.scafc.AppTestRunner
import media.other.scafc.ClubApplication
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.playalong.PlayAlong.waitFor
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J21: the lineup predictor of a match, opened with the match's legacy id as a match card opens it: formation, eleven players, save. */
@RunWith(AppTestRunner::class)
class LineupPredictionTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun pickAFormationThenElevenPlayersAndSave() {
        val activity = openPredictor(12)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        val formations = activity.findViewById<ViewGroup>(R.id.container_content)
        waitFor("formations") { texts(formations).contains("4-2-3-1") }
        assertEquals(24, cards(formations).size)

        val card = cards(formations).first { texts(it).contains("4-2-3-1") }
        card.performClick()
        waitFor("player page") { pager.currentItem == 1 }

        // the team's players from the players feed; ten picked cannot be saved, eleven can
        val grid = activity.findViewById<RecyclerView>(R.id.lineup_grid)
        waitFor("player grid") { grid.measure(0, 0); grid.layout(0, 0, 1080, 5000); (grid.adapter?.itemCount ?: 0) == 12 }
        assertTrue(texts(grid).containsAll(listOf("Player1", "Player12")))
        val save = activity.findViewById<View>(R.id.lineupSaveButton)
        for (i in 0 until 10) grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        val count = activity.findViewById<TextView>(R.id.player_count)
        waitFor("10 picked") { count.text.toString() == "10/11" }
        save.performClick()
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.prediction_save_failed) }
        assertEquals(null, server.stored("predictions_formationlineup.json"))
        grid.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        waitFor("11 picked") { count.text.toString() == "11/11" }
        save.performClick()
        waitFor("saved") { server.stored("predictions_formationlineup.json") != null }
        val stored = JsonParser.parseString(server.stored("predictions_formationlineup.json")).asJsonArray.single().asJsonObject
        assertEquals("g1", stored["id"].asString)
        assertEquals("4231", stored["prediction"].asJsonObject["formation"].asString)
        assertEquals((101L..111L).toList(), stored["prediction"].asJsonObject["lineup"].asJsonArray.map { it.asLong })
    }

    /** A player without a shirt number, shown on a card that the grid reuses after scrolling, shows no number. */
    @Test
    fun aReusedCardOfAPlayerWithoutANumberShowsNone() {
        val activity = openPredictor(40, unnumbered = 40)
        val formations = activity.findViewById<ViewGroup>(R.id.container_content)
        waitFor("formations") { texts(formations).contains("4-2-3-1") }
        cards(formations).first { texts(it).contains("4-2-3-1") }.performClick()
        val grid = activity.findViewById<RecyclerView>(R.id.lineup_grid)
        waitFor("player grid") { grid.measure(0, 0); grid.layout(0, 0, 1080, 600); (grid.adapter?.itemCount ?: 0) == 40 }
        // scrolled down as a user does: cards that leave the top are reused below
        waitFor("the last card") { grid.scrollBy(0, 100); grid.findViewHolderForAdapterPosition(39) != null }
        val last = grid.findViewHolderForAdapterPosition(39)!!.itemView
        assertTrue(texts(last).contains("Player40"))
        assertEquals("", last.findViewById<TextView>(R.id.labelNumber).text.toString())
    }

    /**
     * The predictor of match g1, opened as a match card opens it, for a team of [players] defenders
     * (shirt numbers as their place in the feed; the [unnumbered] one has none).
     */
    private fun openPredictor(players: Int, unnumbered: Int = 0): LineupPredictionActivity {
        server.put("api/v2/fixture/149.json", """{"matches":[{"id":"1","matchInfo":{"id":"1","legacyId":"g1","date":1900000000,
            "contestant":[{"id":"149","name":"Swans","position":"home"},{"id":"t1","name":"Rovers","position":"away"}]},
            "liveData":{"matchStatus":"Fixture"}}]}""")
        server.put("api/v2/player/149.json", """{"person":[${(1..players).joinToString(",") { """{"id":"p$it","field_cc_legacy_id":"${100 + it}",
            "field_cc_last_name":"Player$it",${if (it != unnumbered) "\"field_cc_number\":$it," else ""}"field_cc_player_position":{"name":"Defender"},"field_cc_player_flag":[]}""" }}]}""")
        val app = RuntimeEnvironment.getApplication()
        // the app started again online: it loads the team's fixtures
        AppTestRunner.newProcess()
        (app as ClubApplication).onCreate()
        // the match card that opens the predictor shows a match of the team's loaded fixtures
        val fixtures = ContestantRegistry.getInstance(app)!!.getPrimary()!!
        waitFor("fixtures") { fixtures.resolveMatch("g1") != null }
        val intent = Intent(app, LineupPredictionActivity::class.java).putExtra("legacy_id", "g1")
        return Robolectric.buildActivity(LineupPredictionActivity::class.java, intent).setup().get()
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
