/*
 * Drives the testing options screen along the user's route: MainActivity after onboarding, then
 * the settings menu item, then a long press on the help row. Each activity is built from the
 * intent that the previous one started. The first test checks how reset and apply write the
 * environment choices into the app_shared preferences and which options they show. It then checks
 * the restart prompt on back and that a simulated new process reads the stored custom URLs into
 * AppConfig. The second test checks that back closes an unchanged screen at once.
 */
package media.other.scafc.content

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.config.AppConfig
import media.other.scafc.AppTestRunner
import media.other.scafc.ClubApplication
import media.other.scafc.ContentServerFixture
import media.other.scafc.MainActivity
import media.other.scafc.R
import media.other.scafc.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * J33: the testing options, opened by a long press on the settings screen's help row, with the app
 * on the content server replacement (Custom environments), so no production address is reached.
 */
@RunWith(AppTestRunner::class)
class TestingOptionsTest {
    @get:Rule val server = ContentServerFixture()

    private val app get() = RuntimeEnvironment.getApplication() as ClubApplication
    private val prefs get() = app.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openTestingOptions(): TestingOptionsActivity {
        // Written synchronously with commit, before MainActivity is built.
        prefs.edit().putBoolean("onboard", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        // clickMenuItem returns whether the item was handled. Robolectric only records started
        // intents, so the settings screen is built by hand from the one MainActivity started.
        assertTrue(shadowOf(main).clickMenuItem(R.id.mnu_settings))
        val settingsActivity = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settingsActivity.findViewById<View>(R.id.settings_row_help).performLongClick()
        val intent = shadowOf(settingsActivity).nextStartedActivity
        // Confirms that the long press started the testing options screen before the test builds
        // it.
        assertEquals(TestingOptionsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TestingOptionsActivity::class.java, intent).setup().get()
    }

    private fun TestingOptionsActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun TestingOptionsActivity.field(id: Int) = findViewById<EditText>(id)

    @Test
    fun resetThenApplyStoresCustomUrlsAndTheRestartedAppUsesThem() {
        val options = openTestingOptions()
        assertTrue(options.shown(R.id.apiCustom) && options.shown(R.id.cmsCustomOption))
        // Before any change, both URL fields show the fixture's base URL, because the app already
        // runs on the Custom environments.
        assertEquals(server.baseUrl, options.field(R.id.primaryUrlInput).text.toString())
        assertEquals(server.baseUrl, options.field(R.id.secondaryUrlInput).text.toString())

        // reset: production, no custom URLs
        options.findViewById<View>(R.id.resetButton).performClick()
        // Reset writes index "0" for both environments and the production options appear; apply
        // below writes "2" and the custom options appear instead.
        assertEquals("0", prefs.getString("ApiEnvironment", null))
        assertEquals("0", prefs.getString("CmsEnvironment", null))
        assertEquals("", prefs.getString("ApiCustomEnvironment", null))
        assertEquals("", options.field(R.id.primaryUrlInput).text.toString())
        assertTrue(options.shown(R.id.apiProductionOption) && options.shown(R.id.cmsProductionOption))
        assertFalse(options.shown(R.id.apiCustom) || options.shown(R.id.cmsCustomOption))

        // apply: the typed URLs become the Custom environments
        options.field(R.id.primaryUrlInput).setText("http://127.0.0.1:8001")
        // Only the second URL ends in a slash, and both are stored exactly as typed.
        options.field(R.id.secondaryUrlInput).setText("http://127.0.0.1:8002/")
        options.findViewById<View>(R.id.applyButton).performClick()
        assertEquals("2", prefs.getString("ApiEnvironment", null))
        assertEquals("2", prefs.getString("CmsEnvironment", null))
        assertEquals("http://127.0.0.1:8001", prefs.getString("ApiCustomEnvironment", null))
        assertEquals("http://127.0.0.1:8002/", prefs.getString("CmsCustomEnvironment", null))
        assertTrue(options.shown(R.id.apiCustom) && options.shown(R.id.cmsCustomOption))
        assertFalse(options.shown(R.id.apiProductionOption))

        // back asks for a restart; "Close App" closes the app
        options.onBackPressed()
        idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertFalse(options.isFinishing)
        // The positive button closes the app, and after idling the activity is finishing.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(options.isFinishing)

        // the next start reads them: the API and the content clients use the custom URLs
        AppTestRunner.newProcess()
        app.onCreate()
        assertEquals("http://127.0.0.1:8001/", AppConfig.INSTANCE.apiUrl)
        assertEquals("http://127.0.0.1:8002/", AppConfig.INSTANCE.baseUrl)
    }

    @Test
    fun anUnchangedScreenClosesOnBack() {
        // Without a reset or apply, back finishes the screen straight away and shows no restart
        // prompt.
        val options = openTestingOptions()
        options.onBackPressed()
        assertTrue(options.isFinishing)
    }
}
