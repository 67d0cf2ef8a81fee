package app.targeting

import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyTerm

/**
 * A screen that opens the content of a taxonomy term tapped in a feed.
 */
interface TargetingView {
    fun openTaxonomyTerm(term: FieldCcTaxonomyTerm?)
}
