package media.other.scafc.ui.singlesignon

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.auth.SsoManager
import app.fensatro.PlatformConfig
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
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

/** J27: the account info screen of a signed-in user: the profile from the sign-in, edited and saved. */
@RunWith(AppTestRunner::class)
class UserInfoTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    @Before
    fun signedIn() {
        // A new process builds the SSO singletons with the server's URL.
        SsoManager.instance = null
        PlatformConfig.instance = null
        val hash = MessageDigest.getInstance("SHA-256").digest("s1:secret1".toByteArray()).joinToString("") { "%02x".format(it) }
        server.put("_store/users.json", """{"u1":{"sub":"u1","email":"ann@example.com","given_name":"Ann","family_name":"Bell",
            "birthdate":"1990-05-17","password_salt":"s1","password_hash":"$hash"}}""")
        SsoManager.getInstance(context).ssoLogin.login("ann@example.com", "secret1")
        waitFor { prefs.getString("logged_in", null) == "ok" }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
