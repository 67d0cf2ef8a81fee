package app.data

import io.reactivex.disposables.CompositeDisposable
import media.other.scafc.ui.singlesignon.UserInfoActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.multipleSupportSso.entities.UserInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Presenter of the account-details form: keeps the user's info being edited and shows it in the
 * form (first name, last name, date of birth in the user's locale).
 */
class SsoPresenter(@JvmField val view: Any?, @JvmField val model: Any?) {
    @JvmField
    val target: Any? = view

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    var userInfo: UserInfo? = null

    fun bindUserInfo(info: UserInfo?, locale: Locale) {
        userInfo = info
        val activity = view as UserInfoActivity
        val binding = activity.binding
        binding.nameInput.setText(info?.givenName)
        binding.phoneInput.setText(info?.familyName)
        val birthdate = info?.birthdate
        var shown = birthdate
        if (birthdate != null) {
            try {
                val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthdate)
                if (parsed != null) {
                    shown = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, locale).format(parsed)
                }
            } catch (e: java.text.ParseException) {
                shown = birthdate
            }
        }
        binding.emailInput.setText(shown)
    }
}
