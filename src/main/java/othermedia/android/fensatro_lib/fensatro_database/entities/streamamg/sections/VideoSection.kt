/*
 * Describes one video section's display settings; its ids and label name may be null.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.streamamg.sections

data class VideoSection(
    val tabId: String?,
    val sectionId: String?,
    val sectionLabelName: String?,
    val styleTypePrimary: Int,
    val styleTypeSecondary: Int,
    val shouldShowCategoriesSectionLabels: Boolean
)
