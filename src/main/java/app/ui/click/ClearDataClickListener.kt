package app.ui.click

import android.content.DialogInterface
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * "Close App" in the testing options' restart prompt: closes every screen of the app, so the
 * changed environments are read on the next start.
 */
class ClearDataClickListener(private val activity: TestingOptionsActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.finishAffinity()
    }
}
