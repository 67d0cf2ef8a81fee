package interfaces

import app.funhub.FunHub
import navigation.ContentNavigator
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult
import sectionapi.SectionListener

/**
 * The host of a feed's fan-hub (editorial) blocks, e.g. the More tab: one screen under the names
 * the block binders use for it (SectionListener, FunHub, ContentNavigator). A host implements
 * SectionListener; the other names' calls map onto it.
 */
interface RecyclerViewEditorialContent : SectionListener, FunHub, ContentNavigator {
    /** A tapped link of a block (opened in a custom tab when isCustomTab). */
    fun onTap(url: String, isCustomTab: Boolean) = openUrl(url)

    override fun openLink(url: String?) {
        if (url != null) openUrl(url)
    }

    override fun onTargetingResult(result: FieldCcTargetingResult?, passed: Boolean) =
        showTargetingResult(result, passed)

    override fun openCategory(category: Int, sectionKey: String?) = openTaxonomy(category, sectionKey)

    override fun openAlias(alias: String, categoryId: String?) = openNewsCarousel(alias, categoryId)
}
