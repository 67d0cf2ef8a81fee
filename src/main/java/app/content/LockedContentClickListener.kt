package app.content

import android.content.Context
import android.view.View
import app.targeting.TargetingActionListener
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * A tap on a locked badge: the listener hears the targeting result that keeps the content locked.
 */
class LockedContentClickListener(
    private val context: Context?,
    private val listener: TargetingActionListener?,
    private val result: FieldCcTargetingResult
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onTargetingResult(result, false)
    }
}
