package feeds

import app.fensatro.MatchStatsRepository
import io.reactivex.functions.Function
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed

/**
 * A fetched matches-by-player feed: it is keyed by the player's external id (also its row id, as
 * PlayerFeedMapper kind 0 keys it), stored (replacing the player's stored feed, read first on the
 * next visit) and passed on.
 */
class MatchesByPlayerFeedMapper(
    private val repository: MatchStatsRepository,
    private val playerId: String
) : Function<MatchesByPlayerFeed, MatchesByPlayerFeed> {
    override fun apply(feed: MatchesByPlayerFeed): MatchesByPlayerFeed {
        feed.playerExternalId = playerId
        feed.`id` = playerId
        (repository.data as FensatroDatabaseBase).matchesByPlayerDao().insert(feed)
        return feed
    }
}
