package com.google.android.material.snackbar

import android.view.View
import app.content.ListItemListener
import app.items.ActivityHolder
import app.link.LinkOpener
import app.ui2.SponsorListRenderer
import app.ui2.TicketsRenderer
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch

/**
 * App code that the shrinker placed in this package: a click listener whose kind picks what a tap
 * does. 2: a match card tells its list listener which row was tapped; 4: a sponsor row opens the
 * sponsor's link; 5: a ticket row opens that ticket through the tickets screen's listener.
 */
class a_2(private val kind: Int, private val target: Any?, private val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> (target as ListItemListener?)?.onItemClick(argument as ActivityHolder)
            4 -> {
                val renderer = target as SponsorListRenderer
                LinkOpener(renderer.context).openLink(argument as String)
            }
            else -> {
                val ticketId = (target as TicketMatch).ticketId ?: return
                (argument as TicketsRenderer).listener?.openTicketDetail(1, ticketId)
            }
        }
    }
}
