package app.callbacks3

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed

/**
 * Treats two league feeds as equal when their last-updated values match.
 */
internal object LeagueLastUpdatedComparator : Function2<LeagueFeed, LeagueFeed, Boolean> {
    /**
     * Feeds count as equal whenever lastUpdated matches, even if other fields differ.
     */
    override fun invoke(left: LeagueFeed, right: LeagueFeed): Boolean =
        left.lastUpdated == right.lastUpdated
}
