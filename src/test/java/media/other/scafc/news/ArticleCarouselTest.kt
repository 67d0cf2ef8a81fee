/*
 * Tests the article carousel. One test opens it from a tap on the latest tab's timeline and checks
 * the article's title, its HTML body in a WebView and the share intent. The other opens it
 * directly with a news_path extra. The content is fetched from a path built from the article's
 * URL-encoded path alias, so the timeline entry and the content feed are linked only by that
 * alias.
 */
package media.other.scafc.news

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.news.NewsTestSupport.launchMain
import media.other.scafc.news.NewsTestSupport.texts
import media.other.scafc.news.NewsTestSupport.waitFor
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J5: an article opened from the latest tab's timeline, in the article carousel. */
@RunWith(AppTestRunner::class)
class ArticleCarouselTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun timelineTapOpensTheArticleWithItsBodyAndShareLink() {
        // The timeline entry points at alias /news/cup-draw. The carousel fetches it as
        // content/path=%2Fnews%2Fcup-draw, the alias URL-encoded.
        server.put("api/v2/timeline.json", """[{"uuid":"u1","type":"article","field_cc_content_reference":{"nid":7,
            "type":"article","title":"Cup draw made","field_promote_on_app":false,"path":{"alias":"/news/cup-draw"}}}]""")
        server.put("api/v2/content/path=%2Fnews%2Fcup-draw.json", """{"nid":7,"title":"Cup draw made","created":1700000000,
            "path":{"alias":"/news/cup-draw"},"field_content":[{"type":"textarea",
            "field_main_text":{"format":"basic_html","value":"<p>We face the holders at home.</p>"}}]}""")
        val main = launchMain()
        val list = main.findViewById<RecyclerView>(R.id.list)
        waitFor("the timeline") { (list.adapter?.itemCount ?: 0) > 0 }
        // Tapping the first timeline card starts the carousel activity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NewsCarouselActivity::class.java.name, opened.component!!.className)
        val carousel = Robolectric.buildActivity(NewsCarouselActivity::class.java, opened).setup().get()
        // Both the title and the WebView's loaded data are needed before the body can be checked.
        waitFor("the article") { "Cup draw made" in texts(carousel) && bodyOf(carousel) != null }
        assertTrue(bodyOf(carousel)!!.contains("We face the holders at home."))

        assertTrue("Share" in texts(carousel))
        shadowOf(carousel).clickMenuItem(R.id.action_share)
        val chooser = shadowOf(carousel).nextStartedActivity
        // The share action starts a chooser, which wraps the real ACTION_SEND intent in
        // EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the end of the shared text is checked: it must end in the article's alias.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/news/cup-draw"))
    }

    /** An article whose hero image has no media image still opens. */
    @Test
    fun articleWithAHeroWithoutItsImageOpens() {
        // field_hero refers to image id 3 with no media image attached.
        server.put("api/v2/content/path=%2Fnews%2Fkit.json", """{"nid":8,"title":"Kit launch","created":1700000000,
            "path":{"alias":"/news/kit"},"field_hero":{"field_hero_image":{"id":3}}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsCarouselActivity::class.java).putExtra("news_path", "/news/kit")
        val carousel = Robolectric.buildActivity(NewsCarouselActivity::class.java, intent).setup().get()
        waitFor("the article") { "Kit launch" in texts(carousel) }
    }

    private fun bodyOf(activity: NewsCarouselActivity): String? {
        // Returns null until the details layout exists, which lets waitFor keep polling.
        val details = activity.findViewById<android.view.ViewGroup>(R.id.details_layout) ?: return null
        // Looks only at the details layout's direct child WebViews and returns the data of the
        // first one that has been loaded with a base URL.
        return (0 until details.childCount).map { details.getChildAt(it) }.filterIsInstance<WebView>()
            .firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }
}
