package app.ui2

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Base of the screens' presenters that may have to tell the user why the club's sign-in
 * protected content cannot be opened.
 */
open class SsoRegister(val context: Context) {

    companion object {
        /** Shows [title] and [message] with an OK button; needs an activity context. */
        @JvmStatic
        fun showAlert(context: Context, title: String, message: String) {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
