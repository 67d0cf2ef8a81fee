package comparators

import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.TicketSeason

/**
 * Orders season tickets for the tickets screen (kind 1): the most recent season first, by the
 * season start date; tickets without a date come last.
 */
class TicketComparator(val kind: Int) : Comparator<TicketSeason> {
    override fun compare(left: TicketSeason, right: TicketSeason): Int {
        val leftDate = left.getSeason_ticket_date()
        val rightDate = right.getSeason_ticket_date()
        return when {
            leftDate == null && rightDate == null -> 0
            leftDate == null -> 1
            rightDate == null -> -1
            else -> rightDate.compareTo(leftDate)
        }
    }
}
