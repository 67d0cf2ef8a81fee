/*
 * Applies a save-button state to the label and its click target.
 */
package app.ui2

import android.view.View
import app.data.LineupPredictionViewModel
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class PredictionStateBinder(
    private val label: LabelView,
    private val colors: LineupHelper,
    private val clickTarget: View,
    private val predictionCallback: LineupPredictionActivity.ActionListener,
    private val groupKey: String,
    private val predictionSource: LineupPredictionViewModel,
) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        val textView = label
        val dimColor = colors
        val saveLayout = clickTarget
        // State 0 dims the label and enables saving through LineupSaveClickListener. State 1
        // highlights the label and removes the click listener. Null or any other value leaves both
        // unchanged.
        when (state) {
            0 -> {
                textView.setTextColor(dimColor.dimColor)
                saveLayout.setOnClickListener(
                    LineupSaveClickListener(predictionCallback, groupKey, predictionSource)
                )
            }

            1 -> {
                textView.setTextColor(dimColor.highlightColor)
                saveLayout.setOnClickListener(null)
            }
        }
    }
}
