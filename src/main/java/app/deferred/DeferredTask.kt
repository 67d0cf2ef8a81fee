package app.deferred

import app.data.QuizController
import app.data.SectionsObserver
import app.fensatro.NewsRepository
import app.fixtures.ListItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * List source of a football tab block, by kind. Kind 1 (a QuizController): the fixtures block
 * (SectionsObserver kind 0) over the contestant's fixture list, once it is loaded. Kind 6 (the
 * news repository): the club's news categories, one row (type 116) per category, once loaded.
 */
class DeferredTask(@JvmField val target: Any?, @JvmField val kind: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            1 -> {
                val controller = target as QuizController
                val events = controller.pollStore?.eventsSubject ?: return emitter.onComplete()
                events.take(1).subscribe(SectionsObserver(controller, ArrayList<Any>(), ArrayList<Any>(), emitter, 0))
            }
            6 -> {
                val categories = (target as NewsRepository).getCategories()
                emitter.setDisposable(categories.take(1).subscribe({ list ->
                    emitter.onNext(list.map { category -> ListItem(116).apply { payload = category } })
                    emitter.onComplete()
                }, {
                    emitter.onNext(emptyList<Any>())
                    emitter.onComplete()
                }, {
                    emitter.onComplete()
                }))
            }
            else -> emitter.onComplete()
        }
    }
}
