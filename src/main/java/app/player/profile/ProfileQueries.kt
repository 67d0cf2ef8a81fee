package app.player.profile

import media.other.scafc.R

/** The titles of the player profile pager's pages, by position. */
object ProfileQueries {
    @JvmField
    val tabTitles = intArrayOf(R.string.player_tab_profile, R.string.player_tab_stats)
}
