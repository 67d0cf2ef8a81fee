/*
 * Bundles one user's match tickets, season tickets and memberships as lists that start empty
 * rather than null; two companion Int constants label the match and season kinds.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.tickets

class TicketsObject {
    var user_id: String? = null
    var ticketPastMatches: List<TicketMatch> = ArrayList()
    var ticketFutureMatches: List<TicketMatch> = ArrayList()
    var ticketsSeason: List<TicketSeason> = ArrayList()

    var ticketsPastSeason: List<TicketSeason> = ArrayList()

    var membershipList: List<Membership> = ArrayList()

    companion object {
        const val TICKET_MATCH = 1
        const val TICKET_SEASON = 2
    }
}
