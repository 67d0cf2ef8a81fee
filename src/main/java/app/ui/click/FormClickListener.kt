/*
 * Handles several form and control clicks chosen by an integer code, casting target to the class
 * that code expects. Two branches validate input before passing it on: the password dialog
 * forwards a new password to its listener, and the registration fragment builds RegistrationData
 * and starts email registration through SsoManager. The others save the production API
 * environment, reset audio track choices on the player, or log an event and open login-only mode.
 * A mismatched target and code throws ClassCastException.
 */
package app.ui.click

import app.sso.RegistrationData
import app.config.EnvironmentConfig
import app.auth.SsoManager
import android.content.Intent
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.HashSet
import java.util.TimeZone
import media.other.scafc.ui.singlesignon.LoginActivity
import app.auth.ui2.PasswordChoiceDialog
import app.auth.ui2.RegisterFragment
import helpers.Analytics
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity
import app.ui2.TicketsRenderer
import androidx.media3.common.C
import androidx.media3.ui.PlayerControlView
import app.sso.SsoSessionViewModel

class FormClickListener(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as TestingOptionsActivity
                activity.saveApiEnvironment(EnvironmentConfig.EnvironmentType.Production)
            }
            1 -> {
                val dialog = target as PasswordChoiceDialog
                val password1 = dialog.binding.secondInput.getText().toString()
                val password2 = dialog.binding.thirdInput.getText().toString()
                // The length is counted in characters, so "abc" (3) fails and "secret12" (8)
                // passes.
                val isValidPassword = password1.isNotEmpty() && password1.length >= 8
                val doPasswordsMatch = password1.isNotEmpty() && password1 == password2
                // Only one message is shown at a time, and a length failure hides a mismatch
                // message, which appears only once the length passes.
                if (!isValidPassword) {
                    dialog.showErrorDialog(
                        "Password should be at least 8 characters long"
                    )
                } else if (!doPasswordsMatch) {
                    dialog.showErrorDialog("Passwords do not match.")
                }

                // If password is valid, pass it to the listener
                if (isValidPassword && doPasswordsMatch || isValidPassword && doPasswordsMatch) {
                    val password = dialog.binding.secondInput.getText().toString()
                    dialog.listener.onNewPasswordEntered(password)
                }
            }
            2 -> {
                val fragment = target as RegisterFragment
                val email = fragment.binding.emailField.text.toString()
                val firstName = fragment.binding.firstNameField.text.toString()
                val lastName = fragment.binding.lastNameField.text.toString()
                val password = fragment.binding.passwordField.text.toString()
                val confirmPassword = fragment.binding.confirmPasswordField.text.toString()
                val dateOfBirth = fragment.binding.dateOfBirthField.text.toString()
                val presenter = fragment.presenter
                // With no presenter the click does nothing, not even clearing old error markers.
                if (presenter != null) {
                    val locale = fragment.getLocale()
                    val view = presenter.view as RegisterFragment
                    // Every error marker is hidden first so markers left from an earlier attempt
                    // don't stay on screen.
                    view.binding.passwordError.visibility = View.GONE
                    view.binding.confirmPasswordError.visibility = View.GONE
                    view.binding.lastNameError.visibility = View.GONE
                    view.binding.firstNameError.visibility = View.GONE
                    view.binding.emailError.visibility = View.GONE
                    view.binding.dateOfBirthError.visibility = View.GONE

                    // All five checks always run, without stopping at the first failure, so every
                    // bad field is marked at once and showError is called once for each failure.
                    val isEmailValid = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    if (!isEmailValid) {
                        view.binding.emailError.visibility = View.VISIBLE
                        view.showError("Please enter valid email")
                    }
                    val isFirstNameValid = firstName.isNotEmpty()
                    if (!isFirstNameValid) {
                        view.binding.firstNameError.visibility = View.VISIBLE
                        view.showError("Please enter valid first name")
                    }
                    val isLastNameValid = lastName.isNotEmpty()
                    if (!isLastNameValid) {
                        view.binding.lastNameError.visibility = View.VISIBLE
                        view.showError("Please enter valid last name")
                    }
                    val isPasswordValid = password.isNotEmpty() && password.length >= 8
                    if (!isPasswordValid) {
                        view.binding.passwordError.visibility = View.VISIBLE
                        view.showError("Please enter a password at least 8 characters long")
                    }
                    // An empty confirmation fails even when the password is also empty.
                    val doPasswordsMatch = password == confirmPassword && confirmPassword.isNotEmpty()
                    if (!doPasswordsMatch) {
                        view.binding.confirmPasswordError.visibility = View.VISIBLE
                        view.showError("Passwords don't match!")
                    }

                    if (isEmailValid && isFirstNameValid && isLastNameValid && isPasswordValid && doPasswordsMatch) {
                        // Progress is shown before the date is parsed, and the parse-failure path
                        // hides it again.
                        view.binding.progressView.visibility = View.VISIBLE
                        // setFlow is called before registration begins, on the same manager whose
                        // ssoRegister is used.
                        val manager: SsoSessionViewModel = presenter.ssoManager as SsoManager
                        manager.setFlow("email_register")
                        val register = manager.ssoRegister
                        // The date of birth is entered as dd/MM/yyyy and sent as yyyy-MM-dd
                        var formattedDateOfBirth = ""
                        // An empty date skips parsing and sends "". Both formatters use UTC so the
                        // day can't shift: "05/03/1990" becomes "1990-03-05". SimpleDateFormat is
                        // lenient by default, so "31/02/1990" becomes "1990-03-03" instead of
                        // throwing.
                        if (dateOfBirth.length != 0) {
                            try {
                                val parsed: Any? = SimpleDateFormat("dd/MM/yyyy", locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateOfBirth)
                                val format = SimpleDateFormat("yyyy-MM-dd", locale)
                                format.timeZone = TimeZone.getTimeZone("UTC")
                                formattedDateOfBirth = format.format(parsed ?: "")
                            } catch (e: Exception) {
                                view.binding.progressView.visibility = View.GONE
                                view.binding.dateOfBirthError.visibility = View.VISIBLE
                                view.showError("Please enter a valid date of birth")
                                // Returns from onClick, so neither registrationData is set nor
                                // register() called.
                                return
                            }
                        }
                        // The data is stored on the same ssoRegister object whose register() is
                        // called on the next line.
                        register.registrationData = RegistrationData(email, password, firstName, lastName, formattedDateOfBirth)
                        manager.ssoRegister.register()
                    }
                }
            }
            3 -> {
                // The "auto" row of the player's audio-track menu: audio overrides are cleared
                // and audio is enabled again.
                val controlView = target as PlayerControlView
                // Without an attached player the click does nothing.
                val player = controlView.player
                if (player != null) {
                    // TrackSelectionParameters is immutable, so a modified copy is built and
                    // assigned back to the player.
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                        .build()
                }
            }
            else -> {
                val context = (target as TicketsRenderer).context
                // The event is logged before the login screen starts.
                Analytics.getInstance(context).logEvent("Tickets_Action___Log_In")
                val intent = Intent(context, LoginActivity::class.java)
                // true here, unlike the onboarding path in ActivityClickListener, which passes
                // false.
                intent.putExtra("arg_only_login", true);
                context.startActivity(intent)
            }
        }
    }
}
