/*
 * Shows a short toast for locked or denied targeted content, only when the caller asks for it.
 */
package targeting

import android.content.Context
import android.widget.Toast
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Tells the user that targeted content is locked for them.
 */
object TargetingHelper {
    @JvmStatic
    fun show(context: Context, result: FieldCcTargetingResult?, showToast: Boolean) {
        if (result == null || !showToast) return
        // Comparing with true lets a null flag count as not set.
        if (result.locked == true || result.denied == true) {
            Toast.makeText(context, "This content is not available for your account", Toast.LENGTH_SHORT).show()
        }
    }
}
