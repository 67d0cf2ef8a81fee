/*
 * Checks two refusals by the video platform, on a VideoCategoryActivity opened straight on section
 * s1. e2's session answer is status 0, and tapping it while signed out starts LoginActivity with
 * arg_only_login set. e1 has no session answer at all, and tapping it only shows the
 * video_unavailable_toast. The check that no activity started relies on nextStarted having already
 * taken the login intent off the queue.
 */
package media.other.scafc.ui.video

import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.singlesignon.LoginActivity
import media.other.scafc.ui.video.VideoScreens.nextStarted
import media.other.scafc.ui.video.VideoScreens.putSections
import media.other.scafc.ui.video.VideoScreens.putSession
import media.other.scafc.ui.video.VideoScreens.section
import media.other.scafc.ui.video.VideoScreens.shows
import media.other.scafc.ui.video.VideoScreens.tap
import media.other.scafc.ui.video.VideoScreens.video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J23, the video platform's refusals: sign-in needed while signed out, or no session at all. (A
 * class of its own: the video session repositories are one per process.)
 */
@RunWith(AppTestRunner::class)
class VideoSessionRefusedTest {
    @get:Rule val server = ContentServerFixture()

    @Test
    fun videoThatNeedsSignInOpensLoginWhileSignedOutAndOneWithoutSessionIsRefused() {
        putSections(server, section("s1", "Highlights", video("e1", "Cup win"), video("e2", "Members only")))
        // Only e2 gets a session answer; the second half of the test relies on e1 having none.
        putSession(server, "e2", """{"status":0}""")
        // The extras name section s1 as the "View All" row would, so both videos are listed.
        val category = Robolectric.buildActivity(VideoCategoryActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), VideoCategoryActivity::class.java)
                .putExtra("video_category_id", "s1").putExtra("video_category_name", "Highlights")).setup().get()
        assertTrue(shows(category, "Members only"))
        tap(category, "Members only")

        val intent = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The login screen is asked to offer sign-in only.
        assertTrue(intent.getBooleanExtra("arg_only_login", false))

        // no answer from the video platform for an entry: a toast, no screen
        tap(category, "Cup win")
        // The session request finishes asynchronously, so the toast is waited for before its text
        // is compared.
        assertTrue(VideoScreens.waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(category.getString(R.string.video_unavailable_toast), ShadowToast.getTextOfLatestToast())
        // The login intent was already taken by nextStarted, so null here means the tap on e1
        // started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
