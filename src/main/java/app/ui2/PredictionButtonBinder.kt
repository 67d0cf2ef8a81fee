/*
 * Switches a fixture row's score predictor area between its states by showing and hiding the
 * button, the edit layout, the score layout and the error indicator, and by swapping the row click
 * listener. invoke reads the current prediction either through the dialog's prediction store or
 * through the fetcher. It then lets the dialog draw the outcome and score views. Each branch looks
 * its views up again, so the row layout must contain every id used here.
 */
package app.ui2

import media.other.scafc.R

import android.view.View
import android.widget.ImageView
import app.data.PredictionFetcher
import app.fixtures.ClickDispatcher
import app.ui.listeners2.ActionClickListener
import app.util.views.ViewUtils
import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.Match
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.Prediction
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

/**
 * Updates the prediction button of a fixture item for the given prediction state
 * (0 hidden, 1 open to predict, 2 closed with a prediction, 3 editable prediction).
 */
class PredictionButtonBinder(
    private val itemView: View,
    private val binder: ScorePredictorDialog,
    private val predictionData: PredictionFetcher,
    private val match: Match,
) : Function1<Int?, Unit> {

    /**
     * The nested checks give this mapping: 0 hides the row, and 1, 2 and 3 each get their own
     * layout. Null or any other number leaves the row untouched.
     */
    override fun invoke(value: Int?) {

        if (value == null || value != 0) {
            val matchInfo = this.binder
            if (value == null || value != 2) {
                val  match = this.match
                if (value == null || value != 1) {
                    if (value != null && value == 3) {
                        // State 3 reads the prediction from the dialog's store, which creates the
                        // page for this match if needed. A missing store or page leaves both
                        // prediction and outcome null.
                        val predictionViews = matchInfo.predictionStore
                        val webView = predictionViews?.getOrCreatePage(matchInfo.context, match)
                        val data = webView?.prediction
                        val result = this.itemView.findViewById<View>(R.id.score_layout)
                        val indicator = this.itemView.findViewById<View>(R.id.score_error)
                        val imageView = this.itemView.findViewById<ImageView>(R.id.score_predict_button_icon)
                        val labelView = this.itemView.findViewById<LabelView>(R.id.score_predict_button_label)
                        val button = this.itemView.findViewById<View>(R.id.score_predict_button)
                        val linearLayout = this.itemView.findViewById<View>(R.id.score_predictor_edit_layout)
                        // The edit state and the predict state install different row click
                        // listeners. State 2 installs none, so the row keeps whichever listener it
                        // already had.
                        this.itemView.setOnClickListener(
                            ActionClickListener(2, matchInfo, match)
                        )
                        val prediction: Prediction? = if (data != null) data.prediction else null
                        val outcome = if (data != null) data.outcome else null
                        // Outcome and score are bound before the visibility changes below. Null
                        // values are passed through when no prediction exists.
                        matchInfo.bindOutcome(this.itemView, outcome, prediction)
                        ScorePredictorDialog.bindPrediction(this.itemView, prediction)
                        // In edit mode the edit layout replaces the button, and the score stays
                        // visible with the error indicator off.
                        labelView.setText("Edit")
                        button.setVisibility(View.GONE)
                        linearLayout.setVisibility(View.VISIBLE)
                        result.setVisibility(View.VISIBLE)
                        indicator.setVisibility(View.GONE)
                        ViewUtils.setVectorImage(imageView, R.drawable.ic_edit_prediction, matchInfo.neutralColor)
                    }
                } else {
                    // State 1 offers a fresh prediction and binds no outcome or score, so those
                    // views keep whatever the row last showed.
                    val result = this.itemView.findViewById<View>(R.id.score_layout)
                    val indicator = this.itemView.findViewById<View>(R.id.score_error)
                    val labelView = this.itemView.findViewById<LabelView>(R.id.score_predict_button_label)
                    val button = this.itemView.findViewById<View>(R.id.score_predict_button)
                    val linearLayout = this.itemView.findViewById<View>(R.id.score_predictor_edit_layout)
                    val imageView = this.itemView.findViewById<ImageView>(R.id.score_predict_button_icon)
                    this.itemView.setOnClickListener(
                        ClickDispatcher(3, matchInfo, match)
                    )
                    labelView.setText("Predict")
                    button.setVisibility(View.VISIBLE)
                    linearLayout.setVisibility(View.GONE)
                    result.setVisibility(View.VISIBLE)
                    indicator.setVisibility(View.GONE)
                    ViewUtils.setVectorImage(imageView, R.drawable.ic_edit_prediction, matchInfo.neutralColor)
                }
            } else {
                // State 2 reads the prediction from the fetcher rather than the dialog store. It
                // swaps in the remove icon and shows the error indicator in place of the score
                // layout.
                val result = this.itemView.findViewById<View>(R.id.score_layout)
                val indicator = this.itemView.findViewById<View>(R.id.score_error)
                val button = this.itemView.findViewById<View>(R.id.score_predict_button)
                val linearLayout = this.itemView.findViewById<View>(R.id.score_predictor_edit_layout)
                val imageView = this.itemView.findViewById<ImageView>(R.id.score_predict_button_icon)
                ViewUtils.setVectorImage(imageView, R.drawable.ic_predict_remove, matchInfo.neutralColor)
                val data = predictionData.prediction
                val prediction: Prediction? = if (data != null) data.prediction else null
                val outcome = if (data != null) data.outcome else null
                matchInfo.bindOutcome(this.itemView, outcome, prediction)
                ScorePredictorDialog.bindPrediction(this.itemView, prediction)
                button.setVisibility(View.GONE)
                linearLayout.setVisibility(View.VISIBLE)
                result.setVisibility(View.GONE)
                indicator.setVisibility(View.VISIBLE)
            }
        } else {
            // State 0 hides the entire row, not only the predictor views.
            val view = this.itemView
            view.setVisibility(View.GONE)
        }

    }
}
