package ui.adapters

import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity

/**
 * The type of target depends on kind. A mismatched pair throws ClassCastException when run.
 */
class SwitchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as LineupPredictionActivity
                // Fades to half opacity over 300 ms. Nothing happens if fadeView is null.
                host.fadeView?.animate()?.alpha(0.5f)?.setDuration(300L)?.start()
            }
            // Kinds 1 to 6 and the default ran library internals (a task queue flush and a media
            // dispatcher of the player SDK, media3's DashMediaSource, profileinstaller, Room's
            // MultiInstanceInvalidationClient, Material's back orchestrator, the player control
            // view's animator). Those libraries do that work themselves; nothing in the app posts
            // these kinds.
            else -> {}
        }
    }
}
