/*
 * Hosts the tickets list. onCreate builds a TicketsRenderer over the root layout with a
 * TicketNavigator, and loads the tickets. onResume loads them again, so a first launch loads
 * twice. Picking a ticket calls the navigator, which starts TicketDetailActivity through an
 * activity-result launcher whose result goes to a DelegatingListener. Each resume also logs a list
 * view to each analytics channel that is on.
 */
package media.other.scafc.ui.tickets

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar

import app.ui.components.RowViewHolder

import app.analytics.AnalyticsEvents

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import app.analytics.events.DispatchAdapter
import java.util.regex.Pattern

import league.table.DelegatingListener

import media.other.scafc.R

import ticketing.TicketNavigator
import app.ui2.TicketsRenderer

import tracking.AnalyticsHolder

class TicketsActivity : RowViewHolder() {
    private var ticketsPresenter: TicketsRenderer? = null
    
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, as registerForActivityResult requires.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DelegatingListener(this, 22)
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tickets)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.title = "Jacks"

        val view = findViewById<RelativeLayout>(R.id.navBarColor)
        // ticketNavigator is declared further down, but all property initializers run during
        // construction, before onCreate. It is therefore non-null here.
        val navigator = this@TicketsActivity.ticketNavigator
        this.ticketsPresenter = TicketsRenderer(this, view, navigator)
        this.ticketsPresenter?.loadTickets()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate and each return from
        // TicketDetailActivity.
        this.ticketsPresenter?.loadTickets()
        val analyticsHandler = AnalyticsEvents
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (analyticsHandler.ccaEnabled) {
            val event = CcaEventData()
            DispatchAdapter.fillEventData(
                event,
                "screens",
                "tickets_list",
                "view"
            )
            onEvent(eventId, event)
        }

        if (analyticsHandler.firebaseEnabled) {
            val eventName = Pattern.compile(" ").matcher("screens_view_tickets_list").replaceAll("_")

            // With a null bundle, the event is logged with no parameters.
            val params = null

            AnalyticsHolder.firebaseAnalytics?.logEvent(
                eventName,
                params
            )
        }
    }

    private val ticketNavigator = object : TicketNavigator {
        // The extra keys match the ones TicketDetailActivity reads. A type of 1 opens the match
        // view, and any other value opens the season view.
        override fun openTicketDetail(ticketType: Int, ticketId: String?) {
            val intent = Intent(this@TicketsActivity, TicketDetailActivity::class.java).apply {
                putExtra("ticket_id", ticketId)
                putExtra("ticket_type", ticketType)
            }
            detailLauncher.launch(intent)
        }
    }
}
