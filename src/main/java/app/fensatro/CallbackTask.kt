package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.lineup_prediction.LineupPredictionData
/* Imports of the library-internal kinds kept in comments below:
import android.os.Bundle
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import app.audio.AudioListenerHolder
import app.build.BuildInfo
import app.media.dispatch.DispatchedMedia
import app.media.timeline.SeekMap
import app.playback.PlaybackEvent
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.login.LoginLogger
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.kaltura.android.exoplayer2.drm.e
*/

/**
 * Same dispatch pattern as DispatchTask. Kind 0 is the app's branch; the other kinds were lambda
 * bodies of library internals (media3 ProgressiveMediaPeriod and event dispatchers, Room
 * multi-instance invalidation, Facebook, Guava cache, Kaltura DRM) that only those libraries ran.
 */
public class CallbackTask(
    public val kind: Int,
    public val target: Any?,
    public val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { val repository = target as LineupPredictionRepository; repository.database.newsDao().insert(payload as LineupPredictionData); return }
            /* Library internals merged into this class (media3 ProgressiveMediaPeriod and event dispatchers, Room multi-instance invalidation, Facebook, Guava cache, Kaltura DRM); the app never calls these kinds and they need classes that aren't served, so they are not built:
            1 -> {
                val media = target as DispatchedMedia
                val seek = payload as SeekMap
                // When ICY headers exist, seek is not stored. It is replaced by an unknown map
                // with duration -9223372036854775807L (Long.MIN_VALUE + 1).
                media.seekMap = if (media.icyHeaders != null) SeekMap.Unknown(-9223372036854775807L) else seek
                // The duration still comes from seek, even when the stored map was replaced.
                media.durationUs = seek.getDurationUs()
                // Live only when no duration was requested (-1) and seek reports
                // -9223372036854775807L. A known 30 s duration is never live.
                media.isLive = media.requestedDurationUs == -1L && seek.getDurationUs() == -9223372036854775807L
                media.dataType = if (media.isLive) 7 else 1
                // Listeners get the seekability of seek, not of the map stored above.
                media.listenerSet.sourceInfoChanged(media.durationUs, seek.isSeekable(), media.isLive)
                // Skipped once isPrepared is set, so later seek maps only update fields and
                // notify.
                if (!media.isPrepared) {
                    media.maybeFinishPrepare()
                }
                return
            }
            2 -> { AudioRendererEventListener.EventDispatcher.j(target as AudioRendererEventListener.EventDispatcher, payload as Exception); return }
            3 -> { DrmSessionEventListener.EventDispatcher.g(target as DrmSessionEventListener.EventDispatcher, payload as DrmSessionEventListener); return }
            4 -> { VideoRendererEventListener.EventDispatcher.d(target as VideoRendererEventListener.EventDispatcher, payload as DecoderCounters); return }
            5 -> { `MultiInstanceInvalidationClient$callback$1`.R(target as MultiInstanceInvalidationClient, payload as Array<String>); return }
            6 -> { CodelessLoggingEventListener.a(target as String, payload as Bundle); return }
            7 -> { LoginLogger.a(target as LoginLogger, payload as Bundle); return }
            8 -> { RemovalListeners.a(target as RemovalListener<Any, Any>, payload as RemovalNotification<Any, Any>); return }
            9 -> {
                val lis = target as AudioListenerHolder
                val sdkInt = BuildInfo.sdkInt
                val player = lis.binding.outer
                player.eventListener.onEvent(payload as PlaybackEvent)
                return
            }
            else -> {
                // The event's a and b fields go to handler.j unchanged.
                val event = target as e.a_2
                val handler = payload as e
                handler.j(event.a, event.b)
                return
            }
            */
            else -> return
        }
    }
}
