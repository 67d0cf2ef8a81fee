package navigation

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Screen-side navigation of timeline cards: targeting results, editorials and news carousels.
 */
interface ContentNavigator {
    fun showTargetingResult(result: FieldCcTargetingResult?, showToast: Boolean)

    fun openEditorial(id: String?)

    fun openNewsCarousel(path: String?, categoryId: String?)
}
