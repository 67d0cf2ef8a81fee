package app.targeting

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Shows why a tapped item is locked (its targeting result).
 */
interface TargetingClickListener {
    fun showTargeting(targetingEntity: FieldCcTargetingResult?, preview: Boolean)
}
