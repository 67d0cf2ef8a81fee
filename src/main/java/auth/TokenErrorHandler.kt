/*
 * Error consumer for the feed request that falls back to loading matches with the same token,
 * container and callbacks, so a failed feed still produces a match load.
 */
package auth

import app.data.MatchRepository3


class TokenErrorHandler(
    private val matchRepository: MatchRepository3,
    private val accessToken: String,
    private val container: String,
    private val callback: MatchRepository3.Callbacks
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        matchRepository.loadMatches(accessToken, container, callback)
    }
}
