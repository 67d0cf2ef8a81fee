package blocks

import app.items.ActivityHolder
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

/**
 * A poll shown in a list: its content reference (id, title, choices).
 */
class PollBlock(@JvmField val poll: FieldCcContentReference?) : ActivityHolder(TYPE) {
    companion object {
        const val TYPE = 131
    }
}
