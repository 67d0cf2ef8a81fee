package app.callbacks3

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed

/**
 * Treats two metaconfiguration feeds as equal when their season start matches.
 */
internal object SeasonStartComparator :
    Function2<MetaconfigurationFeed, MetaconfigurationFeed, Boolean> {
    /**
     * Only seasonStart is compared, so feeds that differ in any other field still count as equal.
     */
    override fun invoke(
        left: MetaconfigurationFeed,
        right: MetaconfigurationFeed,
    ): Boolean = left.seasonStart == (right.seasonStart)
}
