/*
 * Handles clicks for several kinds of list rows in one listener. onClick switches on the kind code
 * and casts target and payload to the types that branch expects, so the caller must pair each kind
 * with matching objects or the click fails with a ClassCastException.
 */
package app.ui2

import android.view.View
import app.content.ListItemListener
import app.content.MainListAdapter
import app.lineup.ui.FormationFragment
import app.analytics.AnalyticsEvents
import app.items.ActivityHolder
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch

/**
 * Click listener shared by several list items; [kind] selects what the click does.
 */
class MultiClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 hands the navigation action straight to the list item listener.
            0 -> {
                val action = payload as ActivityHolder.ContentNavigationAction
                (target as ListItemListener).onItemClick(action)
            }
            1 -> {
                val selectedFormation = payload as String
                // Kind 1 casts to a nullable listener, so a null target ignores the click.
                val formationListener = target as FormationFragment.FormationListener?
                if (formationListener != null) {
                    formationListener.onFormationSelected(selectedFormation)
                }
            }
            2 -> {
                // Kind 2 renders the streaming holder's state before logging the live video
                // analytics event.
                val stateManagers = target as StreamingStatusBinder
                val s = payload as MainListAdapter.StreamingHolder
                stateManagers.renderState(s)
                AnalyticsEvents.trackLiveVideoLink("video")
            }
            3 -> {
                val ticketId = target as TicketMatch
                val firstTicket = payload as TicketsRenderer
                // Kind 3 opens the ticket detail only when the match carries a ticket id and the
                // renderer has a listener; otherwise the click is dropped.
                val mobileTicketId = ticketId.ticketId
                if (mobileTicketId != null) {
                    val listener = firstTicket.listener
                    if (listener != null) {
                        listener.openTicketDetail(1, mobileTicketId)
                    }
                }
            }
            else -> {
                // Any other kind is a plain row click forwarded with the holder's item; a null
                // click handler drops it.
                val fixtureUrl = payload as MainListAdapter.BaseViewHolder
                val listener = (target as MainListAdapter).clickHandler
                if (listener != null) {
                    listener.onItemClick(fixtureUrl.item)
                }
            }
        }
    }
}
