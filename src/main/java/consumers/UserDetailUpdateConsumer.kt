package consumers

import android.view.View
import android.widget.Toast
import io.reactivex.functions.Consumer
import media.other.scafc.ui.singlesignon.UserDetailActivity

/** The result of saving the account details: the waiting state ends and the result is shown. */
class UserDetailUpdateConsumer(private val activity: UserDetailActivity) : Consumer<Boolean> {
    override fun accept(saved: Boolean) {
        activity.progressContainer.visibility = View.GONE
        if (saved) {
            activity.userDetails = activity.viewModel.userDetails
            activity.updateSaveState()
        }
        Toast.makeText(activity, if (saved) "Details saved" else "Your details could not be saved", Toast.LENGTH_SHORT).show()
    }
}
