package dialogs

import android.app.Dialog
import android.view.View

/** A dialog's button tap that closes the dialog (the cancel button of an input dialog). */
class DialogLambdas(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
