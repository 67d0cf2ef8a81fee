package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The dialog that explains why content is locked: a heading, a text and an OK button that runs
 * onPositive.
 */
class ResultDialogBuilder(
    private val context: Context,
    private val heading: String,
    private val text: String,
    private val onPositive: () -> Unit,
    private val cancellable: Boolean
) {
    fun create(): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(heading)
            .setMessage(text)
            .setCancelable(cancellable)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
            .create()
    }
}
