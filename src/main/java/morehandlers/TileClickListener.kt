package morehandlers

import android.view.View
import media.other.scafc.ui.more.MoreFragment
import media.other.scafc.ui.scorePredictors.MatchPredictorListActivity
import media.other.scafc.ui.singlesignon.LoginActivity

/**
 * More-tab taps: 0 the predictions card opens the score predictions, 1 the signed-out user card opens log-in.
 */
class TileClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> MoreScreens.open(target as MoreFragment, MatchPredictorListActivity::class.java)
            else -> MoreScreens.open(target as MoreFragment, LoginActivity::class.java)
        }
    }
}
