/*
 * Holds one division's display rows plus the current contestant's row and index, which
 * LeagueFeedMapper leaves at -1 when there is none.
 */
package app.bracket

import java.util.ArrayList
import listitems.StandingItems.ErrorType

class DivisionTable(
    val divisionTableId: String,
    tournamentId: String,
    val vertical: Int,
    val horizontal: Int,
    val hasCurrentContestant: Boolean,
    val visible: Boolean,
    val items: ArrayList<Any>,
    val currentItem: ErrorType?,
    val currentIndex: Int
)
