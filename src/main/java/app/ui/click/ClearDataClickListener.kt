package app.ui.click

import android.content.DialogInterface
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/** "Close App" after an environment change: every screen of the app is closed. */
class ClearDataClickListener(@JvmField val activity: TestingOptionsActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        activity.finishAffinity()
    }
}
