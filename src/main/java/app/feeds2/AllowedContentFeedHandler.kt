/*
 * A callback that accepts an allowed-content feed and does nothing with it.
 */
package app.feeds2

import othermedia.android.clubcast_lib.fensatro_database.entities.opta.allowedContent.AllowedContentFeed

object AllowedContentFeedHandler : (AllowedContentFeed) -> Unit {
    override fun invoke(feed: AllowedContentFeed) {}
}
