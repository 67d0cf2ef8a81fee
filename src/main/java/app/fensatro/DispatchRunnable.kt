package app.fensatro

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.room.QueryInterceptorDatabase
import app.audio.AudioListenerHolder
import app.events.PlayerEvent
import app.video.FrameSize
import app.video.VideoListenerHolder
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote
import java.util.concurrent.ScheduledFuture

// Shared runnable; `kind` selects which deferred call run() performs.
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * kind 0 inserts a vote and 5 updates the video size. 6 and above report an audio sink error.
     * 1 to 4 hand both values to a library callback.
     */
    override fun run() {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val repository = first as PollRepository
                val vote = second as PollVote
                // The insert runs on whatever thread runs this runnable.
                repository.database.pollDao().insertVote(vote)
            }
            1 -> AudioRendererEventListener.EventDispatcher.d(
                first as AudioRendererEventListener.EventDispatcher,
                second as DecoderCounters
            )
            2 -> QueryInterceptorDatabase.e(first as QueryInterceptorDatabase, second as String)
            3 -> ViewIndexer.a(first as String, second as ViewIndexer)
            4 -> {
                val source = second as TaskCompletionSource<*>
                Task.Companion.b(first as ScheduledFuture<*>, source)
            }
            5 -> {
                val holder = first as VideoListenerHolder
                val player = holder.listener.`this$0`
                val size = second as FrameSize
                // The size is stored before event 25 is sent, so listeners reading videoSize see
                // the new value.
                player.videoSize = size
                val event = PlayerEvent(size, 11)
                player.listeners.sendEvent(25, event)
            }
            else -> {
                val holder = first as AudioListenerHolder
                val listener = holder.listener
                val error = second as Exception
                // The exception goes to the player's analytics collector as an audio sink error.
                listener.`this$0`.analyticsCollector.onAudioSinkError(error)
            }
        }
    }
}
