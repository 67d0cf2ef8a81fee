package consumers

import android.app.Activity
import android.view.View
import android.widget.Toast
import io.reactivex.functions.Consumer
import media.other.scafc.ui.singlesignon.RegisterActivity
import state.LoadState

/**
 * Registration screen updates, told apart by [kind]: 0 the user's state (a signed-in user with
 * loaded data closes the screen with success); 2 the registration status ("registered" or a
 * verification step ends the waiting state with a message; a failure shows it).
 */
class RegisterStateConsumer @JvmOverloads constructor(
    private val activity: RegisterActivity,
    val kind: Int = 0
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            2 -> {
                val status = value?.toString().orEmpty()
                activity.progressContainer.visibility = View.GONE
                if (status.isNotEmpty()) {
                    Toast.makeText(activity, status, Toast.LENGTH_SHORT).show()
                }
                if (status == "registered" || status == "loggedIn") {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> if (value == LoadState.Status.LOADED) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
