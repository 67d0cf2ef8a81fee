/*
 * Gives a league feed the id prefix + suffix, saves it, and returns it.
 */
package app.callbacks3

import app.fensatro.LeagueRepository
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed
import tasks.LeagueFeedSaveTask

internal class LeagueFeedIdAssigner(
    private val repository: LeagueRepository,
    private val idPrefix: String,
    private val idSuffix: String,
) : Function1<LeagueFeed, LeagueFeed> {

    override fun invoke(feed: LeagueFeed): LeagueFeed {
        feed.`id` = idPrefix + this.idSuffix
        // run() executes the task on the calling thread, so it finishes before the feed is
        // returned.
        Thread(LeagueFeedSaveTask(2, repository, feed)).run()
        return feed
    }
}
