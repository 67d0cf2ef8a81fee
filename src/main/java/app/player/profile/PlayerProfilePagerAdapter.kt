/*
 * Supplies the two pages of a player profile screen and their tab titles. Page 0 is
 * PlayerProfileFragment, given the person id. Page 1 is PersonFragment, given both the person and
 * team ids. Titles come from ProfileQueries.tabTitles by position, resolved through the owning
 * activity's resources.
 */
package app.player.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import media.other.scafc.ui.players.profile.ProfileActivity

class PlayerProfilePagerAdapter(
    @JvmField val activity: ProfileActivity,
    @JvmField val personId: String,
    @JvmField val teamId: String,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 2
    }

    /**
     * getCount is 2, so the pager asks only for 0 and 1. Any other index builds the same
     * PersonFragment as index 1.
     */
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> PlayerProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("person_id", this@PlayerProfilePagerAdapter.personId)
                }
            }

            1 -> PersonFragment().apply {
                arguments = Bundle().apply {
                    putString("person_id", this@PlayerProfilePagerAdapter.personId)
                    putString("team_id", this@PlayerProfilePagerAdapter.teamId)
                }
            }

            else -> PersonFragment().apply {
                arguments = Bundle().apply {
                    putString("person_id", this@PlayerProfilePagerAdapter.personId)
                    putString("team_id", this@PlayerProfilePagerAdapter.teamId)
                }
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // tabTitles must hold at least two entries, or this indexing throws for the second tab.
        return activity.resources.getString(ProfileQueries.tabTitles[position])
    }
}
