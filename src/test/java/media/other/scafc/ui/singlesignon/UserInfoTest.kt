/*
 * Tests the signed-in account screens against a ContentServerFixture: the @Before signs in with a
 * known first name, family name and birthdate, and each test then reads, edits or clears that
 * profile. Profile loads and saves are asynchronous, so each step polls with waitFor until the
 * screen or the server's stored users.json shows the expected value, and only then asserts. Saves
 * are checked on the server side by looking for the edited field in users.json. The last test goes
 * through SettingsActivity's confirmation dialog and then checks the token store, the shared
 * preferences and the row's label.
 */
package media.other.scafc.ui.singlesignon

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.sso.SsoDatabase
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** J27: the account screens of a signed-in user: the profile from the sign-in, edited and saved; signing out. */
@RunWith(AppTestRunner::class)
class UserInfoTest {
    /**
     * Each test gets its own server files through this rule; users.json is both set up and later
     * inspected through it.
     */
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The birthdate 1990-05-17 given here comes back as "May 17, 1990" on UserInfoActivity and as
     * "17/05/1990" on UserDetailActivity.
     */
    @Before
    fun signedIn() = Accounts.signIn(server, "\"given_name\":\"Ann\",\"family_name\":\"Bell\",\"birthdate\":\"1990-05-17\",")

    /**
     * Every asynchronous step in these tests (profile bound, save stored, activity finishing) goes
     * through this poll; an assert follows each wait, so a timed-out wait still fails the test.
     */
    private fun waitFor(condition: () -> Boolean) = Accounts.waitFor(condition)

    /** Opened as the settings screen's account row opens it for a signed-in user. */
    private fun open() = Robolectric.buildActivity(UserInfoActivity::class.java, Intent(context, UserInfoActivity::class.java)).setup().get()
        .also { activity -> waitFor { activity.binding.phoneInput.text.toString().isNotEmpty() } }

    @Test
    fun editFirstNameAndSave() {
        // open() returns only once phoneInput, which holds the family name, is non-empty, so the
        // asserts below read a bound profile rather than blank fields.
        val activity = open()
        // the first name in nameInput, the family name in phoneInput (SsoPresenter.bindUserInfo)
        assertEquals("Ann", activity.binding.nameInput.text.toString())
        assertEquals("Bell", activity.binding.phoneInput.text.toString())
        // The birthdate field shows the month by name, then the day, then the year.
        assertEquals("May 17, 1990", activity.binding.emailInput.text.toString())

        activity.binding.nameInput.setText("Anna")
        // Tapping formContainer saves; the name edit above is what made it active.
        activity.binding.formContainer.performClick()
        // The loose wait only finds the new name somewhere in the file; the assert after it also
        // checks that it is stored under given_name, with a space after the colon.
        waitFor { server.stored("users.json")!!.contains("\"Anna\"") }
        assertTrue(server.stored("users.json")!!.contains("\"given_name\": \"Anna\""))

        // Editing one field leaves the other stored field as it was.
        assertTrue(server.stored("users.json")!!.contains("\"family_name\": \"Bell\""))
        // the form closes once the update has answered
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** An edit enables saving; undoing it disables saving again. */
    @Test
    fun undoingAnEditDisablesSave() {
        // a stored profile without a birthdate, so every field of the form can match it
        Accounts.putUser(server, "ann@example.com", "secret1", "\"given_name\":\"Ann\",\"family_name\":\"Bell\",")
        val activity = open()
        activity.binding.nameInput.setText("Anna")
        // formContainer's alpha shows the save state: 1.0 when the form differs from the stored
        // profile, 0.5 when it matches, so typing "Ann" back returns it to 0.5.
        assertEquals(1.0f, activity.binding.formContainer.alpha)
        activity.binding.nameInput.setText("Ann")
        assertEquals(0.5f, activity.binding.formContainer.alpha)
    }

    /** The account details screen, as the More tab's user card opens it: fetched, edited, saved, shown again. */
    @Test
    fun detailsScreenSavesTheFirstName() {
        // Waits for both the loaded userDetails and the family name in its field; called twice, so
        // the second screen has to load the profile from the server again.
        fun details() = Robolectric.buildActivity(UserDetailActivity::class.java, Intent(context, UserDetailActivity::class.java)).setup().get()
            .also { activity -> waitFor { activity.userDetails != null && activity.lastNameField.text.toString() == "Bell" } }
        val activity = details()
        assertEquals("Ann", activity.firstNameField.text.toString())
        assertEquals("17/05/1990", activity.dateOfBirthField.text.toString())
        // With nothing edited yet, saving starts disabled.
        assertEquals(0.5f, activity.saveContainer.alpha)

        activity.firstNameField.setText("Anna")
        assertEquals(1.0f, activity.saveContainer.alpha)
        // the date of birth from its picker
        activity.dateOfBirthField.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's month is zero-based: 11 is December, so 2000, 11, 9 shows as "09/12/2000"
        // and is stored as "2000-12-09".
        picker.updateDate(2000, 11, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs any work queued on the main looper by the button click before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("09/12/2000", activity.dateOfBirthField.text.toString())
        activity.saveContainer.performClick()
        waitFor { server.stored("users.json")!!.contains("\"Anna\"") }
        assertTrue(server.stored("users.json")!!.contains("\"given_name\": \"Anna\""))
        assertTrue(server.stored("users.json")!!.contains("\"birthdate\": \"2000-12-09\""))

        // A new activity shows the saved values only if they came back from the server, not from
        // the first screen's state.
        val again = details()
        waitFor { again.firstNameField.text.toString() == "Anna" }
        assertEquals("Anna", again.firstNameField.text.toString())
        assertEquals("09/12/2000", again.dateOfBirthField.text.toString())
    }

    /** Settings, signed in: the account row asks, then signs out. */
    @Test
    fun signOutClearsTheToken() {
        // Signed in by the @Before, so the account row's label reads sign-out.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(context, SettingsActivity::class.java)).setup().get()
        val label = settings.findViewById<TextView>(R.id.settings_subscription_label)
        assertEquals(context.getString(R.string.settings_sign_out), label.text.toString())
        // The row does not sign out at once: it opens an AlertDialog, and only its positive button
        // goes on.
        settings.findViewById<View>(R.id.login_button_container).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(SsoDatabase.getInstance(context).sso_dao().getAuthToken())
        val prefs = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE)
        // After sign-out, both preferences hold the same value "none_1@" rather than being
        // removed.
        assertEquals("none_1@", prefs.getString("logged_in", null))
        assertEquals("none_1@", prefs.getString("user_id", null))
        // The label changes on the same activity instance, without the screen being rebuilt.
        assertEquals(context.getString(R.string.settings_sign_in), label.text.toString())
    }
}
