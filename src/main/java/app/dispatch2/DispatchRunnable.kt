package app.dispatch2

import media.other.scafc.ui.notifications.NotificationBoardActivity

/**
 * The object passed as any must be the type that the branch for id casts to, or run throws
 * ClassCastException.
 */
class DispatchRunnable(val any: Any, val id: Int) : Runnable {

    override fun run() {
        // The other ids were library callbacks; they do nothing here.
        when (id) {
            0 -> (any as NotificationBoardActivity).run {
                // A null background skips the fade.
                background?.animate()?.alpha(0.5f)?.setDuration(300L)?.start()
            }
            else -> {}
        }
    }
}
