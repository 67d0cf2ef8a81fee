package auth

import app.fensatro.FeedRequestHandler
import app.data.CallbackWrapper
import app.data.ConsumerAdapter
import app.data.MatchRepository3
import app.ui2.TicketsUi
import app.ui2.TicketsUiCallback
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class TokenSubmitHandler(
    private val kind: Int,
    private val matchRepository: MatchRepository3,
    private val container: String,
    private val callback: TicketsUi.Callback
) : (AuthToken) -> Unit {
    override fun invoke(token: AuthToken) {
        val accessToken = token.access_token_streamamg
        // With no access token, no request is made and the callback gets status 5.
        if (accessToken != null) {
            // Kind 4 goes through the feed request first; every other kind loads matches directly.
            if (kind == 4) {
                // The repository must be present for kind 4, or this throws NullPointerException.
                val repo = matchRepository.repository!!
                val action = FeedRequestHandler(repo, 2, accessToken, container)
                val feedObservable = M2.d(action)
                feedObservable.m(q3.a_2.c).j(q3.a_2.b)
                feedObservable.m(q3.a_2.c)
                    .j(q3.a_2.b)
                    .d(J2.h_2(
                        CallbackWrapper(TicketsUiCallback(callback, matchRepository, accessToken, container, 1), 2),
                        ConsumerAdapter(TokenErrorHandler(matchRepository, accessToken, container, callback), 9),
                        H2.a_2.c
                    ))
            } else {
                matchRepository.loadMatches(accessToken, container, callback)
            }
        } else {
            callback.onStatus(5)
        }
    }
}
