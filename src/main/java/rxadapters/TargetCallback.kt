package rxadapters

import app.auth.ui.ResultHandler2
import app.fensatro.FunHubRepository
import io.reactivex.Observable
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.more.QuizzesActivity

/**
 * Stream callbacks, told apart by [kind]: 1 the More tab's content blocks arrived (shown in the
 * carousel); 2 the quiz list arrived (shown by QuizzesActivity); 6 a signed-in user's auth token
 * loads the user's fan hub layout from the FunHubRepository (as app.auth.ui.ResultHandler2 kind 6:
 * the "Bearer <access token>" header).
 */
class TargetCallback(private val target: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            1 -> {
                val items = (value as? List<*>).orEmpty().filterIsInstance<app.types.TypedBase>()
                (target as MoreFragment).carouselAdapter?.setItems(items)
                Unit
            }
            2 -> {
                val activity = target as QuizzesActivity
                activity.adapter?.let { adapter ->
                    adapter.items.clear()
                    (adapter.items as MutableList<Any?>).addAll((value as? List<*>).orEmpty())
                    adapter.notifyDataSetChanged()
                }
                activity.headerView?.visibility = android.view.View.GONE
                Unit
            }
            else -> {
                val layout = ResultHandler2(target as FunHubRepository, 6).invoke(value)
                (layout as Observable<Any?>?) ?: Observable.just(emptyList<Any>())
            }
        }
    }
}
