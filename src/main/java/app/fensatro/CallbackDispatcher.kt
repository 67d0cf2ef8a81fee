package app.fensatro

import app.callbacks.ContentCallback
import app.data.QuizController
import app.fixtures.ListItem
import app.targeting.TargetingActionListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcTargetingResult

/**
 * Adapts one target to the callback its caller hands it to; kind tells the roles apart:
 * - as an Rx Function or Consumer, the target is a Kotlin function ((Any?) -> Any?) that gets the
 *   value (the callback wrappers of the repositories, kinds 13, 17, 21, 26 ...);
 * - kind 24, a Callable for the news explorer: the target is the QuizController, and the result is
 *   one list item (type 116) per news category its news repository holds;
 * - kind 8, the ContentCallback of an article view: targeting results and selected content go on
 *   to the article screen (a TargetingActionListener).
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    Callable<Any?>, Function<Any?, Any?>, Consumer<Any?>, ContentCallback {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = (target as (Any?) -> Any?).invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val controller = target as QuizController
        val repository = controller.fixtureStore
        // Categories not loaded yet: they are loaded, and their rows go to the explorer's list.
        if (synchronized(repository.lock) { repository.newsCategories.isEmpty() }) {
            repository.getCategories().subscribe({ list ->
                (controller.liveCache["news_explorer"] as io.reactivex.subjects.Subject<Any?>?)
                    ?.onNext(list.map { category -> ListItem(116).apply { payload = category } })
            }, {})
        }
        val items = ArrayList<Any?>(0)
        synchronized(repository.lock) {
            for (category in repository.newsCategories.values) {
                val item = ListItem(116)
                item.payload = category
                items.add(item)
            }
        }
        return items
    }

    override fun onTargetingResult(result: FieldCcTargetingResult?, failed: Boolean) {
        (target as TargetingActionListener).onTargetingResult(result, failed)
    }

    override fun onContentSelected(type: Int, path: String?) {
        (target as TargetingActionListener).openNewsCarousel(path, null)
    }
}
