package auth

import app.data.MatchRepository3
import app.ui2.TicketsUi

class TokenErrorHandler(
    private val matchRepository: MatchRepository3,
    private val accessToken: String,
    private val container: String,
    private val callback: TicketsUi.Callback
) : (Throwable) -> Unit {
    /**
     * The error itself is dropped; matches are loaded directly with the same token instead.
     */
    override fun invoke(error: Throwable) {
        matchRepository.loadMatches(accessToken, container, callback)
    }
}
