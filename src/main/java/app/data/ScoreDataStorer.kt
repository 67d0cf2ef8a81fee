/*
 * Casts the emitted value to score prediction data, stores it on the fetcher, publishes state and
 * reports success. A null value or a wrong type throws at the cast before the callback runs.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

class ScoreDataStorer(private val viewModel: PredictionFetcher, private val callback: PredictionFetcher.PredictionCallback) : (Any?) -> Unit {
    override fun invoke(predictionData: Any?) {
        viewModel.prediction = predictionData as ScorePredictionData
        viewModel.publishState()
        callback.onSuccess()
    }
}
