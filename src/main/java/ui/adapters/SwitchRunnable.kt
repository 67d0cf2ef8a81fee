package ui.adapters

import tasks.TaskHost
import app.media.dispatch.MediaDispatcher
import android.content.Context
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import com.google.android.material.motion.MaterialBackOrchestrator
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity
import playerui.EventSink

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
            1 -> {
                val task = target as TaskHost.Task
                val q = task.`this$0`
                if (q.pending != null) {
                    // Flushes only when something is pending and at least one of the two low flag
                    // bits is set.
                    if ((q.flags and 3) != 0) q.flush()
                }
            }
            2 -> {
                val task = target as MediaDispatcher
                // Nothing is dispatched once the dispatcher is stopped.
                if (!task.stopped) {
                    val listener = task.callbacks
                    listener.onDispatch(task)
                }
            }
            3 -> DashMediaSource.a(target as DashMediaSource)
            4 -> ProfileInstallerInitializer.b(target as Context)
            5 -> MultiInstanceInvalidationClient.a(target as MultiInstanceInvalidationClient)
            6 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            else -> {
                // Every kind outside 0 to 6 treats target as an EventSink.
                val task = target as EventSink
                task.animator.start()
            }
        }
    }
}
