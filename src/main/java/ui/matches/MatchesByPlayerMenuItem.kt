package ui.matches

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match

/**
 * Menu entry for a match in the matches-by-player list, together with its selection state.
 */
data class MatchesByPlayerMenuItem(
    @JvmField val match: Match,
    val isSelected: Boolean,
) {
    /**
     * Every item reports the same position, the ordinal of FensatroQueries.Menu.
     */
    val menuPosition = FensatroQueries.Menu.ordinal
}
