/*
 * Shows a dialog for a targeting result, falling back to fixed string resources for a missing
 * heading or body.
 */
package app.feed2

import android.app.Dialog
import android.content.Context
import app.dialog.ResultDialogBuilder
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

object ResultDialogs {
    @JvmStatic
    fun showResultDialog(context: Context, result: FieldCcTargetingResult?, cancellable: Boolean) {
        // Declared before the builder so its callback can dismiss the dialog created afterwards;
        // the lambda reads the variable at call time, when it already holds the shown dialog.
        var positiveDialog: Dialog? = null
        val headerText = if (result != null && result.uiConfig != null)
            result.uiConfig!!.heading else null
        // A missing result, uiConfig or body all lead to the default body text.
        val bodyText = if (result != null && result.uiConfig != null && result.uiConfig!!.body != null)
            result.uiConfig!!.body!!.value else null
        val heading = if (headerText == null)
            context.getString(2132017548)
        else
            headerText!!
        val text = if (bodyText == null)
            context.getString(2132017547)
        else
            bodyText!!
        val builder = ResultDialogBuilder(context, heading, text, {
            positiveDialog?.dismiss()
        }, cancellable)
        val dialog = builder.create() as Dialog
        positiveDialog = dialog
        dialog.show()
    }
}
