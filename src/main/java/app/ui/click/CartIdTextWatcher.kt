package app.ui.click

import android.text.Editable
import android.text.TextWatcher
import app.prefs.PreferenceStore
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * Stores the cart id typed in the testing options under the "cartID" preference.
 */
class CartIdTextWatcher(private val activity: TestingOptionsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        PreferenceStore.putString(activity, "cartID", s?.toString() ?: "")
    }
}
