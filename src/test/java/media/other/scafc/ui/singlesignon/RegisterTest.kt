/*
 * Fills in the register page of LoginActivity, picks a date of birth and submits. It then enters
 * the verification code that the server recorded into CodeVerificationActivity. The code is read
 * from the server's verification_codes.json. Sign-in state is checked in the shared preferences
 * and the new account in users.json. A second test covers an e-mail the server already holds.
 */
package media.other.scafc.ui.singlesignon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.auth.ui2.CodeVerificationActivity
import app.auth.ui2.RegisterFragment
import app.binding.RegisterFormBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import media.other.scafc.AppTestRunner
import media.other.scafc.ContentServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/** J26: register on the log-in screen's second page, then the e-mailed code on the verification screen. */
@RunWith(AppTestRunner::class)
class RegisterTest {
    @get:Rule val server = ContentServerFixture()
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("app_shared", Context.MODE_PRIVATE)

    private fun waitFor(condition: () -> Boolean) = Accounts.waitFor(condition)

    /**
     * Returns null unless the latest dialog is showing.
     */
    private fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Returns null while no code is stored for this e-mail.
     */
    private fun code(): String? = server.stored("verification_codes.json")
        ?.let { JsonParser.parseString(it).asJsonObject.getAsJsonObject("bo@example.com")?.get("code")?.asString }

    private fun enter(activity: CodeVerificationActivity, code: String) {
        // Puts one character in each input field, so the code must have at least as many
        // characters as there are fields; otherwise substring throws.
        activity.binding.codeVerification.inputFields.forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The log-in screen's register page, filled in for bo@example.com. */
    private fun registerPage(login: LoginActivity): RegisterFormBinding {
        // Switches the pager to the register page. The idle lets the fragment be created before it
        // is looked up.
        login.findViewById<ViewPager>(2131363652).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val form = login.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().first().binding
        form.emailField.setText("bo@example.com")
        form.firstNameField.setText("Bo")
        form.lastNameField.setText("Lee")
        form.passwordField.setText("password8")
        form.confirmPasswordField.setText("password8")
        return form
    }

    @Test
    fun registerThenVerifyCode() {
        val loginController = Robolectric.buildActivity(LoginActivity::class.java, Intent(context, LoginActivity::class.java)).setup()
        val login = loginController.get()
        val form = registerPage(login)
        // the date of birth from the picker (typed, as its text input mode takes it), on a device in the club's zone
        val zone = TimeZone.getDefault()
        // The default zone is set while the picker turns its selection into a date, so the result
        // reads 17 May. It is restored after submit.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        form.dateOfBirthField.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = login.supportFragmentManager.findFragmentByTag("MaterialDatePicker") as MaterialDatePicker<*>
        val input = picker.requireDialog().findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)
        // Fills the picker's placeholder pattern, so the input follows the locale's order. For
        // example, mm/dd/yyyy becomes 05/17/1990.
        input.editText!!.setText(input.placeholderText.toString().replace(Regex("(?i)mm"), "05")
            .replace(Regex("(?i)dd"), "17").replace(Regex("(?i)yyyy"), "1990"))
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("17/05/1990", form.dateOfBirthField.text.toString())
        // Clicking formContainer submits the register form.
        form.formContainer.performClick()
        TimeZone.setDefault(zone)

        // the code is sent and the verification screen opens
        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(CodeVerificationActivity::class.java.name, started.intent.component!!.className)
        val code = code()!!

        // LoginActivity is paused, as it is while the verification screen covers it.
        loginController.pause()
        val verification = Robolectric.buildActivity(CodeVerificationActivity::class.java, started.intent).setup().get()
        // The wrong code is chosen to differ from the real one.
        val wrong = if (code == "000000") "111111" else "000000"
        enter(verification, wrong)
        waitFor { dialogText() != null }
        assertEquals("Incorrect verification code. If you can't find the email, resend the verification code.", dialogText())
        assertEquals("none_1@", prefs.getString("logged_in", null))

        // The dismiss is needed because dialogText would otherwise still see the error dialog.
        ShadowDialog.getLatestDialog().dismiss()
        enter(verification, code)
        waitFor { verification.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verification).resultCode)
        assertEquals("ok", prefs.getString("logged_in", null))
        assertTrue(server.stored("users.json")!!.contains("\"bo@example.com\""))
        // The birthdate is stored on the server as year-month-day.
        assertTrue(server.stored("users.json")!!.contains("\"birthdate\": \"1990-05-17\""))

        // back on the log-in screen, the register page closes it
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isFinishing)
    }

    /** An e-mail the sign-in already holds: the register page says so and no code is sent. */
    @Test
    fun registerAnExistingAccount() {
        Accounts.putUser(server, "bo@example.com", "password8")
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(context, LoginActivity::class.java)).setup().get()
        registerPage(login).formContainer.performClick()
        waitFor { dialogText() != null }
        assertEquals("Account already exists, please login or reset the password", dialogText())
        // No code is stored and no activity is started for a result.
        assertEquals(null, code())
        assertEquals(null, shadowOf(login).peekNextStartedActivityForResult())
    }
}
