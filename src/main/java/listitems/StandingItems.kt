package listitems

import app.ui.list.ListItem2
import othermedia.android.fensatro_lib.fensatro_database.entities.commons_pojos.TournamentCalendar
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Ranking

/**
 * Rows of the league standings that carry feed data.
 */
object StandingItems {
    /**
     * The highlighted row of the club's own contestant.
     */
    class ErrorType @JvmOverloads constructor(@JvmField val ranking: Ranking, kind: Int = 4) : ListItem2(kind)

    /**
     * The tournament header of a table.
     */
    class CalendarItem(@JvmField val calendar: TournamentCalendar) : ListItem2(5)
}
