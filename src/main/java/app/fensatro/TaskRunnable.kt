package app.fensatro

import android.view.View
import android.widget.LinearLayout
import app.callbacks3.DateRangeQueryBuilder
import kotlin.jvm.internal.Ref
import media.other.swansealib.club_database.ClubDatabase
import othermedia.android.clubcast_lib.fensatro_database.FensatroDatabaseBase
import othermedia.android.fensatro_lib.fensatro_database.entities.matchStatsByPlayer.MatchesByPlayerFeed
import v4.poll.PollItemViewHolder
/* Imports of the library-internal branches kept in comments below:
import android.graphics.SurfaceTexture
import android.view.Surface
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import decoding.DecoderCounters
import java.util.Arrays
import playback.MediaTimeline
import playback.PlayerImpl
import playback.PlayerInternal
import playback.PlaylistTimeline
import playbackutil.Checks
import playbackutil.DeviceInfo
import rendering.RendererEventDispatcher
import spherical.SphericalSurfaceView
*/

/**
 * Each case casts `target` and `arg` to the types it needs, so a `type` paired with the wrong
 * objects throws ClassCastException when run. Types 2, 3 and 6 to 8 were lambda bodies of library
 * internals (Facebook app events and settings, the ExoPlayer playback-info update, renderer
 * events and the spherical surface view) that only those libraries ran.
 */
class TaskRunnable(val type: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val database: ClubDatabase = (target as QuizListRepository).database
                // The delete runs before the insert, so the quiz table ends up holding exactly the
                // rows in `arg`.
                database.playlistDao().deleteAll()
                database.playlistDao().insertAll(arg as List<Nothing>?)
            }
            1 -> {
                (target as ScorePredictionRepository).database.streamDao()
                    .insertAll(arg as List<Nothing>?)
            }
            /* Library internals merged into this class (Facebook app-event queue and settings callbacks; ExoPlayer playback-info update, renderer events, spherical surface view); the app never calls these types and they need classes that aren't served, so they are not built:
            2 -> {
                val token = target as AccessTokenAppIdPair?
                AppEventQueue.a(token, arg as SessionEventsState?)
            }
            3 -> {
                val queueItem = target as FetchedAppSettingsManager.FetchedAppSettingsCallback?
                FetchedAppSettingsManager.c(queueItem, arg as FetchedAppSettings?)
            }
            */
            4 -> {
                val repository = target as DateRangeQueryBuilder
                val dbHandler = repository.data as FensatroDatabaseBase
                dbHandler.matchesByPlayerDao().insert(arg as MatchesByPlayerFeed?)
            }
            5 -> {
                val rowView = target as PollItemViewHolder
                // The ObjectRef's element is read when this runs, so the layout it holds at that
                // moment is the one whose click listener is cleared.
                val item = arg as Ref.ObjectRef<*>
                rowView.actionView.visibility = View.GONE
                (item.element as LinearLayout).setOnClickListener(null)
            }
            /* Library internals merged into this class (Facebook app-event queue and settings callbacks; ExoPlayer playback-info update, renderer events, spherical surface view); the app never calls these types and they need classes that aren't served, so they are not built:
            6 -> {
                val player = target as PlayerImpl
                val update = arg as PlayerInternal.PlaybackInfoUpdate
                // Acks are subtracted first. The update is applied only once no acknowledged
                // operations remain. Until then, the discontinuity and play-when-ready reasons are
                // kept on the player for that later apply.
                player.pendingOperationAcks -= update.operationAcks
                val pendingOperationAcks = player.pendingOperationAcks
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (pendingOperationAcks == 0) {
                    val newTimeline: MediaTimeline = update.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the masking window to
                    // -1 at position 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val list = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        // There is one child timeline per source holder snapshot, matched by
                        // index. A count mismatch fails here instead of pairing timelines with the
                        // wrong holders.
                        Checks.checkState(list.size == player.mediaSourceHolderSnapshots.size)
                        for (i in list.indices) {
                            player.mediaSourceHolderSnapshots[i].timeline = list[i]
                        }
                    }
                    var positionDiscontinuity = true
                    val discontinuityWindowStartPositionUs: Long
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the period and the start
                        // position both equal the current playback state.
                        if (update.playbackInfo.periodId == player.playbackInfo.periodId
                            && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                val playbackInfo = update.playbackInfo
                                val periodId = playbackInfo.periodId
                                val newPositionUs: Long = playbackInfo.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                // The period position becomes a window position by adding the
                                // period's offset in its window. For example, 2_000_000 + 500_000
                                // = 2_500_000 µs.
                                discontinuityWindowStartPositionUs =
                                    newPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityWindowStartPositionUs = update.playbackInfo.discontinuityStartPositionUs
                            }
                        } else {
                            // This is the same sentinel as the no-pending branch below.
                            discontinuityWindowStartPositionUs = -9223372036854775807L
                        }
                    } else {
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared here so it does not carry into the next update.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        false,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        -1
                    )
                }
            }
            7 -> {
                val dispatcher = target as RendererEventDispatcher
                val counters = arg as DecoderCounters
                // Entering and leaving the counters' monitor orders the reads below after writes
                // made under that same lock.
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = DeviceInfo.SDK_INT
                listener.`this$0`.analyticsCollector.onRendererDisabled(counters)
            }
            else -> {
                val sphericalView = target as SphericalSurfaceView
                val oldSurfaceTexture = sphericalView.surfaceTexture
                val oldSurface = sphericalView.surface
                val newSurfaceTexture = arg as SurfaceTexture
                val surface = Surface(newSurfaceTexture)
                sphericalView.surfaceTexture = newSurfaceTexture
                sphericalView.surface = surface
                for (listener in sphericalView.videoSurfaceListeners)
                    listener.onVideoSurfaceCreated(surface)

                // The old texture and surface are released only after listeners have the new
                // surface. On the first call both may be null.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            */
            else -> {}
        }
    }
}
