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
