package app.bundle

import android.util.Log
import com.google.android.gms.cast.framework.CastStateListener
import io.reactivex.ObservableEmitter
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
