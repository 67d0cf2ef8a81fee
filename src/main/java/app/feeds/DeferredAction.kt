package app.feeds

import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.paging.RxPagedListBuilder
import androidx.room.QueryInterceptorStatement
import app.player.PlayerFeedActivity
import app.rive.runtime.kotlin.renderers.Renderer
import app.ui2.ViewUtils
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import media.other.scafc.ui.lineupPredictor.LineupPredictionActivity

/**
 * Runnable whose action is picked by kind. target must match the kind, and any unlisted kind is
 * treated as a TaskCompletionSource.
 */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (this.kind) {
            8 -> {
                (target as PlayerFeedActivity).startPlayback()
                return
            }
            7 -> {
                Renderer.a(target as Renderer)
                return
            }
            6 -> {
                QueryInterceptorStatement.c(target as QueryInterceptorStatement)
                return
            }
            5 -> {
                RxPagedListBuilder.PagingObservableOnSubscribe.a(target as RxPagedListBuilder.PagingObservableOnSubscribe<*, *>)
                return
            }
            4 -> {
                ImaServerSideAdInsertionMediaSource.d(target as ImaServerSideAdInsertionMediaSource)
                return
            }
            3 -> {
                ContentLoadingProgressBar.d(target as ContentLoadingProgressBar)
                return
            }
            2 -> {
                (target as U0.h_2.b_2).a()
                return
            }
            1 -> {
                val settings3 = target as LineupPredictionActivity
                Toast.makeText(settings3.applicationContext, "Error", Toast.LENGTH_LONG).show()
                // The toast always shows; the loading view is hidden only when predictionHelper is
                // set.
                if (settings3.predictionHelper != null) {
                    ViewUtils.setVisible(settings3.loadingView, false)
                }
                return
            }
            0 -> {
                (target as PlaybackSession).update()
                return
            }
            else -> {
                Task.Companion.f(target as TaskCompletionSource<*>)
                return
            }
        }
    }
}
