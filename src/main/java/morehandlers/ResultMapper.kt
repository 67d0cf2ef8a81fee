package morehandlers

import media.other.scafc.ui.more.MoreFragment
import othermedia.android.fensatro_lib.fensatro_database.entities.tickets.Membership

/**
 * Maps the More tab's member content (a Membership) to the user card's category line: the
 * membership's name for a member, an empty line otherwise.
 */
class ResultMapper(private val fragment: MoreFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val membership = value as? Membership ?: return ""
        return if (membership.hasMembership == true) membership.membershipName ?: "Member" else ""
    }
}
