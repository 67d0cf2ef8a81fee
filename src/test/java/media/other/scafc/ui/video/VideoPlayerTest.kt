/*
 * Follows a video tapped on the tv tab into the player. The feed for the session of e1 answers
 * with status -1 and a session, so the tap starts VideoPlayerCustomActivity with the entry id and
 * session as extras. The player fragment in R.id.container hands both to its playKit. Then two
 * configuration changes check that the same player_container view is moved between parents, rather
 * than rebuilt, when the orientation turns.
 */
package media.other.scafc.ui.video

import android.view.View
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.video.VideoScreens.nextStarted
import media.other.scafc.ui.video.VideoScreens.openTvTab
import media.other.scafc.ui.video.VideoScreens.putSections
import media.other.scafc.ui.video.VideoScreens.putSession
import media.other.scafc.ui.video.VideoScreens.section
import media.other.scafc.ui.video.VideoScreens.shows
import media.other.scafc.ui.video.VideoScreens.tap
import media.other.scafc.ui.video.VideoScreens.video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ui.player.CastConstants

/** J23: a video opened from the tv tab or a category, through the video platform's session answer. */
@RunWith(AppTestRunner::class)
class VideoPlayerTest {
    @get:Rule val server = ContentServerFixture()

    @Test
    fun freeVideoPlaysWithTheIssuedSessionAndTurnsWithTheDevice() {
        putSections(server, section("s1", "Highlights", video("e1", "Cup win")))
        // With this answer the video plays; the session value must come through unchanged as the
        // "k-session" extra.
        putSession(server, "e1", """{"status":-1,"kSession":"ks-e1"}""")
        val main = openTvTab()
        assertTrue(shows(main, "Cup win"))
        tap(main, "Cup win")

        // Waits up to 10 seconds for a start from any of the app's contexts; if nothing starts,
        // null and the !! fail the test.
        val intent = nextStarted()!!
        assertEquals(VideoPlayerCustomActivity::class.java.name, intent.component!!.className)
        assertEquals("e1", intent.getStringExtra("entry_id"))
        assertEquals("ks-e1", intent.getStringExtra("k-session"))

        val controller = Robolectric.buildActivity(VideoPlayerCustomActivity::class.java, intent).setup()
        // The fragment in R.id.container is the player; its playKit shows what it was given to
        // play.
        val player = controller.get().supportFragmentManager.findFragmentById(R.id.container) as CastConstants
        assertEquals("e1", player.playKit.currentEntryId)
        assertEquals("ks-e1", player.playKit.currentKs)

        // turned to landscape the player takes the full screen; back in portrait it sits in its holder
        val frame = player.view!!.findViewById<View>(R.id.player_container)
        // setQualifiers changes the device orientation, and configurationChange delivers it to the
        // activity already running.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // The frame fetched before the change is checked, so the same view must have been moved
        // into player_parent.
        assertEquals(R.id.player_parent, (frame.parent as View).id)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        assertEquals(R.id.player_holder, (frame.parent as View).id)
    }
}
