package app.auth.ui2

import android.view.ViewTreeObserver

/**
 * Before the choice dialog is first drawn: notes the new-password group's natural height (the
 * target of its open animation) and collapses the group, which opens when its radio is checked.
 */
class RadioGroupPreDrawListener(private val dialog: PasswordChoiceDialog) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val group = dialog.binding.radioGroup
        group.viewTreeObserver.removeOnPreDrawListener(this)
        dialog.newFieldHeight = group.height
        group.layoutParams.height = 0
        group.requestLayout()
        return true
    }
}
