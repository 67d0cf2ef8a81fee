/*
 * Value consumer for the lineup view model. Mode 0 ignores the value and rechecks readiness, and
 * any other mode stores the value as prediction data and then recomputes status.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData

class PredictionUpdateHandler(private val viewModel: LineupPredictionViewModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when(mode) {
            0 -> viewModel.updateLineupReady()
            else -> {
                // A null value keeps the old data, but status is still recomputed.
                viewModel.setPredictionData(o as LineupPredictionData?)
                viewModel.updateStatus()
            }
        }
    }
}
