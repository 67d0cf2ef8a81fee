/*
 * Tests the image gallery, opened at one image of an article's full-media block. The label counts
 * from 1 against the total number of images, and scrolling the list moves it. Without an image URL
 * the activity finishes at once.
 */
package media.other.scafc.news

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.news.NewsTestSupport.waitFor
import media.other.scafc.ui.gallery.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J9: an article's image gallery, opened at one image with the extras GalleryActivity reads. */
@RunWith(AppTestRunner::class)
class GalleryTest {
    @get:Rule
    val server = ContentServerFixture()

    /**
     * Either extra may be null, which lets a test leave the image out.
     */
    private fun open(newsPath: String?, imageUrl: String?): GalleryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryActivity::class.java)
            .putExtra("news_path", newsPath).putExtra("image_url", imageUrl)
        return Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
    }

    @Test
    fun galleryShowsThePositionAndPages() {
        // Three image URIs under the fixture's base URL: img/1.png, img/2.png and img/3.png.
        val images = (1..3).joinToString { """{"uri":"${server.baseUrl}img/$it.png"}""" }
        server.put("api/v2/content/path=%2Fnews%2Fparade.json", """{"nid":4,"title":"Trophy parade","path":{"alias":"/news/parade"},
            "field_content":[{"type":"full_media","field_media":{"field_media_image_1":[$images]}}]}""")
        // Opening at img/2.png makes it image 2 of 3.
        val gallery = open("/news/parade", "${server.baseUrl}img/2.png")
        val label = gallery.findViewById<TextView>(R.id.label)
        waitFor("the gallery") { label.text.toString() == "2 of 3" }

        val list = gallery.findViewById<RecyclerView>(R.id.recycler_view)
        list.smoothScrollToPosition(2)
        // Two seconds of main-looper time let the smooth scroll to index 2 finish before the label
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("3 of 3", label.text.toString())
    }

    @Test
    fun withoutAnImageTheGalleryCloses() {
        // No content is served here. The missing image URL alone makes the activity finish.
        assertTrue(open("/news/parade", null).isFinishing)
    }
}
