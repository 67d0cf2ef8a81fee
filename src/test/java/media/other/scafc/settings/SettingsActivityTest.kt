/*
 * Opens settings through the main screen's menu, then checks the version labels, the subscription
 * switch, the feedback mail and the sign-in row. Every step reads results from the shared
 * preferences or from the intents the activity started.
 */
package media.other.scafc.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import media.other.scafc.ui.singlesignon.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J30: settings, reached from the main screen's menu. */
@RunWith(AppTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    /**
     * Marks onboarding done before MainActivity is built, then returns the SettingsActivity that
     * the menu item starts.
     */
    private fun openSettings(): SettingsActivity {
        prefs.edit().putBoolean("onboard", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // clickMenuItem returns false when no item handles the id.
        assertTrue(shadowOf(main).clickMenuItem(R.id.mnu_settings))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun menuOpensSettingsWithVersionSwitchAndFeedbackMail() {
        val settings = openSettings()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        // The rating label holds the versionName from the package manager.
        assertEquals(version, settings.findViewById<TextView>(R.id.settings_rating_label).text.toString())
        assertTrue(settings.findViewById<TextView>(R.id.settings_version_label).text.startsWith("Build: "))

        // the subscription switch stores its state
        val switch = settings.findViewById<SwitchCompat>(R.id.settings_subscription_switch)
        // Each check uses the opposite default for the read, so a key that was never written fails
        // instead of passing.
        switch.performClick()
        assertTrue(prefs.getBoolean("subscription", false))
        switch.performClick()
        assertEquals(false, prefs.getBoolean("subscription", true))

        // feedback (the row held as termsRow): a mail with the version and the device
        settings.findViewById<View>(R.id.settings_row_terms).performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        // The chooser wraps the mail intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The recipient is the first entry of the EXTRA_EMAIL array.
        assertEquals("support@club.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(version))

        // signed out: the sign-in row opens registration for a result
        assertEquals(app.getString(R.string.settings_sign_in),
            settings.findViewById<TextView>(R.id.settings_subscription_label).text.toString())
        settings.findViewById<View>(R.id.login_button_container).performClick()
        val register = shadowOf(settings).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, register.intent.component!!.className)
        // The sign-in row starts registration with request code 1.
        assertEquals(1, register.requestCode)
    }
}
