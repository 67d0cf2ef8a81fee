package callbacks

import android.view.View
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity

/** The sorted predictions arrived ([kind] 8): the list shows them and the spinner goes. */
class ActivityCallback(private val activity: MatchPredictorListActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        activity.items.clear()
        activity.items.addAll((value as? List<*>).orEmpty())
        activity.adapter?.notifyDataSetChanged()
        activity.loadingView?.visibility = View.GONE
        activity.errorView?.visibility = if (activity.items.isEmpty()) View.VISIBLE else View.GONE
        return Unit
    }
}
