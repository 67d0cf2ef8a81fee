package app.data

import io.reactivex.schedulers.Schedulers

import android.content.Context
import app.fensatro.EventTimelineRepository
import app.fensatro.QuizListRepository
import app.sync.QuizSyncHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_entity
import java.util.HashMap

/**
 * Caches quizzes by id and shares them
 */
class QuizCache(context: Context) {
    /**
     * Entries may map a quiz id to null; writes go through set, which locks this cache.
     */
    val quizzes = HashMap<String, Quiz_entity?>(0)
    val quizSubject = BehaviorSubject.create<HashMap<String, Quiz_entity?>>()
    init {
        val timelineRepository = EventTimelineRepository(context)
        // Double-checked creation: the second null test inside the lock keeps two threads from
        // each building a QuizListRepository.
        if (QuizListRepository.instance == null) {
            synchronized(QuizListRepository::class.java) {

                if (QuizListRepository.instance == null) {
                    QuizListRepository.instance = QuizListRepository(context)
                }
            }
        }
        QuizListRepository.instance?.let {
            // Only the fetchQuizList call runs under the repository's lock. Subscribing and
            // delivery happen outside it.
            synchronized(it) { it.fetchQuizList() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(
                    QuizSyncConsumer(QuizSyncHandler(this, 10), 4),
                    ConsumerAdapter(QuizSyncErrorHandler.instance, 1)
                )
        }

        timelineRepository.loadTimelines()
            .subscribeOn(Schedulers.io())
            .map(MapperAdapter(QuizListMapper.instance, 0))
            .observeOn(Schedulers.computation())
            .subscribeBy(
                onNext = QuizLoadedCallback(1, this, QuizCache::class.java, "onSuccessLoaded", "onSuccessLoaded(Ljava/util/List;)V", 0),
                onError = QuizLoadErrorCallback(1, this, QuizCache::class.java, "onRequestError", "onRequestError(Ljava/lang/Throwable;)V", 0)
            )

    }

    /**
     * Serializes writes because HashMap is not thread-safe. A repeated quizId replaces the earlier
     * entry.
     */
    @Synchronized
    operator fun set(quizId: String, quizEntity: Quiz_entity?) {
        quizzes[quizId] = quizEntity

    }
    companion object {
        var instance: QuizCache? = null
    }
}
