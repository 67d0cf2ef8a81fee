/*
 * Drives MainActivity and the onboarding flow from the launcher Intent. Before each test, the
 * content server fixture restarts the app against a local server. Each launch builds the activity
 * with setup and idles the main looper. Tests then read the Intents it started through the
 * shadow's nextStartedActivity, which returns each started Intent once and then null. The onboard
 * flag in app_shared decides whether the first start opens onboarding, so tests about the tabs set
 * it first. The extras action_from and value_from_notification act as a tapped push and pick a tab
 * or screen.
 */
package media.other.scafc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.other.scafc.ui.onBoarding.OnBoardingActivity
import media.other.scafc.ui.players.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2 main screen and J3 onboarding, started from the launcher Intent as the host starts them. */
@RunWith(AppTestRunner::class)
class MainActivityTest {
    @get:Rule val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    /**
     * Extras are strings only, as a push's data would be. The launch Intent is non-null only while
     * the manifest has a launcher activity; otherwise the !! fails the test.
     */
    private fun launch(vararg extras: Pair<String, String>): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup takes the activity through create, start and resume. Idling afterwards runs
        // navigation and Intents that were posted during those steps.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * commit writes before it returns, so a launch right after this reads the flag.
     */
    private fun onboarded() = prefs.edit().putBoolean("onboard", true).commit()

    /**
     * The nav controller's current destination; in these tests it equals the bottom bar menu id of
     * the tab shown.
     */
    private fun Activity.destination() = findNavController(R.id.navHostFragment).currentDestination!!.id

    @Test
    fun firstStartShowsOnboardingUntilItIsFinished() {
        val main = launch()
        // On a first start, MainActivity starts onboarding. The same Intent is then used to build
        // the onboarding activity.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)

        // welcome, notifications, then the login/register page's skip
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.view_pager)
        // There are three pages: welcome, notifications and the login/register skip. Each is left
        // with its R.id.button2, and the flag must stay false until the last click. The fragment
        // is found by the "android:switcher:<pager id>:<position>" tag that a FragmentPagerAdapter
        // gives its pages. The looper is idled first so that the page's fragment has been
        // attached.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            assertFalse(prefs.getBoolean("onboard", false))
            shadowOf(Looper.getMainLooper()).idle()
            val current = onboarding.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$page")!!
            current.requireView().findViewById<View>(R.id.button2).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the third click sets the flag, finishes onboarding and starts MainActivity again.
        assertTrue(prefs.getBoolean("onboard", false))
        assertTrue(onboarding.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)

        // the next start goes straight to the tabs
        assertNull(shadowOf(launch()).nextStartedActivity)
    }

    @Test
    fun fiveTabsAndSelectingOneChangesTheDestination() {
        onboarded()
        val main = launch()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Both the order and the ids are compared, so reordering the menu breaks this assertion.
        // The first item is also the start destination.
        assertEquals(
            listOf(R.id.navigation_latest, R.id.navigation_league, R.id.navigation_wbatv, R.id.navigation_store, R.id.navigation_more),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId }
        )
        assertEquals(R.id.navigation_latest, main.destination())
        // Setting selectedItemId goes through the same listener as a tap; idling lets the
        // navigation complete.
        tabs.selectedItemId = R.id.navigation_store
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_store, main.destination())
    }

    @Test
    fun notificationExtrasRouteToTabAndScreens() {
        onboarded()
        // open_more must move both the nav destination and the bottom bar selection to the more
        // tab.
        val more = launch("action_from" to "open_more")
        assertEquals(R.id.navigation_more, more.destination())
        assertEquals(R.id.navigation_more, more.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)

        // open_player passes the notification value on as person_id: "p42" in, "p42" out.
        val player = shadowOf(launch("action_from" to "open_player", "value_from_notification" to "p42")).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, player.component!!.className)
        assertEquals("p42", player.getStringExtra("person_id"))

        val https = shadowOf(launch("action_from" to "open_url", "value_from_notification" to "https://club.example/a")).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, https.action)
        assertEquals("https://club.example/a", https.dataString)

        // The same open_url route with an http value starts nothing. Only the https value above
        // led to an ACTION_VIEW Intent.
        assertNull(shadowOf(launch("action_from" to "open_url", "value_from_notification" to "http://club.example/a")).nextStartedActivity)
    }

    /** A push opened on a first start: onboarding shows, and the push's screen opens too. */
    @Test
    fun firstStartFromAPushShowsOnboardingAndRoutesThePush() {
        // No onboard flag is set here, so this start both shows onboarding and routes the push.
        val main = launch("action_from" to "open_player", "value_from_notification" to "p42")
        // generateSequence drains nextStartedActivity until it returns null, so the test does not
        // depend on the order of the two starts. single then requires exactly one profile start.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.any { it.component!!.className == OnBoardingActivity::class.java.name })
        assertEquals("p42", started.single { it.component!!.className == ProfileActivity::class.java.name }.getStringExtra("person_id"))
    }
}
