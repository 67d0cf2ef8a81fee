/*
 * Success consumer that casts the emitted value to score prediction data, stores it on the
 * fetcher, publishes its state and then reports success. A null value or another type throws at
 * the cast before any callback runs.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

class ScoreDataHandler(private val viewModel: PredictionFetcher, private val callback: PredictionFetcher.PredictionCallback) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        viewModel.prediction = o as ScorePredictionData
        viewModel.publishState()
        callback.onSuccess()
    }
}
