package app.lineup

/**
 * A screen of the lineup predictor that shows its generic error when a lineup request fails
 * (ResultConsumer kind 2, ResultLambda kind 10) or its load-failed state when the saved
 * prediction can't be read (SwitchLambda kind 8), and shows a newly bound prediction (LambdaDispatcher kind 1).
 */
interface LineupScreenHost {
    fun showError()

    fun onLoadFailed()

    /** Shows the prediction again once LambdaDispatcher kind 1 has bound new data. */
    fun refresh()
}
