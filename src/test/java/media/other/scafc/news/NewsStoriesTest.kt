package media.other.scafc.news

import android.content.Intent
import android.os.Looper
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.news.NewsTestSupport.texts
import media.other.scafc.news.NewsTestSupport.waitFor
import media.other.scafc.ui.news.news_stories.NewsStoriesActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J6: a story opened with the path the app sends (news_path), shown, then advanced past its end. */
@RunWith(AppTestRunner::class)
class NewsStoriesTest {
    @get:Rule
    val server = ContentServerFixture()

    @Test
    fun storyShowsThenAdvancesAndCloses() {
        server.put("api/v2/content/path=%2Fnews%2Fkit.json", """{"nid":9,"title":"The new home kit","created":1700000000,
            "path":{"alias":"/news/kit"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsStoriesActivity::class.java).putExtra("news_path", "/news/kit")
        val stories = Robolectric.buildActivity(NewsStoriesActivity::class.java, intent).setup().get()
        waitFor("the story") { "The new home kit" in texts(stories) }
        assertFalse(stories.isFinishing)
        // the story's 12 s progress runs out: the last story moves on by closing the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertTrue(stories.isFinishing)
    }
}
