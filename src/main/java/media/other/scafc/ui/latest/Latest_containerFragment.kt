/*
 * Container fragment for the "latest" section. It puts a ViewPager fed by HomePagerAdapter into
 * its layout and builds the TabLayout tabs from that pager. When attached, it requires its host to
 * implement three listener interfaces and keeps the host in three fields.
 */
package media.other.scafc.ui.latest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.content.BlueBirdsListListener
import app.home.HomePagerAdapter
import league.table.LeagueTableFragment
import media.other.scafc.R
import media.other.scafc.ui.live_scores.MatchesFragment

class Latest_containerFragment : Fragment() {

    private var blueBirdsListener: BlueBirdsListListener? = null
    private var teamTabListener: LeagueTableFragment.Listener? = null
    private var matchesListener: MatchesFragment.MatchesFragmentListener? = null

    /**
     * The host must implement all three interfaces; otherwise the RuntimeException is thrown
     * during attach and the fragment never reaches onCreateView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BlueBirdsListListener && context is LeagueTableFragment.Listener
                && context is MatchesFragment.MatchesFragmentListener) {
            blueBirdsListener = context
            teamTabListener = context
            matchesListener = context
        } else {
            throw RuntimeException("$context must implement OnBlueBirdsListFragmentInteractionListener" +
                    " && TeamTabFragment.OnTeamTabListCarouselFragmentInteractionListener" +
                    " && MatchesListFragment.OnMatchesListFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so onAttach runs again on
        // the new host and reassigns the three listener fields.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_latest_main, container, false)
        // Using childFragmentManager nests the page fragments under this fragment, so they are
        // saved and restored along with it.
        val tabAdapter = HomePagerAdapter(childFragmentManager)
        val homeViewPager = root.findViewById<ViewPager>(R.id.pager)
        homeViewPager.adapter = tabAdapter
        val tabsHome = root.findViewById<TabLayout>(R.id.tabs)
        // setupWithViewPager creates one tab for each adapter page, using the adapter's page
        // titles.
        tabsHome.setupWithViewPager(homeViewPager)
        return root
    }
}
