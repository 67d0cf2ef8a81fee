package media.other.scafc.ui.video

import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import androidx.recyclerview.widget.RecyclerView
import models.SponsorLinkClick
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

/**
 * J22, the rules of the video hub's rows: the live row while a stream is live (the packages row
 * otherwise), at most five videos a section, only videos released and not expired. (A class of its
 * own: the live stream store is one per process.)
 */
@RunWith(AppTestRunner::class)
class VideoHubRowsTest {
    @get:Rule val server = ContentServerFixture()

    @Test
    fun hubShowsTheLiveStreamAndAtMostFiveAvailableVideosASection() {
        server.put("api/v2/streams.json", """[{"isLive":true,"metadata":{"entryId":"live1","broadcastMeta":true,
            "broadcastType":"video","name":"Match live","description":"Kick-off soon"}}]""")
        putSections(server,
            section("s1", "Highlights", video("e0", "Expired", releaseTo = "2021-01-01T00:00:00Z"),
                *(1..6).map { video("e$it", "Clip $it") }.toTypedArray()),
            section("s2", "Archive", video("e9", "Old one", releaseTo = "2021-01-01T00:00:00Z")))
        val main = openTvTab()
        assertTrue(shows(main, "Match live"))
        val hub = texts(main.window.decorView)
        assertTrue(hub.containsAll(listOf("Kick-off soon", "Watch live", "Highlights")))
        assertFalse(hub.contains("Listen live"))
        assertFalse(hub.contains("View packages"))
        assertFalse(hub.contains("Archive"))

        // the first five videos, less the expired one
        val rows = (main.findViewById<RecyclerView>(R.id.recycler).adapter as VideoListAdapter).items
        val carousel = rows.filterIsInstance<SponsorLinkClick.SectionClick>().single()
        assertEquals(listOf("Clip 1", "Clip 2", "Clip 3", "Clip 4"),
            carousel.items.map { (it as SponsorLinkClick.VideoEvent).item.metaData.title })
    }
}
