package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tournament.Tournament
import league.table.LeagueTableFragment

/**
 * League tables carousel: one LeagueTableFragment per tournament, for the tournament's id, live
 * (filtered) when filterEnabled was on when the adapter was built.
 */
class LeagueTablePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var filterEnabled: Boolean = false
    var tournaments: List<Tournament> = emptyList()

    override fun getItemCount(): Int = tournaments.size

    override fun createFragment(position: Int): Fragment {
        val fragment = LeagueTableFragment()
        val arguments = Bundle()
        arguments.putString("tournament_id", tournaments[position].id)
        arguments.putBoolean("arg_is_live", filterEnabled)
        fragment.arguments = arguments
        return fragment
    }
}
