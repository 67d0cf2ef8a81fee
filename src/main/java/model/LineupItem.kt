package model

import othermedia.android.clubcast_lib.fensatro_database.entities.fixtures.MatchOfficial
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Contestant
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.Player
import othermedia.android.fensatro_lib.fensatro_database.entities.fixtures.TeamOfficial

/**
 * A row of a match line-up list; type is the row's view type.
 */
open class LineupItem(@JvmField val type: Int) {
    /** A player of the home side (the side that matches the home contestant). */
    class Home(type: Int) : LineupItem(type)

    /** A player of the away side. */
    class Away(type: Int) : LineupItem(type)

    class SectionItem(type: Int, @JvmField val title: String?) : LineupItem(type)

    class PlayerItem(type: Int, @JvmField val player: Player) : LineupItem(type)

    class ContestantItem(type: Int, @JvmField val contestant: Contestant) : LineupItem(type)

    class OfficialItem(
        type: Int,
        @JvmField val matchOfficial: MatchOfficial?,
        @JvmField val teamOfficial: TeamOfficial?
    ) : LineupItem(type)
}
