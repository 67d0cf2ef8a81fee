package media.other.scafc.ui.tickets

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.singlesignon.Accounts
import media.other.scafc.ui.singlesignon.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28: the tickets screen, opened as the More tab's tickets card opens it. */
@RunWith(AppTestRunner::class)
class TicketsTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()

    private fun open() = Robolectric.buildActivity(TicketsActivity::class.java, Intent(context, TicketsActivity::class.java)).setup().get()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun signedOutOffersLogin() {
        Accounts.newProcess()
        val activity = open()
        assertEquals("Please log in to your account to view match day tickets.", activity.findViewById<TextView>(R.id.tv_empty_description).text.toString())
        activity.findViewById<View>(R.id.btn_log_in).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun ticketsInSections() {
        Accounts.signIn(server)
        val now = System.currentTimeMillis() / 1000
        val hour = 3600
        server.put("tickets/list/scf.json", """{"user_id":"u1",
            "season":[{"ticket_id":"s1","season_ticket_name":"Season 2026","season_ticket_date":${now - 30 * 24 * hour},"season_ticket_end_date":${now + 200 * 24 * hour}}],
            "match":[{"ticket_id":"m1","event_name":"Rovers","event_date":${now + 48 * hour}},
                     {"ticket_id":"m2","event_name":"United","event_date":${now - 7 * hour}},
                     {"ticket_id":"m3","event_name":"City","event_date":${now - 9 * hour}}]}""")
        val activity = open()
        val list = activity.findViewById<ViewGroup>(R.id.ll_tickets)
        Accounts.waitFor { activity.findViewById<View>(R.id.pb_tickets).visibility != View.VISIBLE }
        val shown = texts(list)
        println("DBG " + shown)
        // a match is upcoming until eight hours after kick-off
        assertEquals(listOf("Season Tickets", "Season 2026", "Match Tickets", "United", "Rovers", "Ticket Stubs", "City"),
            shown.filter { it in listOf("Season Tickets", "Season 2026", "Match Tickets", "United", "Rovers", "Ticket Stubs", "City") })
    }
}
