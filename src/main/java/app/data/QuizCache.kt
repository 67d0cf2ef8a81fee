/*
 * Builds a map of quizzes by id from two sources loaded at construction and publishes a copy of
 * the map on quizSubject after updates. The shared QuizListRepository's quiz list fills the map in
 * onQuizListLoaded, and the timeline feeds, narrowed by QuizFilter, go to QuizFeedHandler through
 * onSuccessLoaded. Results are handled on the computation scheduler, so map writes lock this
 * object; errors from either load are only logged.
 */
package app.data

import io.reactivex.schedulers.Schedulers

import android.content.Context
import app.fensatro.EventTimelineRepository
import app.fensatro.QuizListRepository
import android.util.Log
import io.reactivex.functions.Consumer
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.EventTimelineFeed
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcContentReference
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity
import java.util.HashMap

/**
 * Caches quizzes by id and shares them
 */
class QuizCache(context: Context) {
    val quizzes = HashMap<String, Quiz_entity?>(0)
    /**
     * Replays the latest published map to each new subscriber.
     */
    val quizSubject = BehaviorSubject.create<HashMap<String, Quiz_entity?>>()
    init {
        val timelineRepository = EventTimelineRepository(context)
        if (QuizListRepository.instance == null) {
            synchronized(QuizListRepository::class.java) {

                if (QuizListRepository.instance == null) {
                    QuizListRepository.instance = QuizListRepository(context)
                }
            }
        }
        QuizListRepository.instance?.let {
            // Only building the request holds the repository's lock; subscribing happens outside
            // it.
            synchronized(it) { it.fetchQuizList() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(
                    Consumer { references -> onQuizListLoaded(references) },
                    Consumer<Throwable> { error -> onRequestError(error) }
                )
        }

        timelineRepository.loadTimelines()
            .subscribeOn(Schedulers.io())
            .map { feeds -> QuizFilter.invoke(feeds as List<EventTimelineFeed?>?) }
            .observeOn(Schedulers.computation())
            .subscribe(
                { quizFeeds -> onSuccessLoaded(quizFeeds) },
                { error -> onRequestError(error) }
            )

    }

    /** Keeps each quiz of the quiz list by its nid and publishes the whole map. */
    fun onQuizListLoaded(references: List<FieldCcContentReference>) {
        synchronized(this) {
            for (reference in references) {
                // References without a nid are skipped; the nid's string is the key, so a repeated
                // nid keeps the last reference.
                val nid = reference.nid ?: continue
                val quizId = nid.toString()
                this[quizId] = Quiz_entity(quizId, reference.title, reference.fieldHero, reference.fieldCcQuestions, reference.fieldCcQuizSponsor)
            }
            // A copy is published, so later writes do not change a map a subscriber already holds.
            quizSubject.onNext(HashMap(quizzes))
        }
    }

    /** Keeps the quizzes of the timeline (already filtered to cc_quiz) and publishes the map. */
    fun onSuccessLoaded(feeds: List<EventTimelineFeed?>?) {
        QuizFeedHandler(this).invoke(feeds)
    }

    fun onRequestError(error: Throwable) {
        Log.d("aaa", "quiz load failed: " + error.message)
    }

    @Synchronized
    operator fun set(quizId: String, quizEntity: Quiz_entity?) {
        quizzes[quizId] = quizEntity

    }
    companion object {
        @JvmField
        var instance: QuizCache? = null
    }
}
