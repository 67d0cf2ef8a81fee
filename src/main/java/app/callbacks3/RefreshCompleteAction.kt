package app.callbacks3

import android.util.Log
import io.reactivex.functions.Action

/**
 * Runs when a metaconfiguration refresh has delivered all its sources.
 */
class RefreshCompleteAction : Action {
    override fun run() {
        Log.d("aaa", "refreshMetaconfigurationFeed complete")
    }
}
