package feedtasks

import android.view.View
import media.other.scafc.ui.more.QuizzesActivity

/** The quiz list failed to load ([kind] 1): the loading views go and the empty view shows. */
class QuizCallback(private val activity: QuizzesActivity, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.headerView?.visibility = View.GONE
        activity.footerView?.visibility = View.GONE
        activity.emptyView?.visibility = View.VISIBLE
    }
}
