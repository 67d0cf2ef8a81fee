/*
 * Opens the link of a tapped club content row through LinkOpener.
 */
package morehandlers

import app.content.BlueBirdsListListener
import app.link.LinkOpener
import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import othermedia.android.fensatro_lib.fensatro_database.entities.contentFeed.FieldCcFeedItem

/** Club content rows: a tapped item opens its link. */
class ClubContentClickListener(private val activity: ClubExtraContentFeedActivity) : BlueBirdsListListener {
    override fun onItemSelected(item: Any?) {
        // A null item, an item of another type, or a missing link or uri ends the tap without
        // opening anything.
        val link = (item as? FieldCcFeedItem)?.fieldCcLink?.uri ?: return
        LinkOpener(activity).openLink(link)
    }
}
