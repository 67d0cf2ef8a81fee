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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J8 (and J4's Categories page): a category of the explore feed opens its taxonomy content. */
@RunWith(AppTestRunner::class)
class TaxonomyContentTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun categoryOpensItsTaxonomyContent() {
        server.put("api/v2/feed/explore.json", """{"id":1,"name":"explore","field_cc_feed_items":[{"field_cc_title":"Browse",
            "field_cc_taxonomy_term":[{"tid":12,"name":"Interviews"},{"tid":13,"name":"Academy"}]}]}""")
        server.put("api/v2/taxonomy/12.json", """{"id":12,"items":[{"nid":31,"title":"The manager on the derby","path":{"alias":"/news/derby"}},
            {"nid":32,"title":"Captain signs on","path":{"alias":"/news/captain"}}]}""")
        val main = launchMain()
        main.findViewById<ViewPager>(R.id.pager).currentItem = 1
        waitFor("the categories") { "Interviews" in texts(main) }
        var row: View = textView(main.window.decorView, "Interviews")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TaxonomyContentActivity::class.java.name, opened.component!!.className)
        val taxonomy = Robolectric.buildActivity(TaxonomyContentActivity::class.java, opened).setup().get()
        waitFor("the taxonomy content") { "Captain signs on" in texts(taxonomy) }
        val shown = texts(taxonomy)
        assertTrue("Interviews" in shown)
        assertTrue(shown.indexOf("The manager on the derby") < shown.indexOf("Captain signs on"))
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
