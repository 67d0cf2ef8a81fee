package app.content

import android.content.Context
import android.view.View
import app.callbacks.ContentCallback
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * A tap on a locked item: the callback hears the targeting result that keeps it locked, so it can
 * explain how to unlock it.
 */
class LockedClickListener(
    private val context: Context?,
    @JvmField val kind: Int,
    private val callback: ContentCallback?,
    private val result: FieldCcTargetingResult
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onTargetingResult(result, false)
    }
}
