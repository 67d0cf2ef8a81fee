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
/* Imports of the library-internal branches kept in comments below:
import androidx.lifecycle.DispatchQueue
import androidx.room.QueryInterceptorDatabase
import app.json.JsonException
import app.json.JsonObject2
import app.lists.ListUpdater
import app.player.audio.AudioEventDispatcher
import app.player.decoder.CodecCounters
import app.player.renderer.RendererEventDispatcher
import app.player.util.Platform
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
*/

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
                /* Library internals (Kaltura PlayKit device-capabilities report; its DeviceCapabilities and HttpRequests are not served), kept as written:
                val context = target as Context
                val logger = DeviceCapabilities.log

                // If building the report fails, a JSON with system info and the stack trace is
                // sent instead, and if that fails too, a fixed error string, so an upload is still
                // attempted.
                val reportJson = try {
                    DeviceCapabilities.getReport(context)
                } catch (e: RuntimeException) {
                    logger.error("Failed to get report", e)
                    try {
                        JsonObject2()
                            .put("system", DeviceCapabilities.getSystemInfo())
                            .put("error", Log.getStackTraceString(e))
                            .toString()
                    } catch (e2: JsonException) {
                        "{\"error\": \"Failed to create error object\"}"
                    }
                }

                // Initial capacity guesses the compressed size at half the JSON length, e.g.
                // 10,000 chars start a 5,000-byte buffer; it grows if needed.
                val zippedReport = ByteArrayOutputStream(reportJson.length / 2)
                try {
                    GZIPOutputStream(zippedReport).use { out ->
                        out.write(reportJson.toByteArray())
                        // The gzip trailer is written before the buffer is read below.
                        out.finish()
                    }
                } catch (e3: IOException) {
                    logger.error("Failed to compress report data", e3)
                    // Nothing is sent and no fingerprint is stored when compression fails.
                    return
                }

                // NO_WRAP keeps the Base64 text free of line breaks inside the JSON string.
                val encodedReport =
                    Base64.encodeToString(zippedReport.toByteArray(), Base64.NO_WRAP)

                // Wrap the encoded report in a json object
                val dataJson = JsonObject()
                dataJson.addProperty("data", encodedReport)

                try {
                    val response = HttpRequests.post(
                        true,
                        "https://cdnapisec.kaltura.com/api_v3/index.php?service=stats&action=reportDeviceCapabilities",
                        dataJson.toString().toByteArray(),
                        HashMap<String, String>(1).apply {
                            put("Content-Type", "application/json")
                        })
                    logger.debug("Sent report, response was: " + String(response))
                } catch (e4: IOException) {
                    logger.error("Failed to report device capabilities", e4)
                    // A failed upload returns before the fingerprint is saved, so reportSent stays
                    // unchanged.
                    return
                }

                (data as SharedPreferences).edit()
                    .putString("Build.FINGERPRINT", DeviceCapabilities.fingerprint).apply()
                // The fingerprint and reportSent are recorded only after a successful post; data
                // must be SharedPreferences here.
                DeviceCapabilities.reportSent = true
            }
                */
            }

            1 -> (target as ScorePredictionRepository).database.streamDao()
                .insert(data as ScorePredictionData?)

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
            /* The first commit's library-internal branches 3 to 11 (RecyclerView differ, lifecycle DispatchQueue, media3, Room, Facebook SDK internals), mapped above where their meaning is plain:
            3 -> {
                val items = (target as ListUpdater.Update).source.items
                ListUpdater.applyItems(data as ListUpdater, items)
            }

            4 -> {
                DispatchQueue.a(
                    target as DispatchQueue,
                    data as Runnable
                )
            }

            5 -> {
                Util.b(
                    target as SettableFuture<*>,
                    data as ListenableFuture<*>
                )
            }

            6 -> DrmSessionEventListener.EventDispatcher.d(
                target as DrmSessionEventListener.EventDispatcher,
                data as DrmSessionEventListener
            )

            7 -> {
                DownloadHelper.c(target as DownloadHelper, data as IOException)
            }

            8 -> QueryInterceptorDatabase.n(target as QueryInterceptorDatabase, data as String)

            9 -> InAppPurchaseAutoLogger.b(
                data as InAppPurchaseUtils.BillingClientVersion,
                target as Context
            )

            10 -> with(target as RendererEventDispatcher) {
                synchronized(data as CodecCounters) { }
                val sdkInt = Platform.sdkInt
                listener.player.analytics.onDisabled(data)
            }

            else -> with(target as AudioEventDispatcher) {
                val sdkInt = Platform.sdkInt
                listener.player.analytics.onAudioCodecError(data as Exception)
            }
        }
            */
        }
    }
}
