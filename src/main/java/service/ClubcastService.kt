package service

import android.content.Context
import app.data.ScopedRepository
import app.fensatro.ClubFeedCallback
import app.fensatro.EventTimelineRepository
import io.reactivex.Observable

/**
 * The club's content timeline: the stored timeline, then the one from the club CMS, each turned
 * into the home timeline's cards (ClubFeedCallback).
 */
class ClubcastService(context: Context) {
    private val repository = ScopedRepository(context).apply { store = EventTimelineRepository(context) }

    @Suppress("UNCHECKED_CAST")
    fun loadLatest(): Observable<List<Any?>> =
        Observable.create<Any> { emitter ->
            val cards = ClubFeedCallback(ArrayList(0), repository, emitter)
            emitter.setDisposable((repository.store.loadTimelines() as Observable<Any?>).subscribe(
                { timeline -> cards(timeline) }, { error -> emitter.tryOnError(error) }, { emitter.onComplete() }))
        }.map { cards -> ArrayList(cards as List<Any?>) as List<Any?> }
}
