/*
 * Feeds the log-in screen's pager; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on
 * screen reaches the resumed state.
 */
package app.auth.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The log-in screen's two tabs: "Log in" (LoginFragment2) and "Register" (RegisterFragment). */
class LoginPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * FragmentPagerAdapter calls this only for a position with no attached fragment yet; any
     * position other than 0 gives the register page.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) LoginFragment2() else RegisterFragment()

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) "Log in" else "Register"
}
