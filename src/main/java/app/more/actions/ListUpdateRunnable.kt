package app.more.actions

import android.view.View
import io.reactivex.functions.Action
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity

/** The predictions stream ended ([kind] 1): the spinner goes. */
class ListUpdateRunnable(private val activity: MatchPredictorListActivity, val kind: Int) : Action {
    override fun run() {
        activity.loadingView?.visibility = View.GONE
    }
}
