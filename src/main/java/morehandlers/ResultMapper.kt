package morehandlers

import media.other.scafc.ui.more.MoreFragment
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.Membership

/**
 * Maps the More tab's member content to the Membership that its consumer (FensatroCallbacks kind
 * 4: footers and member title) reads.
 */
class ResultMapper(private val fragment: MoreFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value as Membership
}
