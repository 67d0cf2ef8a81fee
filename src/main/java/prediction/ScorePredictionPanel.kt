package prediction

/**
 * The panel that shows the loaded score prediction, or the load error.
 */
interface ScorePredictionPanel {
    fun showPrediction(prediction: Any?)

    fun showPredictionError(error: Throwable)
}
