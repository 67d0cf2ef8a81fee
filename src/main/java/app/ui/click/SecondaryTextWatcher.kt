package app.ui.click

import android.text.Editable
import android.text.TextWatcher
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * Keeps the environment config's secondaryUrl equal to what is typed in its field of the testing options;
 * the apply button stores it.
 */
class SecondaryTextWatcher(private val activity: TestingOptionsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.environmentConfig?.secondaryUrl = s?.toString() ?: ""
    }
}
