/*
 * Drives the team screen and player profile with Robolectric against JSON served by the content
 * server rule. MainActivity is started with the push extras for team 259, and the TeamActivity
 * intent it launches is taken from its started activities. The squad grid is laid out and each row
 * is read as text. A tap on a row yields the ProfileActivity intent, which is rebuilt as a real
 * activity so its header, bio and stats tiles can be checked. The polling helper idles the main
 * looper between sleeps so that replies finished on background threads reach the views.
 */
package media.other.scafc.players

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import media.other.scafc.ui.players.TeamActivity
import media.other.scafc.ui.players.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J16: the team screen from a push's "open_team" (the U21 team: the app's start already loads the
 * first team), then a player's profile and season stats.
 */
@RunWith(AppTestRunner::class)
class TeamAndProfileTest {
    /**
     * The "comp7" external id in this reply must match the season-stats path the test adds below;
     * if one changes, so must the other.
     */
    @get:Rule
    val server = ContentServerFixture {
        // the U21 fixtures the start loads: their tournament calendar is the competition of the season stats
        put("api/v2/fixture/259.json", """{"matches":[{"matchInfo":{"id":"m1","stage":{"field_cc_tournament_calendar":{"tid":"7","field_cc_external_id":"comp7","field_cc_standings":true}}}}]}""")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds one person as raw JSON. The node id gets an "n" prefix, while the external id stays
     * as given and is what the profile intent carries. The bio is pasted into a JSON string, so it
     * must contain no unescaped quotes. The sponsor text goes inside the team object, so it must
     * begin with a comma.
     */
    private fun person(id: String, first: String, last: String, number: Int, position: String, weight: Int, bio: String, sponsor: String = "") = """
        {"id":"n$id","title":"$first $last","field_cc_external_id":"$id","field_cc_first_name":"$first",
         "field_cc_last_name":"$last","field_cc_number":$number,"field_cc_bio":{"value":"$bio"},
         "field_cc_player_position":{"name":"$position","weight":$weight},"field_cc_team":{"id":259,"name":"U21"$sponsor}}"""

    /** Idles the main looper until [done], with Rx work on real threads in between. */
    private fun await(done: () -> Boolean) {
        // Polls for up to 10 s. On timeout it returns without failing, which leaves the assertion
        // that follows to report the problem.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs the callbacks posted to the main thread, such as results delivered from Rx
            // threads.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Collects text depth first, in child order, so the list follows the on-screen order. Views
     * that are neither a TextView nor a group add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun squadGroupedByPositionAndATapOpensTheProfile() {
        // Players are listed out of order (attacker first, then number 13 before number 1), so the
        // grid's sorting really gets exercised. Only the player with number 1 carries a sponsor.
        server.put("api/v2/player/259.json", """{"person":[
            ${person("p9", "Sam", "Striker", 9, "Attacker", 4, "Top scorer")},
            ${person("p13", "Ben", "Keeper", 13, "Goalkeeper", 1, "Second keeper")},
            ${person("p1", "Alan", "Gloves", 1, "Goalkeeper", 1, "<p>Joined in 2020.</p>",
                ""","primary_sponsor":{"link":"https://sponsor.example/u21","uri_2x":"${server.baseUrl}logo.png"}""")}]}""")
        // the season stats of the women's team (its key), in the competition of the loaded fixtures
        server.put("api/v2/season-stats/comp7/2huf9b8pqhr973r0w8dhu8ac4.json", """{"player":[{"playerId":"p1","position":"Goalkeeper",
            "stat":[{"name":"Appearances","value":"30"},{"name":"Clean Sheets","value":"12"}]}]}""")
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putBoolean("onboard", true).commit()
        // The action and value extras make the start open team 259.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("action_from", "open_team").putExtra("value_from_notification", "259")).setup().get()
        // Drains the started activities until TeamActivity is found. If none is found, first
        // throws NoSuchElementException.
        val teamIntent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == TeamActivity::class.java.name }

        val team = Robolectric.buildActivity(TeamActivity::class.java, teamIntent).setup().get()
        assertEquals("Women", team.supportActionBar!!.title)
        val grid = team.findViewById<RecyclerView>(R.id.list_players)
        await { (grid.adapter?.itemCount ?: 0) > 0 }
        // Without an exact measure and layout, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. A height of 5000 leaves room for all nine
        // rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 5000)
        // the first player's team sponsor, then goalkeepers (by position weight, then number), each
        // group under its header in a row of its own
        val cells = (0 until grid.adapter!!.itemCount).map { texts(grid.findViewHolderForAdapterPosition(it)!!.itemView).filter { t -> t.isNotEmpty() } }
        assertEquals(listOf(app.getString(R.string.players_goalkeepers)), cells[2])
        // Both goalkeepers have weight 1, so their number decides the order: 1 at row 4, 13 at row
        // 5. The attacker, with weight 4, follows at row 8.
        assertTrue(cells[4].containsAll(listOf("Alan", "Gloves", "1")))
        assertTrue(cells[5].containsAll(listOf("Ben", "Keeper", "13")))
        assertTrue(cells[8].containsAll(listOf("Sam", "Striker", "9")))
        assertEquals(9, cells.size)

        // the sponsor logo opens its link
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sponsorImage).performClick()
        assertEquals("https://sponsor.example/u21", shadowOf(team).nextStartedActivity.dataString)

        // Row 4 is the goalkeeper with number 1, whose external id is "p1".
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val profileIntent = shadowOf(team).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profileIntent.component!!.className)
        assertEquals("p1", profileIntent.getStringExtra("person_id"))
        assertEquals("259", profileIntent.getStringExtra("team_id"))

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, profileIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Alan", profile.findViewById<TextView>(R.id.fpp_label_first).text.toString())
        assertEquals("Gloves", profile.findViewById<TextView>(R.id.fpp_label_last).text.toString())
        // the last name, written upwards, is drawn in its text colour, the header's light one
        val lastName = profile.findViewById<TextView>(R.id.fpp_label_last)
        // TextView sets its paint colour from the current text colour when it draws, so the paint
        // shows the colour only after a draw.
        lastName.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        assertEquals(app.getColor(R.color.authnews_text_light), lastName.paint.color)
        assertEquals("1", profile.findViewById<TextView>(R.id.fpp_label_number).text.toString())
        assertEquals("Gloves", profile.supportActionBar!!.title)
        // The shadow records the arguments of the last loadDataWithBaseURL call.
        val bio = shadowOf(profile.findViewById<WebView>(R.id.fpp_about_bio)).lastLoadDataWithBaseURL
        assertTrue(bio.data.contains("<p>Joined in 2020.</p>"))

        // the stats page: the season figures of that player, as tiles
        val tiles = profile.findViewById<ViewGroup>(R.id.personTileContainer)
        // Tiles are added only once the season-stats reply arrives.
        await { tiles.childCount > 0 }
        val figures = texts(tiles)
        assertTrue(figures.containsAll(listOf("Appearances", "30", "Clean Sheets", "12")))
        assertEquals(View.GONE, profile.findViewById<View>(R.id.personHeroText).visibility)

        // a player with no season figures: the empty view
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        // The first profile intent was already taken off the queue, so this is the intent from
        // this click.
        val keeper = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(team).nextStartedActivity).setup().get()
        val empty = keeper.findViewById<View>(R.id.personHeroText)
        await { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, keeper.findViewById<ViewGroup>(R.id.personTileContainer).childCount)
    }
}
