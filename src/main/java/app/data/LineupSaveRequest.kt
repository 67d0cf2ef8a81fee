/*
 * Token consumer that builds and sends the lineup save request with a bearer header made from the
 * token's access token. The request runs on io and is delivered on the main thread. Each emission
 * calls onSaved, an error calls onSaveFailed, and on completion RefreshRunnable recomputes the
 * view model's status.
 */
package app.data

import requests.PredictionRequest

import app.rx.observers.LambdaObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import callbacks.SaveLineupCallback
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken

class LineupSaveRequest(private val viewModel: LineupPredictionViewModel, private val matchLegacyId: String, private val userId: String, private val lineupIds: List<Long>, private val teamLegacyId: String, private val callback: PredictionRequest, private val saveCallback: SaveLineupCallback) : (Any?) -> Unit {
    override fun invoke(token: Any?) {
        // The token must be an AuthToken, and any other value, including null, throws at this
        // cast.
        val authHeader = "Bearer " + (token as AuthToken).getAccessToken()
        // If lineupRepo or the built request is null, nothing is sent and no callback fires.
        viewModel.lineupRepo?.buildPredictionRequest(
            matchLegacyId,
            userId,
            "",
            authHeader,
            lineupIds,
            teamLegacyId,
            callback
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(LambdaObserver(
                { saveCallback.onSaved() },
                { saveCallback.onSaveFailed() },
                RefreshRunnable(viewModel, saveCallback)
            ))
    }
}
