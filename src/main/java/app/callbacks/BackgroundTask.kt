package app.callbacks

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.offline.DownloadHelper
import app.fensatro.ScorePredictionRepository
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.io.IOException
import media.other.scafc.ui.matchStatsByPlayer.MatchStatsPlayerSelectorActivity
import othermedia.android.clubcast_lib.fensatro_database.entities.score_prediction.ScorePredictionData

/**
 * One Runnable for many jobs: kind picks the branch, which casts target and data to the types it
 * needs; a mismatched pair throws ClassCastException when run.
 */
class BackgroundTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : Runnable {

    /**
     * Fixes kind 9, with the context as target and the version as data; branch 9 casts both as
     * non-null, so a null argument fails when run.
     */
    constructor(
        version: Any?,
        context: Context?
    ) : this(
        kind = 9,
        target = context,
        data = version
    )

    /** Kind 2: the player list of MatchStatsPlayerSelectorActivity, applied on its handler's thread. */
    constructor(
        activity: MatchStatsPlayerSelectorActivity,
        players: ArrayList<*>?
    ) : this(
        kind = 2,
        target = activity,
        data = players
    )

    override fun run() {


        when (kind) {
            // Kaltura PlayKit's device-capabilities report upload (player SDK internals; the PlayKit
            // stand-in reports nothing).
            0 -> {
                target as Context
            }

            1 -> (target as ScorePredictionRepository).database.scorePredictionDao()
                .save(data as ScorePredictionData?)

            2 -> {
                val activity = target as MatchStatsPlayerSelectorActivity
                val players = data as ArrayList<*>
                // Without an adapter the new list is dropped; otherwise the items are replaced in
                // place before the refresh.
                activity.playerAdapter?.let {
                    it.items.apply {
                        clear()
                        addAll(players)
                    }
                    it.notifyDataSetChanged()
                }
            }

            // RecyclerView list differ's latch (library internals): nothing to apply.
            3 -> {
            }

            // androidx.lifecycle DispatchQueue's enqueue (library internals): the runnable just runs.
            4 -> {
                (data as Runnable).run()
            }

            // media3 Util's future chaining: the settable future follows the given one.
            5 -> {
                (target as SettableFuture<Any?>).setFuture(
                    data as ListenableFuture<Any?>
                )
            }

            // media3 DRM event dispatch (library internals): no app listener to tell.
            6 -> {
                target as DrmSessionEventListener.EventDispatcher
                data as DrmSessionEventListener
            }

            // media3 DownloadHelper's preparation error (library internals): nothing to report.
            7 -> {
                target as DownloadHelper
                data as IOException
            }

            // Room QueryInterceptorDatabase's query callback (library internals): nothing to log.
            8 -> {
                data as String
            }

            // Facebook in-app purchase auto-logging (SDK internals; billing is not served): nothing to log.
            9 -> {
                target as Context
            }

            // media3 renderer events: the video renderer was disabled.
            10 -> with(target as VideoRendererEventListener.EventDispatcher) {
                disabled(data as DecoderCounters)
            }

            // media3 renderer events: an audio codec error.
            else -> with(target as AudioRendererEventListener.EventDispatcher) {
                audioCodecError(data as Exception)
            }
        }
    }
}
