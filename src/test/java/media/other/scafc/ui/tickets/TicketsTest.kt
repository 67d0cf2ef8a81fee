package media.other.scafc.ui.tickets

import android.content.Intent
import android.view.View
import android.widget.TextView
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.singlesignon.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28: the tickets screen, opened as the More tab's tickets card opens it. */
@RunWith(AppTestRunner::class)
class TicketsTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()

    private fun open() = Robolectric.buildActivity(TicketsActivity::class.java, Intent(context, TicketsActivity::class.java)).setup().get()

    @Test
    fun signedOutOffersLogin() {
        val activity = open()
        assertEquals("Please log in to your account to view match day tickets.", activity.findViewById<TextView>(R.id.tv_empty_description).text.toString())
        activity.findViewById<View>(R.id.btn_log_in).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
