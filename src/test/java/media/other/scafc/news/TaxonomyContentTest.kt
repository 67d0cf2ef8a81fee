/*
 * Drives the explore feed's category list into a taxonomy screen and then into its articles, using
 * a content server fixture that serves the explore feed and taxonomy 12. The test launches the
 * main screen, switches its pager to the categories page, taps a category and builds the activity
 * from the intent that tap started. That activity's rows are then tapped: an open article must
 * start the carousel with its path, and a locked one must start nothing and show a dialog with its
 * heading. The two private helpers find a row by its exact text and click the nearest clickable
 * ancestor.
 */
package media.other.scafc.news

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.news.NewsTestSupport.launchMain
import media.other.scafc.news.NewsTestSupport.texts
import media.other.scafc.news.NewsTestSupport.waitFor
import media.other.scafc.ui.taxonomy.TaxonomyContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity

/** J8 (and J4's Categories page): a category of the explore feed opens its taxonomy content; its articles open or show their lock. */
@RunWith(AppTestRunner::class)
class TaxonomyContentTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun categoryOpensItsTaxonomyContent() {
        server.put("api/v2/feed/explore.json", """{"id":1,"name":"explore","field_cc_feed_items":[{"field_cc_title":"Browse",
            "field_cc_taxonomy_term":[{"tid":12,"name":"Interviews"},{"tid":13,"name":"Academy"}]}]}""")
        server.put("api/v2/taxonomy/12.json", """{"id":12,"items":[{"nid":31,"title":"The manager on the derby","path":{"alias":"/news/derby"}},
            {"nid":32,"title":"Captain signs on","path":{"alias":"/news/captain"},
             "field_cc_targeting_result":{"locked":true,"ui_config":{"heading":"Members only","body":{"value":"Sign in to read this."}}}}]}""")
        val main = launchMain()
        // Page 1 of the main pager holds the categories list; the feed's taxonomy terms only show
        // once it is selected.
        main.findViewById<ViewPager>(R.id.pager).currentItem = 1
        waitFor("the categories") { "Interviews" in texts(main) }
        click(main, "Interviews")

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TaxonomyContentActivity::class.java.name, opened.component!!.className)
        val taxonomy = Robolectric.buildActivity(TaxonomyContentActivity::class.java, opened).setup().get()
        waitFor("the taxonomy content") { "Captain signs on" in texts(taxonomy) }
        val shown = texts(taxonomy)
        assertTrue("Interviews" in shown)
        // The taxonomy items are shown in feed order: nid 31 comes before nid 32, so the derby
        // title must sit above the captain title.
        assertTrue(shown.indexOf("The manager on the derby") < shown.indexOf("Captain signs on"))

        // an open article goes to the carousel; a locked one shows its targeting dialog instead
        click(taxonomy, "The manager on the derby")
        val article = shadowOf(taxonomy).nextStartedActivity
        assertEquals(NewsCarouselActivity::class.java.name, article.component!!.className)
        assertEquals("/news/derby", article.getStringExtra("news_path"))
        click(taxonomy, "Captain signs on")
        // The previous started intent was already taken above, so null here means the locked row
        // started no activity at all.
        assertNull(shadowOf(taxonomy).nextStartedActivity)
        assertTrue("Members only" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    /**
     * Text rows often carry the listener on a parent layout, so the walk climbs from the matching
     * TextView until it finds a view with a click listener.
     */
    private fun click(activity: android.app.Activity, text: String) {
        var row: View = textView(activity.window.decorView, text)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * Depth first, the first TextView whose whole text equals the given text wins, even if it is
     * hidden.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
