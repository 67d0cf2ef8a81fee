/*
 * Fetches the user's score prediction for one match once an auth token arrives, sending "Bearer "
 * plus the token's access token as the last argument. The request runs on the io scheduler and
 * delivers on computation. Each prediction goes to PredictionSetterAlt, which stores it on the
 * owner and publishes state. Errors are dropped, and completion publishes the owner's state again.
 * With no repository on the owner, nothing is requested.
 */
package app.data

import io.reactivex.schedulers.Schedulers

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

class AuthTokenHandler(val owner: PredictionFetcher, val matchId: String, val userId: String) : Function1<AuthToken, Unit> {

    override fun invoke(token: AuthToken) {

        val bearer = "Bearer " + token.accessToken

        val repository = owner.repository
        if (repository != null) {
            // The third argument is empty and the bearer string is fourth. The unauthenticated
            // path in PredictionFetcher passes userId and an empty string in those places.
            val predictionRequest = repository.loadScorePrediction(matchId, userId, "", bearer)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
            val predictionSetter = PredictionSetterAlt(owner)
            val onNext = Consumer<ScorePredictionData> { predictionSetter(it) }
            // The error is swallowed and publishState is not called, so a failed request leaves
            // resultState without a new code from this handler.
            val errorHandler = DiscardingErrorHandler2()
            val onError = Consumer<Throwable> { errorHandler(it) }
            // Completion publishes even when no prediction was emitted, so observers get a code (0
            // or 1) for a user with no prediction.
            val onComplete = Action { owner.publishState() }

            predictionRequest.subscribe(onNext, onError, onComplete)
        }
    }

}
