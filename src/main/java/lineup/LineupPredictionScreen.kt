package lineup

/**
 * The lineup prediction screen, told by ResultCallback kind 4 that the prediction is shown.
 */
interface LineupPredictionScreen {
    fun hideLoading()
}
