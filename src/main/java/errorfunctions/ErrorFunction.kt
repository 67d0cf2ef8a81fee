package errorfunctions

import android.view.View
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity

/** The predictions could not be loaded ([kind] 6): the spinner goes and the error view shows. */
class ErrorFunction(private val activity: MatchPredictorListActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        activity.loadingView?.visibility = View.GONE
        activity.errorView?.visibility = View.VISIBLE
        return Unit
    }
}
