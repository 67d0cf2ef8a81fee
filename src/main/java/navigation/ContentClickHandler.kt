package navigation

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Taps on a feed content block: open the content, or show why it is locked.
 */
interface ContentClickHandler {
    fun showTargetingResult(result: FieldCcTargetingResult?, showToast: Boolean)

    fun openContent()
}
