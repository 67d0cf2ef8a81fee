package morehandlers

import android.view.View
import io.reactivex.functions.Action
import media.other.scafc.ui.more.QuizzesActivity

/** The quiz list stream ended ([kind] 0): the load-more footer goes. */
class QuizFeedAction(private val activity: QuizzesActivity, val kind: Int) : Action {
    override fun run() {
        activity.footerView?.visibility = View.GONE
    }
}
