/*
 * Supplies the two pages of the lineup predictor: the formation picker and the player grid. Each
 * page is a new fragment that receives the same "legacy_id" argument, and page titles are read
 * from string resources.
 */
package app.lineup.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity

class LineupPagerAdapter(
    val activity: LineupPredictionActivity,
    fm: FragmentManager,
    private val legacy_id: String
) : FragmentPagerAdapter(fm) {

    /**
     * The pager requests only positions 0 and 1.
     */
    override fun getCount() = 2

    /**
     * Position 0 is the formation picker, and every other position, including 1, gets a player
     * grid fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 ->
                FormationFragment().also { formation ->
                    formation.arguments = Bundle().also {
                        it.putString("legacy_id", legacy_id)
                    }
                }

            1 ->
                LineupGridFragment().also { lineup ->
                    lineup.arguments = Bundle().also {
                        it.putString("legacy_id", legacy_id)
                    }
                }

            else ->
                LineupGridFragment().also { lineup ->
                    lineup.arguments = Bundle().also {
                        it.putString("legacy_id", legacy_id)
                    }
                }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is the string resource at the same index in ThemeResources.themeIds, so that
        // array needs at least getCount entries.
        return activity.resources.getString(ThemeResources.themeIds[position])
    }
}
