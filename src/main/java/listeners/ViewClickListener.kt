/*
 * One listener class serves both sign-on forms. kind is fixed at construction, and each callback
 * branches on it and casts the activity to the screen of that kind, so a kind must be paired with
 * its own activity. Sign-up checks every field and marks its error icon before calling the view
 * model. Save copies the form into a new UserDetails and hands it to the view model. Both first
 * show the progress container, which ActivityErrorHandler hides again after a registration error.
 */
package listeners

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import media.other.scafc.ui.singlesignon.RegisterActivity
import media.other.scafc.ui.singlesignon.UserDetailActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.sso.UserDetails
import java.util.Calendar

/**
 * Taps, focus changes and scrolls of the registration and account-details forms, told apart by
 * [kind]: 1 leaving the registration email field reveals the rest of the form; 9 the sign-up
 * button checks the form and registers; 10 and 14 the date-of-birth fields open a date picker;
 * 12 the gender field offers the genders; 13 scrolling a form hides the keyboard; 16 the save
 * button saves the changed details.
 */
class ViewClickListener(private val activity: Activity, val kind: Int) :
    View.OnClickListener, View.OnFocusChangeListener, NestedScrollView.OnScrollChangeListener {

    override fun onClick(view: View) {
        // Kinds with no branch here, such as 1 and 13, ignore taps.
        when (kind) {
            9 -> signUp(activity as RegisterActivity)
            10, 14 -> pickDate()
            12 -> pickGender(activity as UserDetailActivity)
            16 -> save(activity as UserDetailActivity)
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 1 && !hasFocus) {
            (activity as RegisterActivity).animateIn(null)
        }
    }

    /**
     * This runs for any kind without checking it; when no view has focus there is no keyboard
     * window to hide.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val focus = activity.currentFocus ?: return
        val input = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    private fun pickDate() {
        val today = Calendar.getInstance()
        // The picker opens on today's day and month, 18 years back, and the activity itself must
        // implement OnDateSetListener to receive the chosen date.
        DatePickerDialog(
            activity, activity as DatePickerDialog.OnDateSetListener,
            today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun pickGender(screen: UserDetailActivity) {
        val genders = arrayOf("Male", "Female", "Other")
        AlertDialog.Builder(screen)
            .setItems(genders) { _, which ->
                screen.genderField.setText(genders[which])
                screen.updateSaveState()
            }
            .show()
    }

    private fun signUp(screen: RegisterActivity) {
        val email = screen.emailField.text?.toString()?.trim().orEmpty()
        val firstName = screen.firstNameField.text?.toString()?.trim().orEmpty()
        val lastName = screen.lastNameField.text?.toString()?.trim().orEmpty()
        val birthDate = screen.dateOfBirthField.text?.toString()?.trim().orEmpty()
        // Email, names and date are trimmed, but passwords are taken as typed, so leading and
        // trailing spaces count.
        val password = screen.passwordField.text?.toString().orEmpty()
        val confirmation = screen.confirmPasswordField.text?.toString().orEmpty()
        var valid = true
        // Each check runs before "&& valid", so every field's icon is updated even after an
        // earlier field has failed.
        valid = mark(screen.emailErrorIcon, android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) && valid
        valid = mark(screen.firstNameErrorIcon, firstName.isNotEmpty()) && valid
        valid = mark(screen.lastNameErrorIcon, lastName.isNotEmpty()) && valid
        // Only the length is checked, so any ten-character text passes, whatever its format.
        valid = mark(screen.dateOfBirthErrorIcon, birthDate.length == 10) && valid
        valid = mark(screen.passwordErrorIcon, password.length >= 8) && valid
        // An empty confirmation of an empty password still fails.
        valid = mark(screen.confirmPasswordErrorIcon, confirmation == password && password.isNotEmpty()) && valid
        if (!valid) {
            Toast.makeText(screen, "Please check the highlighted fields", Toast.LENGTH_SHORT).show()
            return
        }
        screen.progressContainer.visibility = View.VISIBLE
        // The form shows dd/MM/yyyy; the sign-on takes yyyy-MM-dd.
        val parts = birthDate.split("/")
        // Splitting on "/" reverses day, month and year; text that does not split into exactly
        // three parts is sent unchanged.
        val isoDate = if (parts.size == 3) parts[2] + "-" + parts[1] + "-" + parts[0] else birthDate
        screen.viewModel.register(email, password, firstName, lastName, isoDate)
    }

    private fun mark(errorIcon: View?, ok: Boolean): Boolean {
        errorIcon?.visibility = if (ok) View.GONE else View.VISIBLE
        return ok
    }

    private fun save(screen: UserDetailActivity) {
        // Nothing is sent unless the screen has marked the form as changed.
        if (!screen.dirty) return
        // Only uid comes from the loaded details; every other field is read from the form, so a
        // blank field is sent as an empty string rather than keeping its earlier value.
        val current = screen.userDetails ?: UserDetails()
        val details = UserDetails()
        details.uid = current.uid
        details.forename = screen.firstNameField.text?.toString()?.trim()
        details.middleNames = screen.middleNamesField.text?.toString()?.trim()
        details.surname = screen.lastNameField.text?.toString()?.trim()
        details.mobile = screen.mobileField.text?.toString()?.trim()
        details.landLine = screen.landlineField.text?.toString()?.trim()
        details.addressLineOne = screen.addressLine1Field.text?.toString()?.trim()
        details.addressLineTwo = screen.addressLine2Field.text?.toString()?.trim()
        details.addressTown = screen.townField.text?.toString()?.trim()
        details.addressCity = screen.cityField.text?.toString()?.trim()
        details.addressCountry = screen.countryField.text?.toString()?.trim()
        details.addressPostcode = screen.postcodeField.text?.toString()?.trim()
        // Gender is passed through the view model's normalizeGender instead of being sent as
        // typed.
        details.gender = screen.viewModel.normalizeGender(screen.genderField.text?.toString())
        details.dateOfBirth = screen.dateOfBirthField.text?.toString()?.trim()
        screen.progressContainer.visibility = View.VISIBLE
        screen.viewModel.saveDetails(details)
    }
}
