package features

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketMatch
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason

/**
 * The tickets screen's lookups that ResultCallback kind 5 refills: season and match tickets by
 * ticket id.
 */
interface TicketsPresenter {
    val seasonTicketsById: HashMap<String, TicketSeason>
    val matchTicketsById: HashMap<String, TicketMatch>
}
