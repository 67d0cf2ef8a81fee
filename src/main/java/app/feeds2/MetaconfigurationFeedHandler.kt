/*
 * A callback that accepts a metaconfiguration feed and leaves it unused, as its body is empty.
 */
package app.feeds2

import othermedia.android.fensatro_lib.fensatro_database.entities.metaconfiguration.MetaconfigurationFeed

object MetaconfigurationFeedHandler : (MetaconfigurationFeed) -> Unit {
    override fun invoke(feed: MetaconfigurationFeed) {}
}
