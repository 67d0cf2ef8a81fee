package app.auth.ui2

import android.content.DialogInterface

/** The information dialog's OK button closes the dialog. */
class InfoDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
