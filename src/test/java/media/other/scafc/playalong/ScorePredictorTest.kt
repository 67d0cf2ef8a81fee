/*
 * Predicts a score from the match predictor list opened by the More tab card and checks that the
 * prediction is stored and shown. The fixture serves two matches of team 149: one still open and
 * one played. The test expects the played match's rows to be hidden, taps the open row, picks 2
 * and 1 on the dialog's number pickers and saves. It then reads the stored predictions and waits
 * for the predicted values to appear both in the same list and in a list opened again.
 */
package media.other.scafc.playalong

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.playalong.PlayAlong.waitFor
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity
import media.other.swansealib.club_widgets.WbaScorePredictorView
import media.other.swansealib.club_widgets.numberPicker.NumberPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** J20: a score predicted in the dialog is stored by the content server and shows in the predictions list. */
@RunWith(AppTestRunner::class)
class ScorePredictorTest {
    // the team's fixtures: one open match, one played
    @get:Rule
    val server = ContentServerFixture {
        // Match 1 is open and match 2 is played; their legacy ids become g1 and g2 through the
        // match helper.
        put("api/v2/fixture/149.json", """{"matches":[${match("1", "Fixture", "Rovers")},${match("2", "Played", "United")}]}""")
    }

    /**
     * The away code is the first three letters in upper case, e.g. Rovers gives ROV; an open match
     * gets the later of the two date values.
     */
    private fun match(id: String, status: String, away: String) = """{"id":"$id","matchInfo":{"id":"$id","legacyId":"g$id",
        "date":${if (status == "Fixture") 1900000000 else 1700000000},
        "contestant":[{"id":"149","name":"Swans","code":"SWA","position":"home"},{"id":"t$id","name":"$away","code":"${away.take(3).uppercase()}","position":"away"}]},
        "liveData":{"matchStatus":"$status"}}"""

    // the More tab's predictions card opens the list
    private fun openList(): MatchPredictorListActivity {
        val intent = PlayAlong.moreTabCard(R.id.card_item_3)
        // The third More tab card must start the predictor list, or the build below would test
        // another screen.
        assertEquals(MatchPredictorListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MatchPredictorListActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: MatchPredictorListActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Each call measures and lays out again so rows added since the last call exist; only
        // attached children are returned, so the list must fit on the 1920 px screen.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun predictFromTheListThenItShowsThere() {
        val activity = openList()
        // The row must be visible and carry the title, since the played match's row is present but
        // gone.
        waitFor("the open match") { rows(activity).any { it.visibility == View.VISIBLE && text(it, R.id.main_list_title) == "Swans v Rovers" } }
        val open = rows(activity).first { text(it, R.id.main_list_title) == "Swans v Rovers" }
        // a played match without a prediction is hidden
        assertTrue(rows(activity).filter { text(it, R.id.main_list_title) == "Swans v United" }.all { it.visibility == View.GONE })
        assertEquals("Predict", text(open, R.id.score_predict_button_label))

        open.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val predictor = dialog.findViewById<WbaScorePredictorView>(R.id.score_predictor)
        // The pickers' listeners are called directly with the selected values rather than
        // scrolling the wheels.
        predictor.findViewById<NumberPickerView>(R.id.wvsa_spView_homeIntegers_nvp).listerner!!.onValueSelected("2")
        predictor.findViewById<NumberPickerView>(R.id.wvsa_spView_awayIntegers_nvp).listerner!!.onValueSelected("1")
        predictor.container_button_save!!.performClick()
        // A closed dialog marks the end of the save; the stored file is read only afterwards.
        waitFor("dialog closed") { !dialog.isShowing }

        val stored = server.stored("predictions_score.json")!!
        // The stored text is matched with a space after each colon; the id is the match's legacy
        // id, not its fixture id.
        assertTrue(stored, stored.contains("\"id\": \"g1\"") && stored.contains("\"home\": 2") && stored.contains("\"away\": 1"))
        // the list shows the prediction, and so does the list opened again
        for (screen in listOf(activity, openList())) {
            // The opened-again list loads on its own, so each screen is waited for separately
            // before its away value is checked.
            waitFor("prediction shown") {
                rows(screen).any { text(it, R.id.main_list_title) == "Swans v Rovers" && text(it, R.id.score_home_value_predicted) == "2" }
            }
            val row = rows(screen).first { text(it, R.id.main_list_title) == "Swans v Rovers" }
            assertEquals("1", text(row, R.id.score_away_value_predicted))
        }
    }
}
