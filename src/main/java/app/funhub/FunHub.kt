package app.funhub

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * The fan hub screen: opens links, categories and news aliases picked from its configuration,
 * and shows targeting results.
 */
interface FunHub {
    fun openLink(url: String?)

    fun onTargetingResult(result: FieldCcTargetingResult?, passed: Boolean)

    fun openCategory(category: Int, sectionKey: String?)

    fun openAlias(alias: String, categoryId: String?)
}
