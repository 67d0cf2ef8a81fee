package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// Adapter for Home Tab Layout and Pager
public final class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // This count must not exceed the length of HomeTabTitles.TITLES, because getPageTitle
        // indexes that array directly.
        return 2;
    }

    // Get Pager Item based on page index
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the timeline. Every other position, including out-of-range ones, yields an
        // ExploreFragment.
        if (position == 0) {

            // new items
            Fragment fragment = new NewsTimelineFragment();
            // Each fragment gets a new, empty arguments bundle.
            Bundle arguments = new Bundle();
            fragment.setArguments(arguments);

            return fragment;

        }
        Fragment fragment = new ExploreFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    // Page titles from the static title array
    @Override
    public CharSequence getPageTitle(int position) {
        return HomeTabTitles.TITLES[position];
    }
}
