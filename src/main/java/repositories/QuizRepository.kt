package repositories

import android.content.Context
import app.fensatro.QuizListRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject

/**
 * The quiz list for the quiz screens: one subject per list key (for example
 * "quizzes_list_corner"), fed from the quiz list repository (stored list first, then the
 * network copy).
 */
class QuizRepository(context: Context) {
    val listRepository: QuizListRepository

    /** Subjects by list key, shared by every screen showing that list. */
    val subjectCache = HashMap<String, Subject<List<Any?>>?>()

    private val disposables = CompositeDisposable()

    init {
        if (QuizListRepository.instance == null) {
            synchronized(QuizListRepository::class.java) {
                if (QuizListRepository.instance == null) {
                    QuizListRepository.instance = QuizListRepository(context)
                }
            }
        }
        listRepository = QuizListRepository.instance!!
    }

    /**
     * Subscribes the refresh sources and passes every list they deliver to [subject]; a source
     * that yields a stream (the repository's result subject) is followed.
     */
    @Suppress("UNCHECKED_CAST")
    fun subscribeAndCache(sources: List<Observable<*>>, subject: Subject<List<Any?>>?) {
        if (subject == null) return
        disposables.add(
            Observable.merge(sources)
                .flatMap { value: Any? ->
                    if (value is ObservableSource<*>) Observable.wrap(value as ObservableSource<Any?>)
                    else Observable.just(value ?: emptyList<Any?>())
                }
                .subscribe({ value ->
                    subject.onNext((value as? List<*>).orEmpty())
                }, { error -> subject.onError(error) })
        )
    }

    companion object {
        @JvmField
        var instance: QuizRepository? = null
    }
}
