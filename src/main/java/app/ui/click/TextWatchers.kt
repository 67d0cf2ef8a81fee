package app.ui.click

import android.text.Editable
import android.text.TextWatcher
import app.prefs.PreferenceStore
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/** Keeps what is typed in a testing-options field in the app's preferences under [key]. */
abstract class PreferenceTextWatcher(
    @JvmField val activity: TestingOptionsActivity,
    private val key: String
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        PreferenceStore.putString(activity, key, s?.toString() ?: "")
    }
}

/** The custom content (CMS) URL, read at start as the Custom CMS environment. */
class PrimaryTextWatcher(activity: TestingOptionsActivity) : PreferenceTextWatcher(activity, "CmsCustomEnvironment")

/** The custom club API URL, read at start as the Custom API environment. */
class SecondaryTextWatcher(activity: TestingOptionsActivity) : PreferenceTextWatcher(activity, "ApiCustomEnvironment")

class TertiaryTextWatcher(activity: TestingOptionsActivity) : PreferenceTextWatcher(activity, "TertiaryUrl")

/** The shop cart id the testing options show. */
class CartIdTextWatcher(activity: TestingOptionsActivity) : PreferenceTextWatcher(activity, "cartID")
