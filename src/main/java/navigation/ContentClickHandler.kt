package navigation

import app.callbacks.ContentCallback
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Taps on a feed content block: open the content, or show why it is locked. It is the block's
 * ContentCallback (what the lock binder hands taps and targeting results to): a targeting result
 * is shown, and content that has loaded (onLoaded) is opened.
 */
interface ContentClickHandler : ContentCallback {
    fun showTargetingResult(result: FieldCcTargetingResult?, showToast: Boolean)

    fun openContent()

    override fun onTargetingResult(result: FieldCcTargetingResult?, passed: Boolean) =
        showTargetingResult(result, passed)

    override fun onLoaded() = openContent()
}
