package app.analytics.events

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.StarRating
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Log
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor
import androidx.media3.extractor.ExtractorInput
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.ads.zzgvt
import com.google.android.gms.internal.pal.zzach
import com.kaltura.android.exoplayer2.drm.DrmInitData
import com.kaltura.android.exoplayer2.metadata.Metadata
*/
import com.dalrelia.ccanalitycs.fensatro_analytics.data.CcaEventData
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.squareup.picasso.Picasso
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.SocketException
import java.util.HashMap
import java.util.UUID

/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import listeners.ResultListener
import results.OperationResult
import screens.ScreenController
import app.rx2.I_2
import app.rx2.g_2
import app.rx2.l0
*/
// kind selects which of the callbacks below this instance stands for
class DispatchAdapter(@JvmField val kind: Int) : Consumer<Any>,
    ConsentInformation.OnConsentInfoUpdateFailureListener, Picasso.Listener {

    /**
     * A failed consent-info update is ignored.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
    }

    /**
     * A picture that fails to load is ignored; the view keeps its placeholder.
     */
    override fun onImageLoadFailed(picasso: Picasso, uri: Uri, exception: Exception) {
    }

    fun fromMediaBundle(bundle: Bundle): Any {
        // Only kinds 6, 7 and 8 are mapped explicitly. Every other kind, including 0, reads a
        // TrackSelectionOverride.
        return when (kind) {
            6 -> AudioAttributes.fromBundle(bundle)
            7 -> MediaItem.AdsConfiguration.fromBundle(bundle)
            8 -> PlaybackParameters.fromBundle(bundle)
            else -> TrackSelectionOverride.fromBundle(bundle)
        }
    }

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                // Only one level of E2.e wrapping is removed before the error is classified.
                var th = o as Throwable
                if (th is UndeliverableException) {
                    th = th.cause!!
                }
                // Network and interruption errors are dropped without being logged.
                if (th is IOException || th is SocketException || th is InterruptedException) {
                    // ignored
                } else if (th is NullPointerException || th is IllegalArgumentException) {
                    // passed on to the thread's uncaught exception handler
                    val currentThread = Thread.currentThread()
                    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                    uncaughtExceptionHandler.uncaughtException(currentThread, th)
                    // Returning here skips the warning logs, so these errors reach only the
                    // handler.
                    return
                } else if (th is IllegalStateException) {
                    // passed on to the thread's uncaught exception handler
                    val currentThread2 = Thread.currentThread()
                    val uncaughtExceptionHandler2 = currentThread2.uncaughtExceptionHandler
                    uncaughtExceptionHandler2.uncaughtException(currentThread2, th)
                    return
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                builder.m = initializationData
                // There is no default here, so this field is null when the key is absent. The same
                // holds for builder.u.
                builder.n = bundle.getParcelable<DrmInitData>(Integer.toString(13, 36))
                builder.o = bundle.getLong(Integer.toString(14, 36), defaults.E)
                builder.p = bundle.getInt(Integer.toString(15, 36), defaults.F)
                builder.q = bundle.getInt(Integer.toString(16, 36), defaults.G)
                builder.r = bundle.getFloat(Integer.toString(17, 36), defaults.H)
                builder.s = bundle.getInt(Integer.toString(18, 36), defaults.I)
                builder.t = bundle.getFloat(Integer.toString(19, 36), defaults.J)
                builder.u = bundle.getByteArray(Integer.toString(20, 36))
                builder.v = bundle.getInt(Integer.toString(21, 36), defaults.L)
                // The color bundle sits under key "m" (22). Its four inner fields default to -1 or
                // null, and the whole field is null when the bundle is absent.
                val colorBundle = bundle.getBundle(Integer.toString(22, 36))
                builder.w = if (colorBundle == null) {
                    null
                */
                } else {
                    // The same warning is written under two tags.
                    android.util.Log.w("error", "Undeliverable exception received " + th.message)
                    android.util.Log.w("aaa", "Undeliverable exception received " + th.message)
                    if (th is CompositeException) {
                        // Each inner error is logged with its index. For example, two inner errors
                        // produce "…received n[0] first" and "…received n[1] second".
                        for (i in th.exceptions.indices) {
                            val error = th.exceptions[i]
                            val sb = StringBuilder("Undeliverable exception received n[")
                            sb.append(i)
                            sb.append("] ")
                            sb.append(error.message)
                            android.util.Log.w("aaa", sb.toString())
                        }
                    }
                }
            }
            else -> {
                // For other kinds, a value that is not a Throwable fails this cast with
                // ClassCastException.
                o as Throwable
            }
        }
    }

    /**
     * Keys are field indices written in base 36, so 0 to 9 become "0" to "9", 10 becomes "a", 12
     * becomes "c" and 29 becomes "t". Reading must use the same indices the bundle was written
     * with.
     */
    fun fromBundle(bundle: Bundle): Any {
        // Kind 24 reads a Format; every other kind reads a StarRating.
        return when (kind) {
            24 -> Format.fromBundle(bundle)
            else -> StarRating.fromBundle(bundle)
        }
    }

    companion object {
        @JvmStatic
        fun scaledHash(value: Int, offset: Int, factor: Int): Int {
            // Integer.hashCode returns the int itself, so this is (value + offset) * factor. For
            // example, (7 + 3) * 31 = 310, and overflow wraps silently.
            return (Integer.hashCode(value) + offset) * factor
        }

        @JvmStatic
        fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
            // The multiplication happens before the integer division, and the division truncates
            // toward zero. For example, 7 * 3 / 2 + 1 = 11. An overflowing product wraps before it
            // is divided.
            return value * multiplier / divisor + offset
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun invokeDeclaredMethod(
            className: String,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            receiver: Any?,
            args: Array<Any?>
        ): Any? {
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones. The receiver is null for static methods.
            return Class.forName(className).getDeclaredMethod(methodName, *parameterTypes).invoke(receiver, *args)
        }

        @JvmStatic
        fun randomUuid(expression: String): String {
            // Each call returns a new random (version 4) UUID string.
            return UUID.randomUUID().toString()
        }

        @JvmStatic
        fun appendChar(text: String, character: Char): String {
            return StringBuilder(text).append(character).toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return first + second + third
        }

        @JvmStatic
        fun concatFour(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun builderOf(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
            // The capacity is only the initial size, and the builder grows past it.
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
        }

        @JvmStatic
        fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
            // Color.rgb sets alpha to 255, and each component is expected to be in 0..255. For
            // example, (255, 0, 0) gives 0xFFFF0000.
            map[key] = Color.rgb(red, green, blue)
        }

        @JvmStatic
        fun fillEventData(data: CcaEventData, category: String, label: String, action: String) {
            data.category = category
            data.label = label
            data.action = action
        }

        @JvmStatic
        fun logWarning(prefix: String, message: String, tag: String) {
            Log.w(tag, StringBuilder(prefix).append(message).toString())
        }
    }
}
    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
    override fun createExtractor(
        uri: Uri,
        format: Format,
        list: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        map: Map<String, List<String>>,
        extractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId)
    */
            /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
            24 -> {
                val builder = I_2.a_2()
                // The class loader is set before the first getParcelable call, so Metadata and
                // DrmInitData values are read with t1.c's loader.
                bundle.classLoader = t1.c::class.java.classLoader
                val defaults = I_2.V
                builder.a = bundle.getString(Integer.toString(0, 36)) ?: defaults.c
                builder.b = bundle.getString(Integer.toString(1, 36)) ?: defaults.d
                builder.c = bundle.getString(Integer.toString(2, 36)) ?: defaults.f
                builder.d = bundle.getInt(Integer.toString(3, 36), defaults.g)
                builder.e = bundle.getInt(Integer.toString(4, 36), defaults.i)
                builder.f = bundle.getInt(Integer.toString(5, 36), defaults.j)
                builder.g = bundle.getInt(Integer.toString(6, 36), defaults.o)
                builder.h = bundle.getString(Integer.toString(7, 36)) ?: defaults.x
                builder.i = bundle.getParcelable<Metadata>(Integer.toString(8, 36)) ?: defaults.y
                builder.j = bundle.getString(Integer.toString(9, 36)) ?: defaults.z
                builder.k = bundle.getString(Integer.toString(10, 36)) ?: defaults.A
                builder.l = bundle.getInt(Integer.toString(11, 36), defaults.B)
                // initialization data is stored as numbered byte arrays until the first missing one
                val initializationData = ArrayList<ByteArray>()
                var index = 0
                while (true) {
                    // Keys run "c_0", "c_1", "c_2" and so on. Reading stops at the first missing
                    // index, so entries after a gap are never read, and the list is empty when
                    // "c_0" is absent.
                    val data = bundle.getByteArray(Integer.toString(12, 36) + "_" + Integer.toString(index, 36)) ?: break
                    initializationData.add(data)
                    index++
            */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                builder.x = bundle.getInt(Integer.toString(23, 36), defaults.N)
                builder.y = bundle.getInt(Integer.toString(24, 36), defaults.O)
                builder.z = bundle.getInt(Integer.toString(25, 36), defaults.P)
                builder.A = bundle.getInt(Integer.toString(26, 36), defaults.Q)
                builder.B = bundle.getInt(Integer.toString(27, 36), defaults.R)
                builder.C = bundle.getInt(Integer.toString(28, 36), defaults.S)
                builder.D = bundle.getInt(Integer.toString(29, 36), defaults.T)
                return I_2(builder)
                */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                // The type stored under key "0" is compared with 2 before any other field is read.
                t1.a_2.a(bundle.getInt(Integer.toString(0, 36), -1) == 2)
                // The maximum defaults to 5 when key "1" is missing.
                val maxValue = bundle.getInt(Integer.toString(1, 36), 5)
                val value = bundle.getFloat(Integer.toString(2, 36), -1.0f)
                // The value -1.0f means no value was stored and selects the one-argument form. For
                // example, a bundle holding only "1" = 3 gives l0(3), while "2" = 2.5f added gives
                // l0(3, 2.5f).
                return if (value == -1.0f) l0(maxValue) else l0(maxValue, value)
                */
