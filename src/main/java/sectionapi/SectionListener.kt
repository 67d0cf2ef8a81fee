package sectionapi

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * What a More-tab content block asks its host to open: a link, an editorial, a taxonomy term, a
 * news article, or the targeting result (locked content) dialog.
 */
interface SectionListener {
    fun openUrl(url: String)
    fun openEditorial(str: String?)
    fun showTargetingResult(fieldCcTargetingResult: FieldCcTargetingResult?, z: Boolean)
    fun openTaxonomy(i: Int, str: String?)
    fun openNewsCarousel(str: String?, str2: String?)
}
