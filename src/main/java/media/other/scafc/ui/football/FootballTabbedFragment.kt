/*
 * Shows a tabbed football screen. A ViewPager2 gets its pages from TabPagerAdapter, and
 * TabLayoutMediator keeps it in step with a TabLayout. Swiping is turned off, so pages change only
 * when a tab is selected. An optional "screen-position" argument chooses which tab opens first.
 */
package media.other.scafc.ui.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.data.CallbackDispatcher
import media.other.scafc.R
import app.overlay.CountdownOverlay
import app.football.TabPagerAdapter

class FootballTabbedFragment : CountdownOverlay() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_football_tabbed, container, false)

        initializeTabs(rootView)

        return rootView
    }

    /**
     * Answers the CountdownOverlay base with a constant false for this screen.
     */
    override fun canRetry(): Boolean {
        return false
    }

    private fun initializeTabs(rootView: View) {
        // The result is not used, but the call throws IllegalStateException if the fragment has no
        // context, so nothing below runs on a detached fragment.
        requireContext()
        val pagerAdapter = TabPagerAdapter(requireActivity())
        val pager = rootView.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = pagerAdapter
        pager.isUserInputEnabled = false
        val tabs = rootView.findViewById<TabLayout>(R.id.tabs)
        // attach() needs the pager to have its adapter already, since TabLayoutMediator throws if
        // the adapter is null; so the adapter must be set first.
        TabLayoutMediator(tabs, pager, CallbackDispatcher(pagerAdapter, 8)).attach()

        if (arguments != null) {
            // getInt gives 0 when the key is missing, which selects the first tab; an out-of-range
            // position makes getTabAt return null, and the selection is skipped.
            val position = requireArguments().getInt("screen-position")
            tabs.getTabAt(position)?.select()
        }
    }
}
