package service

import android.content.Context
import app.fensatro.EventTimelineRepository
import io.reactivex.Observable

/**
 * The club's content timeline: the stored timeline, then the one from the club CMS.
 */
class ClubcastService(context: Context) {
    private val timelineRepository = EventTimelineRepository(context)

    @Suppress("UNCHECKED_CAST")
    fun loadLatest(): Observable<List<Any?>> =
        (timelineRepository.loadTimelines() as Observable<Any?>).map { timeline ->
            (timeline as? List<Any?>) ?: emptyList()
        }
}
