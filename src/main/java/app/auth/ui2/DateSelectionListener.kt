/*
 * Turns a date picked in the Material date picker into dd/MM/yyyy text in the register form's
 * date-of-birth field, going through a UTC yyyy-MM-dd string first.
 */
package app.auth.ui2

import app.auth.SsoManager
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateSelectionListener(val owner:RegisterFragment):MaterialPickerOnPositiveButtonClickListener<Long>{
   override fun onPositiveButtonClick(selection: Long){
      val fragment = owner
      val presenter = fragment.presenter ?: return
      val localCopy = fragment.getLocale()
      // Fails early if the register flow has not been set up yet
      (presenter.model as SsoManager).ssoRegister
      var formatedDate = ""
      val date = Date(selection)
      val dateFormat = SimpleDateFormat("yyyy-MM-dd", localCopy)
      // Formatting in UTC keeps the calendar day the picker reports whatever the device zone, so
      // selection 0 gives 1970-01-01.
      dateFormat.timeZone = TimeZone.getTimeZone("UTC")
      val apiDate = dateFormat.format(date)

      if (apiDate.isNotEmpty()) {
         try {
            // Both formatters share one zone, so 1970-01-01 becomes 01/01/1970; any exception
            // leaves an empty string in the field.
            val parsedDate = SimpleDateFormat("yyyy-MM-dd", localCopy).parse(apiDate)

            formatedDate = SimpleDateFormat("dd/MM/yyyy", localCopy)
               .format(parsedDate ?: "")
         } catch (e: Exception) {
         }
      }
      (presenter.view as RegisterFragment).binding.dateOfBirthField.setText(formatedDate)
   }
}
