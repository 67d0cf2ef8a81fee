/*
 * Acts as a one-argument function whose behaviour depends on mode. In mode 0 it receives the
 * loaded TicketsObject, clears the ticket list layout and rebuilds it in four sections, then hides
 * the spinner. TicketsRenderer supplies the headers, logos, names, dates and the two-per-row card
 * grid. In any other mode it receives a KSession and either opens the player with its ks value or
 * asks a MatchRepository3 to load matches with the stored strings. Both modes return Unit.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.access.AccessState
import app.callbacks3.SortComparator
import app.data.MatchRepository3
import app.fixtures.ClickDispatcher
import images.ImageLoader
import kotlin.jvm.internal.Lambda
import media.other.scafc.R
import othermedia.android.clubcast_lib.fensatro_database.entities.streamamg.KSession
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketsObject
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * The four slots change meaning with mode. Mode 0 takes a TicketsRenderer, a RelativeLayout, a
 * LinearLayout and a loading View. Any other mode takes a MatchRepository3.Callbacks, a
 * MatchRepository3 and two Strings.
 */
class TicketsUiCallback(
    val host: Any?,
    val container: Any?,
    val listLayout: Any?,
    val loadingView: Any?,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The untyped slots are cast according to mode. An instance built with the wrong types for its
     * mode fails with a ClassCastException on its first call, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        val container = this.container
        val loadingView = this.loadingView
        val listLayout = this.listLayout
        val host = this.host
        when (this.mode) {
            0 -> {
                val tickets = p1 as TicketsObject
                val futureMatches = tickets.ticketFutureMatches
                val renderer = host as TicketsRenderer
                val layout = container as RelativeLayout
                // A null list counts as empty, and one non-empty list among the four is enough to
                // draw the screen.
                val hasContent = (futureMatches?.isNotEmpty() == true) ||
                    (tickets.ticketPastMatches?.isNotEmpty() == true) ||
                    (tickets.ticketsSeason?.isNotEmpty() == true) ||
                    (tickets.ticketsPastSeason?.isNotEmpty() == true)
                // With nothing to show, empty state 1 is applied. The spinner is hidden,
                // because it was made visible before loading.
                if (!hasContent) {
                    TicketsRenderer.applyEmptyState(layout, 1)
                    val loading = loadingView as View
                    loading.visibility = View.GONE
                } else {
                    // State 2 hides the placeholder and clears its text before the list is
                    // rebuilt.
                    TicketsRenderer.applyEmptyState(layout, 2)
                    val rows = listLayout as LinearLayout
                    // Clearing first keeps a repeated delivery from stacking a second copy of
                    // every section.
                    rows.removeAllViews()
                    val pastMatches = tickets.ticketPastMatches
                    val seasonTickets = tickets.ticketsSeason
                    val pastSeasonTickets = tickets.ticketsPastSeason
                    val ctx = renderer.context
                    // render season tickets
                    if (seasonTickets != null && seasonTickets.isNotEmpty()) {
                        rows.addView(renderer.createSectionHeader("Season Tickets"))
                        val count = seasonTickets.size
                        for (i in 0 until count) {
                            val season = seasonTickets[i]
                            val row = LayoutInflater.from(ctx).inflate(R.layout.ticket_rows2, null)
                            val logo = row.findViewById<ImageView>(R.id.iv_logo1)
                            row.findViewById<ImageView>(R.id.iv_competition)
                            val dateLabel = row.findViewById<LabelView>(R.id.tv_date)
                            val nameLabel = row.findViewById<LabelView>(R.id.tv_opponent)
                            val venueLabel = row.findViewById<LabelView>(R.id.tv_venue)
                            val timeLabel = row.findViewById<LabelView>(R.id.tv_time)
                            val divider = row.findViewById<View>(R.id.view)
                            dateLabel.visibility = View.GONE
                            timeLabel.visibility = View.GONE
                            venueLabel.text = "Harbourside Arena"
                            ImageLoader.loadDrawable(logo, ctx.resources.getDrawable(R.drawable.season_logo_empty))
                            val name = season.seasonTicketName
                            if (name != null) {
                                nameLabel.text = name
                            }
                            divider.visibility = View.GONE
                            row.setOnClickListener(
                                ClickDispatcher(4, season, renderer)
                            )
                            rows.addView(row)
                        }
                    }
                    // render future matches
                    if (futureMatches != null && futureMatches.isNotEmpty()) {
                        rows.addView(renderer.createSectionHeader("Match Tickets"))
                        // Upcoming matches are sorted with TicketMatchDateComparator before their
                        // rows are built. Each row falls back to the fixed venue text when the
                        // match has no long venue name.
                        val sorted = futureMatches.sortedWith(TicketMatchDateComparator<Any>())
                        val count = sorted.size
                        for (i in 0 until count) {
                            val match = sorted[i] as TicketMatch
                            val row = LayoutInflater.from(ctx).inflate(R.layout.ticket_rows2, null)
                            val logo1 = row.findViewById<ImageView>(R.id.iv_logo1)
                            val competitionLogo = row.findViewById<ImageView>(R.id.iv_competition)
                            val dateLabel = row.findViewById<LabelView>(R.id.tv_date)
                            val opponentLabel = row.findViewById<LabelView>(R.id.tv_opponent)
                            val venueLabel = row.findViewById<LabelView>(R.id.tv_venue)
                            val timeLabel = row.findViewById<LabelView>(R.id.tv_time)
                            val divider = row.findViewById<View>(R.id.view)
                            renderer.loadTeamLogo(match, logo1)
                            TicketsRenderer.setMatchDate(match, timeLabel, dateLabel, divider)
                            renderer.loadCompetitionLogo(match, competitionLogo)
                            TicketsRenderer.setOpponentName(match, opponentLabel)
                            val stadiumLongName = match.match?.matchInfo?.venue?.longName
                            if (stadiumLongName != null) {
                                venueLabel.text = stadiumLongName
                            } else {
                                venueLabel.text = "Harbourside Arena"
                            }
                            row.setOnClickListener(
                                com.google.android.material.snackbar.a_2(5, match, renderer)
                            )
                            rows.addView(row)
                        }
                    }
                    // render past season tickets
                    if (pastSeasonTickets != null && pastSeasonTickets.isNotEmpty()) {
                        rows.addView(renderer.createSectionHeader("Ticket Stubs"))
                        val sorted = pastSeasonTickets.sortedWith(TicketSeasonComparator(0))
                        renderer.addTicketRows(rows, sorted)
                    }
                    // render past matches
                    if (pastMatches != null && pastMatches.isNotEmpty()) {
                        if (pastSeasonTickets == null || pastSeasonTickets.isEmpty()) {
                            rows.addView(renderer.createSectionHeader("Ticket Stubs"))
                        }
                        val sorted = pastMatches.sortedWith(SortComparator(1))
                        renderer.addTicketRows(rows, sorted)
                    }
                    // Reached only after every section is added, so the spinner disappears once
                    // the whole list is in place.
                    val loading = loadingView as View
                    loading.visibility = View.GONE
                }
                return Unit
            }
            else -> {
                // Every mode other than 0 takes this branch.
                val data = p1 as KSession?
                val callback = host as MatchRepository3.Callbacks
                // A null session, a null ks or an empty ks skips the player and falls through to
                // loadMatches.
                if (data != null && data.ks != null && data.ks.length != 0) {
                    callback.openPlayer(data.ks)
                    AccessState.GRANTED
                    return Unit
                }
                val repo = container as MatchRepository3
                val message = listLayout as String
                // listLayout and loadingView carry the two strings for loadMatches, in that order,
                // with the same callback.
                repo.loadMatches(message, loadingView as String, callback)
                return Unit
            }
        }
    }
}
