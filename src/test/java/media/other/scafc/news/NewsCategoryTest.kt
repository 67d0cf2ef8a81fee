/*
 * Follows the news explorer path end to end. The latest feed supplies one category with two
 * articles. Tapping the category opens its article list, and tapping an article opens the carousel
 * over that category's articles. Every hop builds the next activity from the intent the previous
 * one started. Taps are made on the row that owns the tapped label.
 */
package media.other.scafc.news

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.news.NewsArticleFragment
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.news.NewsTestSupport.texts
import media.other.scafc.news.NewsTestSupport.waitFor
import media.other.scafc.ui.news.news_carousel.NewsCarouselActivity
import media.other.scafc.ui.news.news_category.NewsCategoryActivity
import media.other.scafc.ui.news.news_explore.NewsExploreActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J7: the news explorer's categories, a category's articles, and the carousel over that category. */
@RunWith(AppTestRunner::class)
class NewsCategoryTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun explorerCategoryThenArticleThenNextArticle() {
        // One category, "First team", holding two articles in order.
        server.put("api/v2/latest.json", """[{"id":"first-team","category":"First team","items":[
            {"nid":1,"title":"Report: a late winner","path":{"alias":"/news/winner"}},
            {"nid":2,"title":"Injury update","path":{"alias":"/news/injuries"}}]}]""")
        val explore = Robolectric.buildActivity(NewsExploreActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewsExploreActivity::class.java)).setup().get()
        waitFor("the categories") { "First team" in texts(explore) }
        click(explore.window.decorView, "First team")

        val categoryIntent = shadowOf(explore).nextStartedActivity
        assertEquals(NewsCategoryActivity::class.java.name, categoryIntent.component!!.className)
        val category = Robolectric.buildActivity(NewsCategoryActivity::class.java, categoryIntent).setup().get()
        waitFor("the category's articles") { "Injury update" in texts(category) }
        click(category.window.decorView, "Report: a late winner")

        val carouselIntent = shadowOf(category).nextStartedActivity
        val carousel = Robolectric.buildActivity(NewsCarouselActivity::class.java, carouselIntent).setup().get()
        // The carousel spans the category's two articles and starts at index 0, the tapped first
        // article.
        assertEquals(2, carousel.pagerAdapter.count)
        assertEquals(0, carousel.viewPager.currentItem)
        // the article's "next article" panel pages the carousel on
        val first = carousel.supportFragmentManager.fragments.filterIsInstance<NewsArticleFragment>()
            .first { it.requireArguments().getInt("position") == 0 }
        first.contentPanel.performClick()
        // The pager's current item turning 1 shows that the panel paged forward.
        waitFor("the next article") { carousel.viewPager.currentItem == 1 }
    }

    private fun click(root: View, text: String) {
        // Depth first, returns the first TextView whose text equals the label exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // !! fails the test when no view shows the label.
        var row = find(root)!!
        // Climbs from the label to the nearest ancestor with a click listener, so the tap reaches
        // the row's own handler.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }
}
