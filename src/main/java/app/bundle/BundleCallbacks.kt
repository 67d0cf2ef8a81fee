package app.bundle

import android.util.Log
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import androidx.media3.common.Bundleable
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import app.ads.AdsLoader
import app.adstate.AdState
import app.build.ProgressSource
import app.handlers.Handlers
import app.keys.RegistryKey
import app.result.ResultSource
import app.rx2.AdGroup
import app.sparse.MetadataListener
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
*/
import com.google.android.gms.cast.framework.CastStateListener
import io.reactivex.ObservableEmitter
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import com.google.android.gms.internal.measurement.zzjl
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.lang.reflect.Constructor
*/
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Logs the Cast state (type 1, the player's CastStateListener) and holds small static helpers,
 * among them reportError, which fails a feed emitter with a message.
 */
public class BundleCallbacks(
    public val type: Int,
) : CastStateListener {

    override fun onCastStateChanged(state: Int) {
        Log.d("CastState", state.toString())
    }

    public companion object {
        @JvmStatic
        public fun fromEnd(offset: Int, list: ArrayList<*>): Any? {
            // offset 1 returns the last element. An offset of 0, or one above size, throws
            // IndexOutOfBoundsException.
            return list.get(list.size - offset)
        }

        @JvmStatic
        public fun concat(start: String, number: Int, middle: String, end: String): String {
            // For example, concat("a", 3, "b", "c") gives "a3bc".
            return StringBuilder(start).append(number).append(middle).append(end).toString()
        }

        @JvmStatic
        public fun lowercase(locale: Locale, message: String, text: String, targetLocale: Locale, resultMessage: String): String {
            // Only text and targetLocale affect the result. A fixed locale keeps it independent of
            // the device default.
            val lowered = text.lowercase(targetLocale)
            return lowered
        }

        @JvmStatic
        public fun builderOf(first: Int, second: Int, start: String, middle: String, end: String): StringBuilder {
            // builderOf(1, 2, "[", ",", "]") holds "[1,2]" and can still be appended to.
            return StringBuilder(start).append(first).append(middle).append(second).append(end)
        }

        @JvmStatic
        public fun putTwo(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            // If both keys are equal, secondValue wins.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        /**
         * Fails the emitter with a Throwable carrying message (e.g. "feed_error",
         * "not_connected"); a null emitter is ignored.
         */
        @JvmStatic
        public fun reportError(message: String, emitter: ObservableEmitter<*>?) {
            emitter?.onError(Throwable(message))
        }

        @JvmStatic
        public fun appendValues(builder: StringBuilder, first: Int, middle: String, second: Int, end: String) {
            builder.append(first)
            builder.append(middle)
            builder.append(second)
            builder.append(end)
        }

    }
}
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    public constructor(event: MetadataListener.Event) : this(23)

    override fun onCompleted(goal: Boolean) {
        `AppEventsManager$start$1`.e(goal)
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    override fun fromBundle(bundle: Bundle): AdGroup {
        // Keys are indices written in base 36, so 0 to 6 give "0" to "6". Missing keys give 0,
        // false, -1 for the int, and null for arrays.
        val firstLong: Long = bundle.getLong(Integer.toString(0, 36))
        val intValue: Int = bundle.getInt(Integer.toString(1, 36), -1)
        val uris: ArrayList<Uri>? = bundle.getParcelableArrayList(Integer.toString(2, 36))
        val ints: IntArray? = bundle.getIntArray(Integer.toString(3, 36))
        val longs: LongArray? = bundle.getLongArray(Integer.toString(4, 36))
        val secondLong: Long = bundle.getLong(Integer.toString(5, 36))
        val flag: Boolean = bundle.getBoolean(Integer.toString(6, 36))
        // Argument order differs from key order: ints (key "3") come before uris (key "2"). Null
        // arrays become empty ones.
        return AdState.Group(
            firstLong,
            intValue,
            ints ?: IntArray(0),
            uris?.toTypedArray() ?: arrayOf<Uri>(),
            longs ?: LongArray(0),
            secondLong,
            flag
        )
    */
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    override fun fromBundle(bundle: Bundle): Bundleable {
        // 9 gives MediaMetadata and 8 gives Format. Every other type, including 23, gives
        // Timeline.Period.
        when (this.type) {
            9 -> return MediaMetadata.a(bundle)
            8 -> return Format.a(bundle)
            else -> return Timeline.Period.a(bundle)
    */
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        public fun sumWithVarintSize(value: Int, first: Int, second: Int): Int {
            // Adds first and second to zzjl.zzA(value). Int addition wraps on overflow.
            return zzjl.zzA(value) + first + second
        */
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        public fun putDefault(map: HashMap<RegistryKey, Any>, key: RegistryKey) {
            // Each call replaces any existing value for key with a new Handlers.Entry.
            map.put(key, Handlers.Entry())
        */
