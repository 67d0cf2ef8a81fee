package app.ui2

/**
 * The tickets screen as seen by the token and match loaders (auth.TokenSubmitHandler,
 * auth.TokenErrorHandler, MatchRepository3.loadMatches).
 */
interface TicketsUi {
    /** Told how loading the tickets ended; status 5 means there is no streaming access token. */
    interface Callback {
        fun onStatus(status: Int)
    }
}
