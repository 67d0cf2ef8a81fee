package debug

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import othermedia.android.clubcastbase.ui.testingOptions.TestingOptionsActivity

/**
 * A long press on the settings screen's help row opens the testing options (environment
 * switches); where that screen cannot be opened, [notConfiguredView] shows instead.
 */
class DebugLongClickListener(private val notConfiguredView: View?) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        try {
            view.context.startActivity(Intent(view.context, TestingOptionsActivity::class.java))
        } catch (e: ActivityNotFoundException) {
            notConfiguredView?.visibility = View.VISIBLE
        }
        return true
    }
}
