package consumers

import android.util.Log
import io.reactivex.functions.Consumer

/** Logs an error of the account details' update stream. */
class UpdateErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.d("UserDetailActivity", "update failed: " + error.message)
    }
}
