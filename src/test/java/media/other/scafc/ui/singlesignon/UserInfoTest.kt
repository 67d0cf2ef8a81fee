package media.other.scafc.ui.singlesignon

import android.content.Intent
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J27: the account info screen of a signed-in user: the profile from the sign-in, edited and saved. */
@RunWith(AppTestRunner::class)
class UserInfoTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() = Accounts.signIn(server, "\"given_name\":\"Ann\",\"family_name\":\"Bell\",\"birthdate\":\"1990-05-17\",")

    private fun waitFor(condition: () -> Boolean) = Accounts.waitFor(condition)

    /** Opened as the settings screen's account row opens it for a signed-in user. */
    private fun open() = Robolectric.buildActivity(UserInfoActivity::class.java, Intent(context, UserInfoActivity::class.java)).setup().get()
        .also { activity -> waitFor { activity.binding.phoneInput.text.toString().isNotEmpty() } }

    @Test
    fun editFirstNameAndSave() {
        val activity = open()
        // the first name in nameInput, the family name in phoneInput (SsoPresenter.bindUserInfo)
        assertEquals("Ann", activity.binding.nameInput.text.toString())
        assertEquals("Bell", activity.binding.phoneInput.text.toString())
        assertEquals("May 17, 1990", activity.binding.emailInput.text.toString())

        activity.binding.nameInput.setText("Anna")
        activity.binding.formContainer.performClick()
        waitFor { server.stored("users.json")!!.contains("\"Anna\"") }
        assertTrue(server.stored("users.json")!!.contains("\"given_name\": \"Anna\""))

        assertTrue(server.stored("users.json")!!.contains("\"family_name\": \"Bell\""))
        assertTrue(activity.isFinishing)
    }
}
