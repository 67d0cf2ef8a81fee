package app.data

import app.rx.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class TokenLineupRequest(private val viewModel: LineupPredictionViewModel, private val matchLegacyId: String, private val userId: String) : (AuthToken) -> Unit {
    override fun invoke(authToken: AuthToken) {
        val authHeader = "Bearer " + authToken.getAccessToken()
        // The fetched value is not stored. Each emission only rechecks readiness, and both an
        // error and completion recompute status.
        viewModel.lineupRepo?.loadPrediction(matchLegacyId, userId, "", authHeader)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.computation())
            ?.subscribe(LambdaObserver(
                { viewModel.updateLineupReady() },
                { viewModel.updateStatus() },
                { viewModel.updateStatus() }
            ))
    }
}
