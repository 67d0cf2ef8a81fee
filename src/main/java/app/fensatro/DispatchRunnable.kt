package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.poll.PollVote
/* Imports of the library-internal kinds kept in comments below:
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
import java.util.concurrent.ScheduledFuture
*/

// Shared runnable; `kind` selects which deferred call run() performs.
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * kind 0 inserts a vote. The other kinds were lambda bodies of library internals (media3
     * renderer events and ExoPlayer video-size/audio-sink listeners, Room query interceptor,
     * Facebook indexer and bolts tasks) that only those libraries ran.
     */
    override fun run() {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val repository = first as PollRepository
                val vote = second as PollVote
                // The insert runs on whatever thread runs this runnable.
                repository.database.predictionDao().insertPollVote(vote)
            }
            /* Library internals merged into this class (media3 audio events, Room query interceptor, Facebook view indexer, Bolts task, player video/audio listeners); the app never calls these kinds and they need classes that aren't served, so they are not built:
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
            */
            else -> {}
        }
    }
}
