package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter for the three onboarding pages.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles come from OnboardingTitles by position.
     */
    public OnboardingPagerAdapter(FragmentManager fm) { super(fm); }

    /**
     * Must match the length of OnboardingTitles.titles, which getPageTitle indexes without a
     * bounds check.
     */
    @Override public final int getCount() { return 3; }

    @Override public final Fragment getItem(int position) {
        switch (position) {
            case 0: return new ActionFragment();
            // PlayerFragment is the notification-settings page, MenuFragment the login/register page.
            case 1: return new PlayerFragment();
            case 2: return new MenuFragment();
            // Any position outside 0..2 also gets the login/register page.
            default: return new MenuFragment();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return OnboardingTitles.titles[position];
    }
}
