/*
 * Turns timeline feed entries into Quiz_entity objects keyed by the string form of their nid and
 * stores them in the QuizCache. A null feed list or a null entry throws through the non-null
 * assertions. Entries without a reference or nid are skipped.
 */
package app.data

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity

internal class QuizFeedHandler : Function1<List<EventTimelineFeed?>?, Unit> {
    private val quizCache: QuizCache

    constructor(quizCache: QuizCache) {
        this.quizCache = quizCache
    }

    override fun invoke(feeds: List<EventTimelineFeed?>?) {
        for (feed in feeds!!) {
            val contentReference: FieldCcContentReference? = feed!!.fieldCcContentReference
            if (contentReference != null && contentReference.nid != null) {
                // The nid becomes the key as decimal text, so nid 42 is stored under "42".
                val quizId: String = java.lang.Long.valueOf(contentReference.nid).toString()
                val quiz: Quiz_entity = Quiz_entity(
                    quizId, contentReference.title,
                    contentReference.fieldHero,
                    contentReference.fieldCcQuestions,
                    contentReference.fieldCcQuizSponsor
                )
                quizCache[quizId] = quiz
            }
        }
        // A copy of the whole cache map is published, not only this batch, even when nothing was added.
        synchronized(quizCache) {
            quizCache.quizSubject.onNext(HashMap(quizCache.quizzes))
        }
    }
}
