/*
 * Shows the sign-in screen: a toolbar titled "Back" with up navigation sits above a ViewPager
 * filled by LoginPagerAdapter, and each of its pages becomes a tab. onResume reports the screen
 * through AnalyticsEvents.trackLoginScreen.
 */
package media.other.scafc.ui.singlesignon

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.auth.ui2.LoginPagerAdapter
import com.google.android.material.tabs.TabLayout
import app.ui.components.RowViewHolder

class LoginActivity : RowViewHolder() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558453)

        val toolbar = findViewById<View>(2131363566) as Toolbar
        setSupportActionBar(toolbar)
        // These !! calls rely on setSupportActionBar having just installed the toolbar as the
        // action bar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setHomeButtonEnabled(true)
        getSupportActionBar()!!.setTitle("Back")

        val intent = getIntent()
        intent.getBooleanExtra("arg_only_login", true)

        val adapter = LoginPagerAdapter(getSupportFragmentManager())

        val viewPager: ViewPager = findViewById(2131363652)
        viewPager.setAdapter(adapter)

        val tabLayout: TabLayout = findViewById(2131363447)
        // setupWithViewPager builds one tab per adapter page and keeps the selected tab and the
        // current page in step.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == 16908332) finish()
        return super.onOptionsItemSelected(menuItem)
    }

    public override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackLoginScreen(this)
    }
}
