package app.fensatro

import othermedia.android.clubcast_lib.fensatro_database.entities.clubcast_profile.ClubCastProfileFeed
/* Imports of the library-internal kinds kept in comments below:
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import app.assets.AssetStore
import app.drm.DrmAssetLicenseCallback
import app.drm.DrmManager
import app.log.AppLogger
import app.media.builder.MediaSourceBuilder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.kaltura.android.exoplayer2.drm.e
import com.kaltura.playkit.PKDrmParams
import com.kaltura.playkit.PKMediaSource
import java.io.IOException
*/

/**
 * Runs the branch picked by kind and casts target and payload to the types that branch expects. A
 * mismatched pair fails with ClassCastException when run, not when built. Kinds 1 to 7 and those
 * above 8 were lambda bodies of library internals (Kaltura Kava and offline DRM, androidx browser
 * and fragment strict mode, media3 audio events and source building, Firebase image download)
 * that only those libraries ran.
 */
public class DispatchTask(
    public val kind: Int,
    public val target: Any?,
    public val payload: Any?,
) : Runnable {

    /* Library internals merged into this class (Kaltura Kava and offline DRM, androidx browser and fragment strict mode, media3 audio events and source building, Firebase image download); the app never calls these kinds and they need classes that aren't served, so they are not built:
    /**
     * Builds a kind 2 task with manager as target and assetId as payload.
     */
    public constructor(manager: DrmManager, assetId: String?, listener: AssetStore.Listener) : this(2, manager, assetId)
    */
    override fun run() {
        when (kind) {
            0 -> {
                val repository = target as LineupPredictionRepository
                val playerponits = payload as List<*>
                // The whole list goes to the DAO in one insertAll call.
                repository.database.newsDao().insertAll(playerponits as List<Nothing>)
                return
            }
            /* Library internals merged into this class (Kaltura Kava and offline DRM, androidx browser and fragment strict mode, media3 audio events and source building, Firebase image download); the app never calls these kinds and they need classes that aren't served, so they are not built:
            1 -> {
                // url may be null and is then logged as "null".
                val url = target as String?
                val error = payload as IOException
                AppLogger.log("sendKavaImpression called failed url = $url, error = ${error.message}")
                return
            }
            2 -> {
                val manager = target as DrmManager
                // A null assetId ends the task and does nothing.
                val assetId = payload as String? ?: return
                // If the entry is missing, or either half of the pair is null, the task does
                // nothing.
                val assetLicense = manager.assetLicenses[assetId] as Pair<*, *>?
                if (assetLicense?.first != null && assetLicense.second != null) {
                    if (assetLicense.second is DrmAssetLicenseCallback) {
                        throw NullPointerException()
                    }
                    val mediaSource = assetLicense.first as PKMediaSource
                    // Only the Widevine CENC entry's license URI is used. No drm data, or no such
                    // entry, gives null, and isEmpty treats null as empty.
                    val licenseUri = mediaSource.drmData
                        ?.firstOrNull { it.scheme == PKDrmParams.Scheme.WidevineCENC }
                        ?.licenseUri

                    if (!TextUtils.isEmpty(licenseUri)) {
                        val assetLicenseCallback = assetLicense.second as DrmAssetLicenseCallback
                        throw NullPointerException()
                    } else {
                        DrmManager.logger.error("LicenseUri is empty. assetId: $assetId")
                    }
                }
                return
            }
            3 -> { TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool, payload as Uri); return }
            4 -> { AudioRendererEventListener.EventDispatcher.g(target as AudioRendererEventListener.EventDispatcher, payload as Exception); return }
            5 -> { val t = payload as TaskCompletionSource<Bitmap?>; ImageDownload.c(target as ImageDownload, t); return }
            6 -> { FragmentStrictMode.a(target as String, payload as Violation); return }
            7 -> {
                val pending = target as MediaSourceBuilder.Pending
                pending.waiting = false
                pending.load(payload as Uri)
                return
            }
            */
            8 -> {
                val adapter = target as FensatroProfile
                // If profileDao() returns null, the insert is skipped and no error is raised.
                adapter.database.profileDao()?.insertProfile(payload as ClubCastProfileFeed)
                return
            }
            /* Library internals merged into this class (Kaltura Kava and offline DRM, androidx browser and fragment strict mode, media3 audio events and source building, Firebase image download); the app never calls these kinds and they need classes that aren't served, so they are not built:
            else -> {
                // The event's a and b fields go to handler.o unchanged.
                val event = target as e.a_2
                val action = event.a
                val handler = payload as e
                handler.o(action, event.b)
                return
            }
            */
            else -> return
        }
    }
}
