/*
 * Pairs one sponsor level with the list of sponsors placed under it.
 */
package othermedia.android.fensatro_lib.fensatro_database.entities.sponsors

import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor

data class GroupedSponsors(
    val sponsorLevel : FieldCcSponsorLevel,
    val sponsors : List<Sponsor>
)
