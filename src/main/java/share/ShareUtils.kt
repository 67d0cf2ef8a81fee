/*
 * Sends a plain-text share through the system chooser; a null context does nothing.
 */
package share

import android.content.Context
import android.content.Intent

/** Shares a text through the system share sheet. */
object ShareUtils {
    @JvmStatic
    fun shareText(context: Context?, text: String) {
        if (context == null) return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null)
        // The new-task flag lets a non-activity context start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
