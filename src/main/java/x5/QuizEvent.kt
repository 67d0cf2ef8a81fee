package x5

import app.items.ActivityHolder
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference

/**
 * Navigation event (kind 120) that opens a quiz.
 */
class QuizEvent(@JvmField val quiz: FieldCcContentReference) : ActivityHolder(120)
