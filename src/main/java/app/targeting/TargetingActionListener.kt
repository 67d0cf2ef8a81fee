package app.targeting

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Host of targeted content: receives the targeting check result and opens news carousels.
 */
interface TargetingActionListener {
    fun onTargetingResult(result: FieldCcTargetingResult?, passed: Boolean) {}

    fun openNewsCarousel(path: String?, categoryId: String?) {}
}
