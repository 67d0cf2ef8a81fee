package tasks

import app.fensatro.LeagueRepository
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.LeagueFeed

/**
 * Stores a league table feed in the local database (kind 2: replace the row with the same id).
 */
class LeagueFeedSaveTask(private val kind: Int, private val repository: LeagueRepository, private val feed: LeagueFeed) : Runnable {
    override fun run() {
        repository.database.leagueFeedDao().insert(feed)
    }
}
