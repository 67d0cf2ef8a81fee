package ticketing

/** Opens a ticket's detail screen (type 1 a match ticket, anything else a season ticket). */
interface TicketNavigator {
    fun openTicketDetail(ticketType: Int, ticketId: String?)
}
