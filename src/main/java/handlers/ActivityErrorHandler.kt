package handlers

import android.view.View
import android.widget.Toast
import io.reactivex.functions.Consumer
import media.other.scafc.ui.singlesignon.RegisterActivity

/** A registration error ([kind] 3): the waiting state ends and the error is shown. */
class ActivityErrorHandler(private val activity: RegisterActivity, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        activity.progressContainer.visibility = View.GONE
        Toast.makeText(activity, error.message ?: "Registration failed", Toast.LENGTH_SHORT).show()
    }
}
