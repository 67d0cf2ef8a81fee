/*
 * Combines several callback interfaces into one class that, like SwitchCallback, picks its
 * behavior in each override by the kind number given at construction. The two Task continuations
 * ignore kind and hand their input to Firebase helpers. The Bundle creators rebuild media objects
 * from entries whose keys are base-36 digits. invoke, accept and onCompleted pass events on to
 * listeners or static hooks. kind is the only field, so an instance carries no other state between
 * calls.
 */
package app.media2

import android.os.Bundle
import androidx.media3.common.Bundleable
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import app.functions.Function1
import app.rx2.Bundled
import app.rx2.PlayerError
import app.rx2.PlaybackFailure
import app.rx2.PlayerState
import app.playback.PlayerEvent
import app.source.Timeouts
import app.source.TrackCategory
import app.tracks.PlayerTrack
import app.items.ItemSource
import app.sparse.MetadataListener
import app.sparse.MetadataListener.MetadataEvent
import app.mediautil.BundleListUtil
import app.mediautil.ExoLog
import app.mediautil.ProgressSource
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SwitchConsumer(
    private val kind: Int
) : Bundled.Creator, Bundleable.Creator<Bundleable>, Consumer<Any>, FeatureManager.Callback,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, ProgressSource.ProgressListener {
    /**
     * listener and extra are dropped, and only kind is kept.
     */
    constructor(listener: MetadataEvent?, extra: Any?, kind: Int) : this(kind)

    /**
     * SuccessContinuation step: the result must be a ConfigContainer or the cast throws
     * ClassCastException. kind is not read.
     */
    override fun then(result: Any?): Task<Any?> {
        return FirebaseRemoteConfig.c(result as ConfigContainer) as Task<Any?>
    }

    override fun fromBundle(bundle: Bundle): Bundled {
        return when (kind) {
            // kind 2 rebuilds a list of TrackCategory bundles stored under key "0".
            2 -> Timeouts(
                BundleListUtil.fromBundleList(TrackCategory.CREATOR,
                    bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)),
                    ImmutableList.of()).toTypedArray()
            )
            else -> PlayerEvent(
                bundle.getParcelableArrayList<Bundle?>(
                    Integer.toString(1, 36))?.map { PlayerEvent.PlayerMetadata.CREATOR.fromBundle(it as Bundle) as PlayerEvent.PlayerMetadata }.orEmpty().toTypedArray(),
                bundle.getLong(Integer.toString(2, 36), 0L),
                bundle.getLong(Integer.toString(3, 36), -9223372036854775807L),
                bundle.getInt(Integer.toString(4, 36)),
            )
        }
    }

    override fun invoke(listener: Any) {
        when (kind) {
            // kind 18 reports a release timeout to the listener as an error, and kind 19 reports
            // the first rendered frame. Every other kind only casts, which throws
            // ClassCastException for a listener that is not a MetadataListener.
            18 -> (listener as PlayerState.PlayerTimeout).onError(PlaybackFailure(2, 1003,
                PlayerError("Player release timed out.")
            ))
            19 -> (listener as PlayerState.PlayerTimeout).onRenderedFirstFrame()
            20 -> listener as MetadataListener
            else -> listener as MetadataListener
        }
    }

    /**
     * Every kind calls drmKeysLoaded, so the value must be a
     * DrmSessionEventListener.EventDispatcher.
     */
    override fun accept(value: Any) {
        return when (kind) {
            else -> (value as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
        }
    }

    /**
     * Continuation step: the task goes to FcmBroadcastProcessor.c unchanged, and that call's
     * return becomes this step's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return FcmBroadcastProcessor.c(task)
    }

    override fun onCompleted(enabled: Boolean) {
        // Only 12 and 13 are listed; any other kind goes to ActivityLifecycleTracker.c.
        when (kind) {
            12 -> `AppEventsManager$start$1`.c(enabled)
            13 -> `AppEventsManager$start$1`.m(enabled)
            else -> ActivityLifecycleTracker.c(enabled)
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // 7 and 8 pick their own factories; every other kind decodes a CueGroup.
        return when (kind) {
            7 -> MediaItem.SubtitleConfiguration.a(bundle)
            8 -> Timeline.a(bundle)
            else -> CueGroup.a(bundle)
        }
    }

    companion object {
        fun buildSequence(sequence: CharSequence?, sequenceName: String?, fn: Function1<Any?, Unit>?, fnName: String?, prefix: CharSequence?): StringBuilder {
            Intrinsics.f(sequence, sequenceName)
            Intrinsics.f(fn, fnName)
            return StringBuilder().append(prefix)
        }
        fun hashCombine(offset: Int, factor: Int, text: String): Int {
            // Int arithmetic that wraps on overflow. For example, hashCombine(1, 31, "a") gives (1
            // + 97) * 31 = 3038, since "a" hashes to 97.
            return (offset + text.hashCode()) * factor
        }
        fun putRequest(first: Int, second: Int, source: ItemSource?, map: HashMap<Any?, Any?>, key: Int?) {
            // An existing entry under the same key, including a null key, is replaced by the new
            // PlayerTrack.
            map[key] = PlayerTrack(first, second, source)
        }
        fun getListItem(value: zzbl, index: Int, list: List<Any?>, position: Int): Any? {
            zzh.zzh(value.name, index, list)
            // Throws IndexOutOfBoundsException when position is outside the list.
            return list[position]
        }
        fun appendLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.exceptionLabel())
            return builder.toString()
        }
        fun concatWithNumbers(first: Int, second: Int, prefix: String, separator: String?): String {
            // For example, (3, 4, "v", ".") gives "v3.4", and a null separator is appended as
            // "null".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }
        fun logMessage(prefix: String, suffix: String?, tag: String?) {
            // The suffix is appended even when it is null, giving the prefix followed by "null".
            ExoLog.print(tag, StringBuilder(prefix).append(suffix).toString())
        }
    }
}
