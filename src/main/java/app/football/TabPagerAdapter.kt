package app.football

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config2.TeamRegistry

/**
 * Pages of the football tab: one football feed per team, in TeamRegistry.TEAM_NAMES order (the
 * tab titles come from the same list), each for the team code TeamRegistry.ID_TO_CODE gives the
 * page's index.
 */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = TeamRegistry.TEAM_NAMES.size

    override fun createFragment(position: Int): Fragment {
        val fragment = FootballFragment()
        val arguments = Bundle()
        arguments.putString("fensatro_contestant_id", TeamRegistry.ID_TO_CODE[position])
        fragment.arguments = arguments
        return fragment
    }
}
