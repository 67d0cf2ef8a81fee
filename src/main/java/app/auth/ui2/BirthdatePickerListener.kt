/*
 * Turns the day chosen in a Material date picker into a "yyyy-MM-dd" string and stores it as the
 * birthdate in the presenter's user info. The presenter then rebinds that info with the activity's
 * locale. Nothing happens when the activity has no presenter.
 */
package app.auth.ui2

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import media.other.scafc.ui.singlesignon.UserInfoActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BirthdatePickerListener(val activity: UserInfoActivity) :
    MaterialPickerOnPositiveButtonClickListener<Long> {

    override fun onPositiveButtonClick(selection: Long?) {
        val presenter = activity.presenter
        if (presenter != null) {
            val value: Long = selection!!

            val locale: Locale = activity.getCurrentLocale()
            val date = Date(value)
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            // The picker reports the chosen day as UTC midnight, so formatting in UTC keeps the
            // same calendar day.
            format.timeZone = TimeZone.getTimeZone("UTC")
            val text = format.format(date)

            val userInfo = presenter.userInfo
            if (userInfo != null) {
                userInfo.birthdate = text
            }

            presenter.bindUserInfo(presenter.userInfo, locale)
        }
    }
}
