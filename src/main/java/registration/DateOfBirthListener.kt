package registration

import app.auth.ui2.RegisterFragment
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Puts the date picked in the date-of-birth picker into the registration form, as dd/MM/yyyy
 * (the picker's selection is UTC midnight of the day, in milliseconds).
 */
class DateOfBirthListener(private val fragment: RegisterFragment) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        if (selection == null) return
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
        format.timeZone = TimeZone.getTimeZone("UTC")
        fragment.binding.dateOfBirthField.setText(format.format(Date(selection)))
    }
}
