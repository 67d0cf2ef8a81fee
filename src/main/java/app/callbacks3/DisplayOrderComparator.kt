/*
 * Supplies an ascending ordering for tournament calendars as a plain Kotlin function.
 */
package app.callbacks3

import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar

/**
 * Orders tournament calendars by their display order.
 */
internal object DisplayOrderComparator : Function2<TournamentCalendar, TournamentCalendar, Int> {
    override fun invoke(left: TournamentCalendar, right: TournamentCalendar): Int {
        // Lower displayOrder sorts first, and equal values return 0.
        return left.displayOrder.compareTo(right.displayOrder)
    }
}
