/*
 * Checks that the tv tab lists each section of the video sections feed with its videos and a "View
 * All" row, and that this row opens VideoCategoryActivity limited to its own section. putSections
 * fills the feed, openTvTab shows the tab, and shows() waits for the load before any texts()
 * snapshot is taken.
 */
package media.other.scafc.ui.video

import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.ui.video.VideoScreens.openTvTab
import media.other.scafc.ui.video.VideoScreens.putSections
import media.other.scafc.ui.video.VideoScreens.section
import media.other.scafc.ui.video.VideoScreens.shows
import media.other.scafc.ui.video.VideoScreens.tap
import media.other.scafc.ui.video.VideoScreens.texts
import media.other.scafc.ui.video.VideoScreens.video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J22: the tv tab and a video category, fed by the content server replacement. */
@RunWith(AppTestRunner::class)
class VideoHubTest {
    @get:Rule val server = ContentServerFixture()

    @Test
    fun tvTabListsSectionsAndViewAllOpensTheCategory() {
        putSections(server,
            section("s1", "Highlights", video("e1", "Cup win"), video("e2", "Derby day")),
            section("s2", "Interviews", video("e3", "The manager")))
        val main = openTvTab()
        // Polls until the first video is shown, so the snapshot below is taken after the feed has
        // been bound.
        assertTrue(shows(main, "Cup win"))
        val hub = texts(main.window.decorView)
        assertTrue(hub.containsAll(listOf("Highlights", "View All Highlights", "Derby day")))

        tap(main, "View All Highlights")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoCategoryActivity::class.java.name, intent.component!!.className)
        // The category is passed by section id, not by name.
        assertEquals("s1", intent.getStringExtra("video_category_id"))

        val category = Robolectric.buildActivity(VideoCategoryActivity::class.java, intent).setup().get()
        assertTrue(shows(category, "Derby day"))
        val rows = texts(category.window.decorView)
        assertTrue(rows.containsAll(listOf("Highlights", "Cup win")))
        // A video from another section is left out of the category.
        assertFalse(rows.contains("The manager"))
    }
}
