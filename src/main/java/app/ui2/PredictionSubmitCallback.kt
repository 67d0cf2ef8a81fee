/*
 * Reports the end of a prediction submit. Both outcomes first hide the predictor's loading
 * spinner; success then closes the dialog and failure shows a short toast.
 */
package app.ui2

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import app.data.PredictionFetcher
import media.other.swansealib.club_widgets.WbaScorePredictorView

/**
 * Result of a prediction submit: closes the dialog on success, shows a toast on error.
 */
class PredictionSubmitCallback(
    private val predictorView: WbaScorePredictorView,
    private val dialogRef: Ref.ObjectRef<out AlertDialog?>,
    private val errorContext: ScorePredictorDialog,
) : PredictionFetcher.PredictionCallback {

    override fun onSuccess() {
        predictorView.setVisibilityLoadSpinner(false)
        // The dialog is read from the ref at call time, so it may be assigned after this callback
        // is built. A null dialog skips the dismiss.
        val dlg = dialogRef.element
        if (dlg != null) {
            dlg.dismiss()
        }
    }

    override fun onError() {
        predictorView.setVisibilityLoadSpinner(false)
        Toast.makeText(
            errorContext.context,
            "Error, please try later...",
            Toast.LENGTH_SHORT
        ).show()
    }
}
