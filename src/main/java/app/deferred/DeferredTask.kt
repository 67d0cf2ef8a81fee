package app.deferred

import app.data.QuizController
import app.fensatro.NewsRepository
import app.fixtures.ListItem
import app.items.ActivityHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import items.Event2

/**
 * List source of a football tab block, by kind. Kind 1 (a QuizController): the contestant's
 * matches, as the match rows of its fixture list (finished, live/next and upcoming). Kind 6 (the
 * news repository): the club's news categories, one row (type 116) per category, once loaded.
 */
class DeferredTask(@JvmField val target: Any?, @JvmField val kind: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            1 -> {
                val events = (target as QuizController).pollStore?.eventsSubject?.value.orEmpty()
                val rows = ArrayList<ActivityHolder>(0)
                for (event in events) {
                    when (event) {
                        is Event2.FinishedMatchItem -> rows.add(ActivityHolder.LiveMatchViewModel(event))
                        is Event2.ActiveMatchItem -> rows.add(ActivityHolder.UpcomingViewModel(event))
                        is Event2.FixtureMatchEntry -> rows.add(ActivityHolder.FixtureViewModel(event))
                        is Event2.ContentNavigationData -> rows.add(ActivityHolder.ContentNavigationAction(event))
                    }
                }
                emitter.onNext(rows)
                emitter.onComplete()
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
