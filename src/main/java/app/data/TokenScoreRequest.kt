/*
 * Token consumer that loads score predictions for a match with a bearer header, running on io and
 * delivering on the main thread. ScoreDataHandler stores and publishes each emission and reports
 * success, ScoreErrorHandler reports errors, and completion publishes state again.
 */
package app.data

import app.rx.observers.LambdaObserver
import io.reactivex.functions.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class TokenScoreRequest(private val viewModel: PredictionFetcher, private val matchLegacyId: String, private val userId: String, private val pageOffset: Int?, private val pageLimit: Int?, private val locale: String, private val callback: PredictionFetcher.PredictionCallback) : (AuthToken) -> Unit {
    override fun invoke(authToken: AuthToken) {
        val authHeader = "Bearer " + authToken.getAccessToken()
        // pageOffset and pageLimit must be non-null, or !! throws before the request is built. A
        // null repository skips the call, and no callback fires.
        viewModel.repository?.createScorePredictionFlow(matchLegacyId, userId, "", authHeader, pageOffset!!, pageLimit!!, locale)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(LambdaObserver(
                ScoreDataHandler(viewModel, callback),
                ScoreErrorHandler(callback),
                Action { viewModel.publishState() }
            ))
    }
}
