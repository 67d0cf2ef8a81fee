package media.other.scafc.ui.onBoarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.auth.SsoManager
import app.fragments.OnboardingPagerAdapter
import app.prefs.PreferenceStore
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import media.other.scafc.MainActivity
import media.other.scafc.R

/**
 * Onboarding pager; moving past the last page marks onboarding as done and opens MainActivity.
 */
class OnBoardingActivity : AppCompatActivity() {

    var pager: ViewPager? = null
    val requestCode = 10892
    val onboardingState: SsoManager? = SsoManager.getInstance(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        val supportFragmentManager = supportFragmentManager
        val adapter = OnboardingPagerAdapter(supportFragmentManager)

        pager = findViewById(R.id.view_pager)
        pager?.adapter = adapter

        val indicator = findViewById<IndefinitePagerIndicator>(R.id.recyclerview_pager_indicator)
        indicator.attachToViewPager(pager)
    }

    // if the next page is past the last one, finish onboarding and start main activity
    // else, advance to next page fragment
    fun advance() {
        // pager is set in onCreate, so advance() must not run before it. Page index 3 means past
        // the last page.
        var nextItem = pager!!.currentItem + 1

        // skip page 2 if already logged in or no state is available
        if ((onboardingState == null || onboardingState.isLoggedIn()) && nextItem == 2) nextItem = 3

        // Index 3 ends onboarding. For example, a logged-in user on page 1 gets 2, which becomes
        // 3, so MainActivity opens without showing page 2.
        if (nextItem == 3) {
            val mainIntent = Intent(this, MainActivity::class.java)
            startActivity(mainIntent)
            // The "onboard" flag is written only here, once the final step is passed.
            PreferenceStore.putBoolean(this, "onboard", true)
            finish()
        } else
            pager?.setCurrentItem(nextItem, true)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying this activity's own request code move the pager on. Any other
        // result is ignored.
        if (requestCode == this.requestCode)
            advance()
    }
}
