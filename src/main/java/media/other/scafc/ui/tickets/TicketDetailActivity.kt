/*
 * Shows one ticket, chosen by the id and type passed in the intent. onCreate looks the ticket up
 * in the store exposed by a TicketDetailHolder built over the root view: type 1 reads the
 * match-ticket map, and any other type reads the season-ticket map. If the lookup finds nothing,
 * every label keeps what the layout gives it. Otherwise each non-null ticket field is copied into
 * a label, a validity state sets the top divider's alpha, and a QR bitmap is drawn from the ticket
 * number. The window's brightness is forced to full, and onResume reports a ticket view that
 * carries the ticket id.
 */
package media.other.scafc.ui.tickets

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.ui.components.RowViewHolder

import app.analytics.AnalyticsEvents

import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData

import app.source.DateFormatter

import app.analytics.events.DispatchAdapter

import images.ImageLoader

import media.other.scafc.R

import org.threeten.bp.LocalDateTime

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason

import app.ui2.TicketDetailHolder
import app.ui2.TicketsRenderer

import tracking.AnalyticsHolder

import app.util.views.ViewUtils

class TicketDetailActivity : RowViewHolder() {
    /**
     * Kept as a field so onResume can attach the id to both analytics events.
     */
    private var ticketId: String? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ticket_detail)
        this.setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.title = "Tickets"
        ticketId = this.intent.getStringExtra("ticket_id")
        // Defaults to 0 when the extra is absent, which takes the season branch.
        val ticketType = this.intent.getIntExtra("ticket_type", 0)
        val view = findViewById<View>(R.id.navBarColor)
        val h = TicketDetailHolder(this, view)
        val ticketId = ticketId
        val qrCode = h.iconImage
        val dividerTop = h.dividerTop
        val bottomLabel = h.footerLabel
        val gateLabel = h.gateLabel
        val rowLabel = h.rowLabel
        val noteLabel = h.noteLabel
        val sectionLabel = h.typeLabel
        val priceLabel = h.priceLabel
        val refLabel = h.referenceLabel
        val stadiumLabel = h.venueLabel
        val matchLabel = h.dateLabel
        val dateLabel = h.titleLabel
        val mainImage = h.headerImage
        // Reused as a scratch holder for each optional string field below, not only for the ticket
        // number.
        var ticketNumber: String?
        val ticketStore = h.ticketStore
        val timeLabel = h.seatLabel
        val footerImage = h.footerImage
        val codeImage = h.codeImage
        val qrcode = h.extraLabel
        val labelView = h.statusLabel
        val holderId = h.holderLabel
        var label: TextView?

        val dividerBottom = h.dividerBottom
        // Only the value 1 selects a match ticket; every other value is read as a season ticket.
        if (ticketType == 1) {
            val ticket: TicketMatch? = ticketStore?.matchTickets?.get(ticketId)
            if (ticket != null) {
                h.loadTeamLogo(ticket, mainImage)
                TicketsRenderer.setMatchDate(
                    ticket,
                    timeLabel,
                    dateLabel,
                    null
                )
                h.loadCompetitionLogo(ticket, footerImage)
                TicketsRenderer.setOpponentName(ticket, matchLabel)
                label = stadiumLabel
                // The safe-call chain yields null if the match, its info, the venue or the long
                // name is null.
                ticketNumber =
                    ticket.match?.matchInfo?.venue?.longName
                // let returns Unit when a name exists and the label is set. When the name is null,
                // the expression is null and the fixed venue name is shown instead.
                if (ticketNumber?.let { label?.setText(it); Unit } == null) {
                    label?.setText("Swansea.com Stadium")
                }

                ticketNumber = ticket.turnstile
                if (ticketNumber != null) {
                    refLabel?.text = ticketNumber
                }

                ticketNumber = ticket.entranceText
                if (ticketNumber != null) {
                    priceLabel?.text = ticketNumber
                }

                ticketNumber = ticket.platform
                if (ticketNumber != null) {
                    sectionLabel?.text = ticketNumber
                }

                ticketNumber = ticket.sectorName
                if (ticketNumber != null) {
                    labelView?.text = ticketNumber
                }

                ticketNumber = ticket.seatRow
                if (ticketNumber != null) {
                    noteLabel?.text = ticketNumber
                }

                ticketNumber = ticket.seatNumber
                if (ticketNumber != null) {
                    rowLabel?.text = ticketNumber
                }

                ticketNumber = ticket.ownerName
                if (ticketNumber != null) {
                    qrcode?.text = ticketNumber
                }

                ticketNumber = ticket.priceClass
                if (ticketNumber != null) {
                    holderId?.text = ticketNumber
                }

                // price is a non-null Double joined by string concatenation, so 25.0 shows as
                // "£25.0", with no rounding to two decimals.
                val ticketPrice: Double = ticket.price
                gateLabel?.text = "£" + ticketPrice

                // Written here, and then overwritten with "Expired" below if the validity check
                // fails.
                ticketNumber = ticket.ticketNumber
                if (ticketNumber != null) {
                    bottomLabel?.text = ticketNumber
                }

                val eventLocalDateTime: LocalDateTime = ticket.eventMatchLocalDateTime
                // The current time, converted to local date-time, is compared with the event's
                // local start. Example: a 19:45 start stays valid up to, but not including, 03:45
                // the next day; at 03:45 exactly, isBefore is false and the ticket shows as
                // Expired.
                val today = DateFormatter.now().toLocalDateTime()

                // A match ticket stays valid until eight hours after the event start
                if (today.isBefore(eventLocalDateTime.plusHours(8))) {
                    // Full alpha marks a valid ticket, and 0.5 dims the divider for an expired
                    // one.
                    dividerTop?.alpha = 1.0f
                    ticketNumber = ticket.ticketNumber
                    if (ticketNumber != null) {
                        bottomLabel?.text = ticketNumber
                    }
                }

                else {
                    bottomLabel?.text = "Expired"
                    dividerTop?.alpha = 0.5f
                }
                // The QR code is drawn even for an expired ticket. The image is only set when
                // generateQrCode returns a bitmap.
                ticketNumber = ticket.ticketNumber
                if (ticketNumber != null) {
                    val qrBitmap = h.generateQrCode(ticketNumber)

                    if (qrBitmap != null) {
                        qrCode?.setImageBitmap(qrBitmap)
                    }
                }
            }
        } else {
            // The season lookup uses the same id key as the match lookup, but a separate map.
            val season: TicketSeason? =
                ticketStore?.seasonTickets?.get(ticketId)
            if (season != null) {
                // Season validity comes from the isExpired flag, not from a date comparison.
                if (season.isExpired) {
                    ViewUtils.setVectorImage(codeImage, R.drawable.ticket_expired, null)
                    dividerTop?.alpha = 0.5f
                } else {
                    ViewUtils.setVectorImage(codeImage, R.drawable.ticket_valid, null)
                    dividerTop?.alpha = 1.0f
                    }
                // Hides the bottom divider and date label, which only the match layout fills in.
                dividerBottom?.visibility = View.GONE
                dateLabel?.visibility = View.GONE
                stadiumLabel?.text = "Swansea.com Stadium"
                ImageLoader.setDrawable(
                    mainImage,
                    resources.getDrawable(R.drawable.ic_season_ticket)
                )
                val name: String? = season.seasonTicketName
                if (name != null) {
                    matchLabel?.setText(name)
                }

                // Any Number is converted to Double for display, so an Int 450 shows as "£450.0".
                val price: Number? = season.price
                if (price != null) {
                    gateLabel?.text = "£" + price.toDouble()
                }

                val seatNumber = season.seatNumber
                if (seatNumber != null) {
                    rowLabel?.text = seatNumber
                }

                val turnstile = season.entranceText
                if (turnstile != null) {
                    priceLabel?.text = turnstile
                }

                val entrance = season.sectorName
                if (entrance != null) {
                    sectionLabel?.text = entrance
                }

                val seatRow = season.seatRow
                if (seatRow != null) {
                    noteLabel?.text = seatRow
                }

                val gate = season.turnstile
                if (gate != null) {
                    refLabel?.text = gate
                }

                // This writes to the same label as sectorName above, so when both are non-null the
                // platform value is the one shown.
                val platform = season.platform
                if (platform != null) {
                    sectionLabel?.text = platform
                }

                var ticketNum = season.ticketNumber
                if (ticketNum != null) {
                    bottomLabel?.text = ticketNum
                }

                ticketNum = season.ticketNumber
                if (ticketNum != null) {
                    val qrBitmap = h.generateQrCode(ticketNum)
                    if (qrBitmap != null) {
                        qrCode?.setImageBitmap(qrBitmap)
                    }
                }
            }
        }

        // Copies the window attributes, sets brightness to 1.0f (full) and writes them back. The
        // override only affects this activity's window.
        val attributes = window.attributes
        attributes.screenBrightness = 1.0f
        window.attributes = attributes
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val analyticsHandler = AnalyticsEvents
        val idValue = this.ticketId
        // A new event id is drawn on every resume, even when neither channel is enabled.
        val eventId = DispatchAdapter.randomUuid("toString(...)")
        if (analyticsHandler.ccaEnabled) {
            val event = CcaEventData()
            DispatchAdapter.fillEventData(
                event,
                "screens",
                "ticket",
                "view"
            )

            if (idValue != null) {
                // identifier1 is only filled when an id arrived in the intent.
                event.identifier1 = idValue
            }

            onEvent(eventId, event)
        }

        if (analyticsHandler.firebaseEnabled) {
            val params = Bundle()
            if (idValue != null) {
                // The parameter key contains a space and must match whatever the analytics reports
                // expect.
                params.putString("Ticket ID", idValue)
            }

            AnalyticsHolder.firebaseAnalytics?.logEvent("screens_view_ticket", params)
        }
    }
}
