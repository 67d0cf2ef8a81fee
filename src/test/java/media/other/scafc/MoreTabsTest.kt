/*
 * Walks through the more and store tabs and the screens they open, using content the test writes
 * to the fixture's server before it opens a tab. tab() marks onboarding done, launches
 * MainActivity, selects a bottom bar tab and returns the fragment the nav host shows. texts()
 * collects the text of visible TextViews, so assertions read what a user sees. await polls a
 * condition while idling the main looper, for loads that finish off the main thread. Clicks are
 * checked through the Intents they start, and started() takes those one at a time.
 */
package media.other.scafc

import android.app.Activity
import app.auth.SsoManager
import app.data.MembershipRepository
import app.sso.SsoDatabase
import com.google.gson.Gson
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.AuthToken
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.other.scafc.ui.more.ClubExtraContentFeedActivity
import media.other.scafc.ui.more.StadiumMapActivity
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.singlesignon.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29: the more and store tabs, the stadium map and the club extra content, as a user reaches them. */
@RunWith(AppTestRunner::class)
class MoreTabsTest {
    @get:Rule val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A view that is not shown is skipped along with all its children. Buttons are TextViews, so
     * their labels count. Texts come depth-first, in child index order. Views that are neither
     * TextViews nor ViewGroups add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits (main looper idled, Rx io threads running) until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Polls for up to ten seconds in 50 ms steps. The extra idle runs UI work posted by the
        // final result. The assertion turns a timeout into a failure here rather than at some
        // later check.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        idle()
        assertTrue(done())
    }

    /** MainActivity from the launcher Intent (onboarding done), with [tab] selected. */
    private fun tab(tab: Int): Pair<MainActivity, Fragment> {
        // The flag is committed before the launch, so MainActivity shows the tabs instead of
        // starting onboarding.
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putBoolean("onboard", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        idle()
        // The visible tab fragment belongs to the nav host's child fragment manager, as its
        // primary navigation fragment, not to the activity's manager.
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        return main to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Each call takes one started Intent. Declaring the result as non-null Intent makes a click
     * that started nothing fail at this call, with a null error.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun moreTabShowsTheFeedsCardsAndCardsOpenTheirScreens() {
        // The layout feed has one call-to-action block. Its label and heading are shown on the
        // more page, and its category 7 is the value expected later as the taxonomy id.
        server.put("api/v2/fan-hub-layout.json", """[{"layout_id":"more","components":[
            {"uuid":"c1","weight":1,"configuration":{"id":"fan_hub_call_to_action_block",
             "label":"Season tickets","heading":"Renew now","category":7}}]}]""")
        val (main, more) = tab(R.id.navigation_more)
        val view = more.requireView()
        // The heading appears only once the layout feed has loaded. The other labels checked after
        // it come with the page itself.
        await { "Renew now" in texts(view) }
        assertTrue(texts(view).containsAll(listOf("Stadium map", "Junior Jacks", "Season tickets")))

        // card_item_4 opens the stadium map and card_item_5 the junior_jacks content type. Each
        // started() call consumes the Intent of the click just before it.
        view.findViewById<View>(R.id.card_item_4).performClick()
        assertEquals(StadiumMapActivity::class.java.name, main.started().component!!.className)
        view.findViewById<View>(R.id.card_item_5).performClick()
        assertEquals("junior_jacks", main.started().getStringExtra("arg_content_type"))
        // The carousel's first child is the block from the layout feed. Its category number 7
        // arrives as the string "7".
        view.findViewById<ViewGroup>(R.id.rv_more_carousel).getChildAt(0).performClick()
        val taxonomy = main.started()
        assertEquals(TaxonomyContentActivity::class.java.name, taxonomy.component!!.className)
        assertEquals("7", taxonomy.getStringExtra("arg_taxonomi_id"))
    }

    @Test
    fun userCardOpensTheAccountWhenSignedInAndPromptsSignInWhenSignedOut() {
        // the app start's membership refresh, signed out, has ended the (empty) session
        await { MembershipRepository.instance?.membershipSubject?.hasValue() == true }
        // signed in, as the sign-in leaves it: a valid token stored and "logged_in" set
        SsoDatabase.getInstance(app).sso_dao().insert_updateAuthToken(Gson().fromJson(
            """{"access_token":"t1","access_token_expires_utc":4102444800,"refresh_token_expires_utc":4102444800}""", AuthToken::class.java))
        // The stored token and "logged_in" are both set before the tab is built, because the user
        // card's text and its click target depend on the signed-in state at that moment.
        app.getSharedPreferences("app_shared", Context.MODE_PRIVATE).edit().putString("logged_in", "ok").commit()
        val (main, more) = tab(R.id.navigation_more)
        val card = more.requireView().findViewById<View>(R.id.cardview_morepage_user)
        assertTrue("User Details" in texts(card))
        card.performClick()
        assertEquals(UserDetailActivity::class.java.name, main.started().component!!.className)

        // After clearSession, a fresh MainActivity and more tab are built, so the card is laid out
        // again in the signed-out state.
        SsoManager.instance!!.clearSession()
        val (main2, more2) = tab(R.id.navigation_more)
        val card2 = more2.requireView().findViewById<View>(R.id.cardview_morepage_user)
        assertTrue("Log in or register" in texts(card2))
        card2.performClick()
        assertEquals(LoginActivity::class.java.name, main2.started().component!!.className)
    }

    @Test
    fun storeButtonOpensTheShopLink() {
        // Only the Intent's action and https scheme are checked, not the shop link itself.
        val (main, store) = tab(R.id.navigation_store)
        store.requireView().findViewById<View>(R.id.shop_button).performClick()
        val shop = main.started()
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertTrue(shop.dataString!!.startsWith("https://"))
    }

    @Test
    fun stadiumDirectionsOfferTheThreeApps() {
        // The map screen is built directly from an explicit Intent, not reached through the more
        // tab.
        val map = Robolectric.buildActivity(StadiumMapActivity::class.java, Intent(app, StadiumMapActivity::class.java)).setup().get()
        map.findViewById<View>(R.id.launch_map_app).performClick()
        idle()
        // The cast fails if the latest dialog is not an AppCompat AlertDialog.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // The entry order matters: the click below picks position 1, the second entry, with id 1
        // and a view taken from the adapter. The app's response is checked through the Intent it
        // starts and through the dialog being closed.
        assertEquals(listOf("Google Maps", "Citymapper", "Uber"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        idle()
        val citymapper = map.started()
        assertEquals(Intent.ACTION_VIEW, citymapper.action)
        assertTrue(citymapper.dataString!!.startsWith("https://citymapper.com/"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun extraContentListsOnlyTheItemsOfItsContentTypeAndEndsItsLoadingWithoutAFeed() {
        // Only jack_army has a feed on the server. Its single item's link is the Intent data
        // expected when that row is clicked.
        server.put("api/v2/feed/jack_army.json", """{"id":2,"field_cc_machine_name":"jack_army","field_cc_feed_items":[
            {"id":21,"field_cc_title":"Away travel","field_cc_link":{"uri":"https://club.example/away"}}]}""")
        val (main, more) = tab(R.id.navigation_more)
        // junior_jacks has no feed: the loading view goes, and none of the other type's items show
        more.requireView().findViewById<View>(R.id.card_item_5).performClick()
        // The Intent that card_item_5 started carries the content type. Building the activity from
        // it opens the screen as the click would.
        val junior = Robolectric.buildActivity(ClubExtraContentFeedActivity::class.java, main.started()).setup().get()
        assertEquals("Junior Jacks", junior.supportActionBar!!.title)
        // With no junior_jacks feed, the loading header must still be hidden. The empty list shows
        // that jack_army's item was not listed under this type.
        await { junior.headerView!!.visibility == View.GONE }
        assertTrue(texts(junior.findViewById(R.id.rv_feed_items)).isEmpty())

        // card_item_6 opens the jack_army type, whose one item must show with the title "Jack
        // Army".
        more.requireView().findViewById<View>(R.id.card_item_6).performClick()
        val screen = Robolectric.buildActivity(ClubExtraContentFeedActivity::class.java, main.started()).setup().get()
        val list = screen.findViewById<ViewGroup>(R.id.rv_feed_items)
        await { "Away travel" in texts(list) }
        assertEquals("Jack Army", screen.supportActionBar!!.title)

        // Clicking a row starts a view Intent whose data is the item's field_cc_link uri.
        list.getChildAt(0).performClick()
        assertEquals("https://club.example/away", screen.started().dataString)
    }
}
