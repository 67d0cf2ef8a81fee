/*
 * Supplies a ViewPager with three fixed match-centre tabs. getItem builds a new fragment for each
 * position and gives every tab the same argument bundle. getPageTitle names the tab at the
 * matching position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible tab.
 */
package matchpager

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.commentary.CommentaryListFragment
import app.ui.actions.MatchStatsFragment
import obtara.ObtaRaFragment

/**
 * The match centre's tabs: the overview, the commentary and the match stats of one match
 * ([matchId] the feed's match id, [fensatroMatchId] the club content id, [contestantId] the team).
 */
class MatchPagerAdapter(
    private val context: Context,
    private val matchId: String,
    private val fensatroMatchId: String,
    private val contestantId: String,
    manager: FragmentManager
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        val arguments = Bundle()
        arguments.putString("match_id", matchId)
        arguments.putString("drupal_id", fensatroMatchId)
        arguments.putString("fensatro_contestant_id", contestantId)
        // The commentary fragment's own key gets the club content id, not the feed match id.
        arguments.putString(CommentaryListFragment.ARG_MATCH_ID, fensatroMatchId)
        // Any position above 1 falls to the stats tab, as it does in getPageTitle; getCount keeps
        // positions in 0..2.
        val fragment = when (position) {
            0 -> ObtaRaFragment()
            1 -> CommentaryListFragment()
            else -> MatchStatsFragment()
        }
        fragment.arguments = arguments
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Overview"
        1 -> "Commentary"
        else -> "Stats"
    }
}
