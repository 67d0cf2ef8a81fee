package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A plain message with an Ok button.
 */
class MessageDialog(private val context: Context) {
    fun show(message: String?) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton("Ok", null).show()
    }
}
