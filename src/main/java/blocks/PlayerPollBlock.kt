package blocks

import app.items.ActivityHolder
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

/**
 * A player-of-the-match poll shown in a list.
 */
class PlayerPollBlock(type: Int) : ActivityHolder(type) {
    @JvmField
    var playerPollData: FieldCcContentReference? = null
}
