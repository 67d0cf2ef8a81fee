/*
 * Exercises the log-in screen against accounts stored on the content server rule. The logIn helper
 * builds LoginActivity, fills in its LoginFragment2 and submits. The test then waits on activity
 * state, dialogs or preferences. Results are checked in preferences, in the SSO database token and
 * in the server's stored files.
 */
package media.other.scafc.ui.singlesignon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.view.View
import app.auth.SsoManager
import app.fensatro.SwaDataRepository
import app.auth.ui2.LoginFragment2
import app.sso.SsoDatabase
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J25: the log-in screen as the app starts it, against the club sign-in of the content server replacement. */
@RunWith(AppTestRunner::class)
class LoginTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    private fun putUser(email: String, password: String) = Accounts.putUser(server, email, password)

    private fun waitFor(condition: () -> Boolean) = Accounts.waitFor(condition)

    /** The log-in page of LoginActivity, started as the settings and More screens start it. */
    private fun logIn(email: String, password: String): LoginFragment2 {
        // setup runs the lifecycle through resume, so the fragment exists before its fields are
        // filled in.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, Intent(context, LoginActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment2>().first()
        fragment.binding.firstInput.setText(email)
        fragment.binding.secondInput.setText(password)
        // Clicking topContainer submits the form.
        fragment.binding.topContainer.performClick()
        return fragment
    }

    /**
     * Returns null unless the latest dialog is still showing, so a dismissed dialog is never read.
     */
    private fun dialogText(): String? = (ShadowDialog.getLatestDialog() as AlertDialog?)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun signInWithStoredAccount() {
        putUser("ann@example.com", "secret1")
        val activity = logIn("ann@example.com", "secret1").requireActivity()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ok", prefs.getString("logged_in", null))
        assertEquals("u1", prefs.getString("user_id", null))
        val token = SsoDatabase.getInstance(context).sso_dao().getAuthToken()!!.accessToken
        // The access token saved on the device must appear, quoted, in the server's token store.
        assertTrue(server.stored("tokens.json")!!.contains("\"$token\""))
    }

    @Test
    fun emptyEmailThenWrongPassword() {
        putUser("ann@example.com", "secret1")
        // an empty e-mail is refused before any request
        logIn("", "secret1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please add a valid email address", dialogText())
        // An empty loginState means no login request was made.
        assertEquals(0, SsoManager.instance!!.ssoLogin.loginState.size())

        logIn("ann@example.com", "wrong")
        // Waiting for this prefix skips the earlier e-mail dialog, which could still be the
        // latest.
        waitFor { dialogText()?.startsWith("Some") == true }
        assertEquals("Some of your details were incorrect. Please check your details and try again.", dialogText())
        assertNull(SsoDatabase.getInstance(context).sso_dao().getAuthToken())
        // logged_in keeps its signed-out value.
        assertEquals("none_1@", prefs.getString("logged_in", null))
    }

    /** The social buttons follow the metaconfiguration's identity providers, as the app start loads them. */
    @Test
    fun socialButtonsAsIdentityProvidersSay() {
        // Only fensatro and facebook are listed, so google stays hidden.
        server.put("api/v2/metaconfiguration/channel=android.json", """{"id":"1","identity_providers":["fensatro","facebook"]}""")
        prefs.edit().putBoolean("onboard", true).commit()
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        // The start loads the metaconfiguration in the background, and LoginActivity reads the
        // providers from the repository's feed.
        waitFor { SwaDataRepository.instance?.feed?.identity_providers != null }
        val activity = Robolectric.buildActivity(LoginActivity::class.java, Intent(context, LoginActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_facebook_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_google_container).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_social_divider).visibility)
    }
}
