package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

class ScoreDataStorer(private val viewModel: ScorePredictionWrapper, private val callback: ScorePredictionWrapper.PredictionCallback) : (Any?) -> Unit {
    override fun invoke(predictionData: Any?) {
        // These are the same steps as ScoreDataHandler: cast, store, publish state, then notify
        // success.
        viewModel.predictionData = predictionData as ScorePredictionData
        viewModel.publishState()
        callback.onSuccess()
    }
}
