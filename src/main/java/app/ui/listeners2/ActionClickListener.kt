/*
 * Dispatches a click by its kind code to one of five actions, casting target and argument to the
 * types each action expects: opening a link from a player-list adapter's context or from a content
 * link, showing a score predictor dialog for a match, opening ticket detail for a season, or, for
 * any other code, passing a fixture holder's item to the main list's click handler. A target or
 * argument of the wrong type for its kind throws ClassCastException.
 */
package app.ui.listeners2

import android.content.Context
import android.view.View
import app.content.MainListAdapter
import app.ui2.ScorePredictorDialog
import app.ui2.TicketsRenderer
import app.link.LinkOpener
import media.other.scafc.ui.players.PlayerListAdapter
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcLink
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason

class ActionClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as PlayerListAdapter
                val url = argument as String
                LinkOpener(adapter.context).openLink(url)
            }
            1 -> {
                val action = target as FieldCcLink
                val context = argument as Context
                // A null URI makes the click do nothing.
                action.getUri()?.let { LinkOpener(context).openLink(it) }
            }
            2 -> {
                val dialog = target as ScorePredictorDialog
                val match = argument as Match
                dialog.show(match)
            }
            3 -> {
                val season = target as TicketSeason
                val renderer = argument as TicketsRenderer
                // Without a ticket id the click ends here; a null renderer listener is likewise
                // skipped.
                val id = season.getTicketId() ?: return
                val listener = renderer.listener
                if (listener != null) {
                    listener.openTicketDetail(2, id)
                }
            }
            else -> {
                val adapter = target as MainListAdapter
                val item = argument as MainListAdapter.FixtureHolder
                // A null click handler makes the click do nothing.
                adapter.clickHandler?.onItemClick(item.item)
            }
        }
    }
}
