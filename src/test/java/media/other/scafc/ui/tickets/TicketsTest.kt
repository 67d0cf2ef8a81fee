/*
 * Tests the tickets list, a ticket's detail and the membership card against a ContentServerFixture
 * that serves tickets/list/scf.json with dates as epoch seconds relative to now. loaded() waits
 * until the spinner is hidden, which marks the end of the load whatever its outcome. texts() then
 * gathers visible text depth-first, so its order is the on-screen order, and the sections and
 * their rows are compared against an expected sequence. qrText() reads an ImageView's bitmap and
 * decodes it with ZXing, so a test can check what the QR code actually encodes.
 */
package media.other.scafc.ui.tickets

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.membership.MembershipDetailActivity
import media.other.scafc.ui.singlesignon.Accounts
import media.other.scafc.ui.singlesignon.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28: the tickets screen, opened as the More tab's tickets card opens it; a ticket; the membership card. */
@RunWith(AppTestRunner::class)
class TicketsTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Seconds, like the JSON's dates; it is computed once per test instance, so every offset in a
     * test shares one base.
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * Opened without waiting, for the signed-out case, where the screen is drawn without a load.
     */
    private fun open() = Robolectric.buildActivity(TicketsActivity::class.java, Intent(context, TicketsActivity::class.java)).setup().get()

    /** The tickets screen once its load has ended (the spinner hidden). */
    private fun loaded(): TicketsActivity {
        val activity = open()
        // Any outcome (tickets shown, link missing, empty) hides pb_tickets, so this wait alone
        // does not tell which one happened.
        Accounts.waitFor { activity.findViewById<View>(R.id.pb_tickets).visibility != View.VISIBLE }
        return activity
    }

    /**
     * Depth-first with children in index order; a hidden ViewGroup drops its whole subtree, and
     * empty TextViews are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun qrText(image: ImageView): String {
        // Expects a BitmapDrawable; any other drawable makes the cast throw and fails the test.
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        // A stride of bitmap.width fills the array row by row with ARGB ints, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // decode throws if no QR code is found in the image, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun signedOutOffersLogin() {
        val activity = open()
        assertEquals("Please log in to your account to view match day tickets.", activity.findViewById<TextView>(R.id.tv_empty_description).text.toString())
        activity.findViewById<View>(R.id.btn_log_in).performClick()
        // The login button starts LoginActivity, which is read from the activity's queue of
        // started intents.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInTicketsInSectionsAndAMatchIsPastEightHoursAfterKickOff() {
        Accounts.signIn(server)
        // At 86400 seconds a day, s1 ran from 30 days ago to 200 days ahead, so it is current,
        // while s0 ended 400 days ago; the 8-hour cutoff is 28800 s, against 28200 s for United
        // and 29400 s for City.
        server.put("tickets/list/scf.json", """{"user_id":"u1",
            "season":[{"ticket_id":"s1","season_ticket_name":"Season 2026","season_ticket_date":${now - 30 * 86400},"season_ticket_end_date":${now + 200 * 86400}},
                      {"ticket_id":"s0","season_ticket_name":"Season 2024","season_ticket_date":${now - 700 * 86400},"season_ticket_end_date":${now - 400 * 86400}}],
            "match":[{"ticket_id":"m1","event_name":"Rovers","event_date":${now + 48 * 3600}},
                     {"ticket_id":"m2","event_name":"United","event_date":${now - 7 * 3600 - 50 * 60}},
                     {"ticket_id":"m3","event_name":"City","event_date":${now - 8 * 3600 - 10 * 60}}]}""")
        val shown = texts(loaded().findViewById(R.id.ll_tickets))
        // Expected order: current season tickets, then upcoming matches by date (United, which
        // kicked off earlier, before Rovers), then Ticket Stubs holding the past season and the
        // past match.
        val names = listOf("Season Tickets", "Season 2026", "Match Tickets", "United", "Rovers", "Ticket Stubs", "Season 2024", "City")
        // United kicked off 7 h 50 min ago: still upcoming; City 8 h 10 min ago: a stub
        assertEquals(names, shown.filter { it in names })
    }

    @Test
    fun openingATicketShowsTheQrCodeOfItsNumber() {
        Accounts.signIn(server)
        server.put("tickets/list/scf.json", """{"user_id":"u1","match":[{"ticket_id":"m1","event_name":"Rovers",
            "event_date":${now + 48 * 3600},"ticket_number":"T-0042"}]}""")
        val list = loaded()
        // Index 1 is the first ticket row, because the section heading comes before the rows.
        val row = list.findViewById<ViewGroup>(R.id.ll_tickets).getChildAt(1)
        row.performClick()
        // Built from the intent the row started, so the detail screen gets that row's extras.
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The QR code encodes ticket_number, not ticket_id.
        assertEquals("T-0042", qrText(detail.findViewById(R.id.logoMap)))
        assertEquals("T-0042", detail.findViewById<TextView>(R.id.listHeader).text.toString())
        // The detail screen sets the window to full brightness.
        assertEquals(1.0f, detail.window.attributes.screenBrightness)
    }

    @Test
    fun noLinkedTicketingAccountShowsTheLinkState() {
        Accounts.signIn(server)
        // no tickets file: the ticketing service answers "link_missing"
        val activity = loaded()
        assertEquals("Please Link your ticketing account to view tickets", activity.findViewById<TextView>(R.id.tv_empty_description).text.toString())
        // Along with the message, the link_ticket control is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.link_ticket).visibility)
    }

    @Test
    fun membershipCardShowsTheMemberNumber() {
        Accounts.signIn(server)
        // Valid from a day before now to a day after, with barcodeHidden false, so both the number
        // and its code are shown.
        server.put("tickets/list/scf.json", """{"user_id":"u1","match":[],"membership":[{"id":"ms1","membershipName":"Jacks Member",
            "barcodeText":"M-1042","barcodeHidden":false,"validFrom":${now - 86400},"validTo":${now + 86400}}]}""")
        // Opened directly rather than from the list; it shows the membership from the tickets file
        // put above.
        val activity = Robolectric.buildActivity(MembershipDetailActivity::class.java, Intent(context, MembershipDetailActivity::class.java)).setup().get()
        val number = activity.findViewById<TextView>(R.id.value_label)
        Accounts.waitFor { number.text.isNotEmpty() }
        assertEquals("M-1042", number.text.toString())
        // The membership QR code encodes barcodeText.
        assertEquals("M-1042", qrText(activity.findViewById(R.id.icon)))
    }
}
