/*
 * Error callback that debug-logs each throwable, printing null when none is given.
 */
package ui.newsfeed

import android.util.Log

internal object ErrorLogger : Function1<Throwable?, Unit> {
    override operator fun invoke(error: Throwable?) {
        Log.d("aaa", "on error $error")
    }

}
