/*
 * Starts match loading once an auth token arrives. A token with no access token ends in
 * callback.showError(5). For kind 4 a FeedRequestHandler stream runs on an IO thread and is
 * observed on a computation thread; success goes through CallbackWrapper around a
 * TicketsUiCallback, and any error goes to TokenErrorHandler, which loads matches instead. Every
 * other kind calls loadMatches directly.
 */
package auth

import app.fensatro.FeedRequestHandler
import app.data.CallbackWrapper
import app.data.ConsumerAdapter
import app.data.MatchRepository3

import app.ui2.TicketsUiCallback
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class TokenSubmitHandler(
    private val kind: Int,
    private val matchRepository: MatchRepository3,
    private val container: String,
    private val callback: MatchRepository3.Callbacks
) : (AuthToken) -> Unit {
    override fun invoke(token: AuthToken) {
        val accessToken = token.access_token_streamamg
        if (accessToken != null) {
            if (kind == 4) {
                // The repository must be present for kind 4; the !! throws NullPointerException if
                // it is null.
                val repo = matchRepository.repository!!
                val action = FeedRequestHandler(repo, 2, accessToken, container)
                val feedObservable = Observable.create(action)
                feedObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                // Callbacks arrive on a computation thread, not the main thread, so the wrapped
                // callbacks must not assume UI-thread access.
                feedObservable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(LambdaObserver(
                        CallbackWrapper(TicketsUiCallback(callback, matchRepository, accessToken, container, 1), 2),
                        ConsumerAdapter(TokenErrorHandler(matchRepository, accessToken, container, callback), 9),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    ))
            } else {
                matchRepository.loadMatches(accessToken, container, callback)
            }
        } else {
            callback.showError(5)
        }
    }
}
