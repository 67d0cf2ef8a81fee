package consumers

import android.util.Log
import io.reactivex.functions.Consumer

/** Logs an error of the account details' state stream. */
class UserDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.d("UserDetailActivity", "user state failed: " + error.message)
    }
}
