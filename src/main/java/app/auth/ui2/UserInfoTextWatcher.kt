/*
 * Re-checks the user-info form after every edit by reading the phone, name and email inputs. It
 * compares name with givenName, phone with familyName and email with birthdate in the presenter's
 * user info. If all three match, the submit button is disabled. Otherwise the form container is
 * made fully opaque and given a ScreenClickListener.
 */
package app.auth.ui2

import android.text.Editable
import android.text.TextWatcher
import media.other.scafc.ui.singlesignon.UserInfoActivity
import app.ui.listeners.ScreenClickListener
import app.userinfo.UserInfoPresenter

class UserInfoTextWatcher(val activity: UserInfoActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val presenter = activity.presenter
        if (presenter != null) {
            val phone = activity.binding.phoneInput.text.toString()
            val name = activity.binding.nameInput.text.toString()
            val email = activity.binding.emailInput.text.toString()

            val userInfo = presenter.userInfo
            // Assumes presenter.target is a UserInfoActivity; any other type throws
            // ClassCastException here.
            val target = presenter.target as UserInfoActivity
            if (UserInfoPresenter.isSameText(userInfo?.givenName, name)) {
                val userInfo2 = presenter.userInfo
                if (UserInfoPresenter.isSameText(userInfo2?.familyName, phone)) {
                    val userInfo3 = presenter.userInfo
                    if (UserInfoPresenter.isSameText(userInfo3?.birthdate, email)) {
                        target.disableSubmitButton()
                        return
                    }
                }
            }
            // Reached whenever any of the three checks fails, so the container's click listener is
            // replaced again on every such edit.
            target.binding.formContainer.alpha = 1.0f

            val clickListener = ScreenClickListener(target, 8)
            target.binding.formContainer.setOnClickListener(clickListener)
        }
    }
}
