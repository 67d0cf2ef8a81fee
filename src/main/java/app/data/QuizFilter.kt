/*
 * Keeps only feeds whose content reference type is cc_quiz and sorts them with
 * PublishDateComparator into a new list; a null list or null entry throws.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed

internal object QuizFilter : Function1<List<EventTimelineFeed?>?, List<EventTimelineFeed?>?> {
    override fun invoke(feeds: List<EventTimelineFeed?>?): List<EventTimelineFeed?>? {
        val quizModels = ArrayList<EventTimelineFeed?>()
        for (feed in feeds!!) {
            val reference = feed!!.fieldCcContentReference
            if (reference != null && reference.type == "cc_quiz") {
                quizModels.add(feed)
            }
        }
        quizModels.sortWith(PublishDateComparator<Any>())
        return quizModels
    }
}
