package app.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.media3.common.util.ParsableByteArray as ByteReader
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import cache.CacheKey
import cache.CacheWriter
import cache.FileCache
import comparisons.SelectorComparator
import flow.ValueCollector
import functions.Selector
import java.io.File
*/
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
/* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
import parsing.ByteReader
import serialization.Descriptor
import serialization.NameCache
import text.ParseErrors
import text.Radix

class AppUtils(val startMode: Int) : FileCache {
*/

class AppUtils(val startMode: Int) {

    override fun toString(): String {
        // Only start mode 5 gets a custom label; every other mode uses the default object string.
        return when (startMode) {
            5 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var cachedLabel: String? = null

        @JvmField
        var cachedTimestamp: Long = 0L

        @JvmStatic
        fun <T> requireAll(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
            // At least one selector is required; an empty call throws IllegalArgumentException.
            if (selectors.size <= 0) {
                throw IllegalArgumentException("Failed requirement.")
            }
            return compareBy(*selectors)
        }

        @JvmStatic
        fun compareNullable(d1: Comparable<*>?, d2: Comparable<*>?): Int {
            // Identical references, including two nulls, compare equal; a single null sorts before
            // any value.
            if (d1 === d2) return 0
            if (d1 == null) return -1
            if (d2 == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (d1 as Comparable<Any>).compareTo(d2)
        }

        @JvmStatic
        fun epochDoubleToDateTime(epochSeconds: Double?): LocalDateTime? =
            if (epochSeconds == null) {
                null
            } else {
                // Any conversion failure is logged and yields null.
                try {
                    // toLong truncates toward zero, so 1.9 seconds becomes 1 and -1.9 becomes -1.
                    epochSecondsToLocal(epochSeconds.toLong())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }

        /**
         * Converts epoch seconds to a LocalDateTime in the system default time zone.
         */
        @JvmStatic
        fun epochSecondsToLocal(epochSeconds: Long?): LocalDateTime? =
            if (epochSeconds == null) {
                null
            } else
                Instant.ofEpochSecond(epochSeconds)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()

        /**
         * Converts epoch seconds to a LocalDateTime in UTC.
         */
        @JvmStatic
        fun epochSecondsToUtc(epochSeconds: Long?): LocalDateTime? =
            if (epochSeconds == null) {
                null
            } else
                Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.of("UTC")).toLocalDateTime()

        @JvmStatic
        fun formatTimeRemaining(timestamp: Long?): String =
            if (timestamp == null) {
                ""
            } else {
                // The timestamp is in epoch seconds and is scaled to milliseconds for comparison.
                val deadlineMillis = timestamp * 1000L
                val now = LocalDateTime.now()
                val nowMillis = now
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli()

                // A deadline already passed in local time gives "Poll Ended" before any difference
                // is computed.
                if (now.isAfter(
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(deadlineMillis),
                            ZoneId.systemDefault()
                        )
                    )
                ) {
                    "Poll Ended"
                } else {
                    val diffSeconds = (deadlineMillis - nowMillis) / 1000
                    // Bounds are inclusive: 60 s gives "60 Secs remaining", 90 s "1 Min
                    // remaining", 3600 s "60 Mins remaining" and 90000 s "1 Day remaining".
                    when {
                        diffSeconds <= 60L -> "$diffSeconds Secs remaining"
                        diffSeconds <= 60L * 60L -> {
                            val mins = (diffSeconds / 60L).toInt()
                            "$mins${if (mins == 1) " Min remaining" else " Mins remaining"}"
                        }
                        diffSeconds <= 60L * 60L * 24L -> {
                            val hours = (diffSeconds / 3600L).toInt()
                            "$hours${if (hours == 1) " Hour remaining" else " Hours remaining"}"
                        }
                        else -> {
                            val days = (diffSeconds / (3600L * 24L)).toInt()
                            "$days${if (days == 1) " Day remaining" else " Days remaining"}"
                        }
                    }
                }
            }

        @JvmStatic
        fun formatTimeAgo(date: LocalDateTime?): String =
            if (date == null) {
                ""
            } else {
                val now = LocalDateTime.now()
                // The stored date is read as UTC and shifted to the device zone before comparing
                // with the local now.
                val timeStamp = date.toInstant(ZoneOffset.UTC)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()

                // Compute difference in seconds
                val diffSeconds = ChronoUnit.SECONDS.between(now, timeStamp)

                // Same inclusive bands as formatTimeRemaining with a trailing space instead of
                // "remaining"; diffSeconds runs from now to the timestamp.
                when {
                    diffSeconds <= 60L -> "$diffSeconds Secs "

                    diffSeconds <= 60L * 60L -> {
                        val mins = (diffSeconds / 60L).toInt()
                        "$mins${if (mins == 1) " Min " else " Mins "}"
                    }

                    diffSeconds <= 60L * 60L * 24L -> {
                        val hours = (diffSeconds / 3600L).toInt()
                        "$hours${if (hours == 1) " Hour " else " Hours "}"
                    }

                    else -> {
                        val days = (diffSeconds / (3600L * 24L)).toInt()
                        "$days${if (days == 1) " Day " else " Days "}"
                    }
                }
            }

        @JvmStatic
        fun pulseView(imageView: ImageView?, durationMs: Int) {
            // A null view does nothing.
            imageView?.let { view ->
                // Properties to animate
                val scaleXProp = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
                val scaleYProp = PropertyValuesHolder.ofFloat("scaleY", 1.2f)

                // Scales to 1.2 and back without end, so one full grow-and-shrink takes twice
                // durationMs.
                val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXProp, scaleYProp).apply {
                    duration = durationMs.toLong()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    // Starting cancels an earlier pulse of the same view, so a rebound row runs one.
                    setAutoCancel(true)
                }
                scaleAnimator.start()

            }
        }

        // Reads a 33-bit clock value from the packet at the given position;
        // returns -9223372036854775807 when none is present.
        @JvmStatic
        fun readTimestamp(reader: ByteReader, position: Int, expectedId: Int): Long {

            reader.setPosition(position)

            // Five bytes are needed: four for the header int and one for the byte read during the
            // look-ahead.
            if (reader.bytesLeft() < 5) {
                return -9223372036854775807L
            }

            val au_header = reader.readInt()

            // bad header marker
            if ((au_header and 0x800000) != 0) {
                return -9223372036854775807L
            }

            // wrong espid...
            val espid = (au_header and 0x1fff00) shr 8
            // Bits 8 to 20 of the header hold the id; header 0x00012300 gives 0x123.
            if (espid != expectedId) {
                return -9223372036854775807L
            }

            // look  ahead to see if we have timestamps
            if ((au_header and 0x20) == 0 || reader.readUnsignedByte() < 7 || reader.bytesLeft() < 7 || (reader.readUnsignedByte() and 16) != 16) {
                return -9223372036854775807L
            }
            // Reaching here means flag 0x20 is set, the next byte is at least 7, seven bytes
            // remain and the following byte has bit 16 set; the checks short-circuit, so a byte is
            // consumed only if the earlier checks passed.
            val data = ByteArray(6)
            reader.readBytes(data, 0, 6)

            // Builds 33 bits from all of data[0]..data[3] plus the top bit of data[4]; bytes 00 00
            // 00 01 80 give (1 shl 1) or 1 = 3.
            val value = (((data[0].toLong() and 255L) shl 25)
                    or ((data[1].toLong() and 255L) shl 17)
                    or ((data[2].toLong() and 255L) shl 9)
                    or ((data[3].toLong() and 255L) shl 1)
                    or ((data[4].toLong() and 255L) shr 7))


            return value

        }

        @JvmStatic
        fun parseUnsignedInt(input: String): UInt? {
            val length = input.length
            if (length == 0) return null

            var result: UInt = 0u
            val firstChar = input[0]
            var index: Int
            // A leading character below '0' is accepted only when it is '+' followed by at least
            // one digit; "-1" and "+" give null.
            if (firstChar < '0') {
                index = 1
                if (length == 1 || firstChar != '+') return null
            } else {
                index = 0
            }

            // beyond this value a multiplication by the radix may overflow
            var limit: UInt = 119304647u

            while (index < length) {
                val digit = Character.digit(input[index].code, 10)
                if (digit < 0) return null
                if (result > limit) {
                    // The limit is raised only once, to UInt.MAX_VALUE / 10; exceeding that too
                    // means the next multiply would overflow, so the result is null.
                    if (limit != 119304647u) return null
                    limit = UInt.MAX_VALUE / 10u
                    if (result > limit) return null
                }

                val previous = result * 10u
                result = digit.toUInt() + previous
                // Catches wrap-around on the last digit: "4294967295" parses, but "4294967296"
                // wraps below the previous value and gives null.
                if (result < previous) return null

                index++
            }

            return result
        }

        @JvmStatic
        fun parseUnsignedLong(input: String): ULong {
            val length = input.length
            // Same rules as parseUnsignedInt over the ULong range; invalid or overflowing input
            // goes to ParseErrors.invalidNumber instead of returning null.
            val parsed: ULong? = run {
                if (length == 0) return@run null
                var index = 0
                val firstChar = input[0]
                if (firstChar < '0') {
                    index = 1
                    if (length == 1 || firstChar != '+') return@run null
                }
                val radixDiv: ULong = 10u
                var result: ULong = 0u
                // beyond this value a multiplication by the radix may overflow
                var limit: ULong = 512409557603043100uL
                while (index < length) {
                    val digit = Character.digit(input[index].code, 10)
                    if (digit < 0) return@run null
                    if (result > limit) {
                        if (limit != 512409557603043100uL) return@run null
                        limit = ULong.MAX_VALUE / radixDiv
                        if (result > limit) return@run null
                    }
                    val previous = result * radixDiv
                    // digit is never negative here, so widening through UInt keeps its value.
                    result = digit.toUInt().toULong() + previous
                    if (result < previous) return@run null
                    index++
                }
                result
            }

            return parsed ?: throw NumberFormatException("Invalid number format: '$input'")
        }

        // Runs the action and keeps the original cause as a suppressed exception.
        @JvmStatic
        suspend fun invokeSafely(
            collector: ValueCollector<*>,
            action: suspend (ValueCollector<*>, Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(collector, cause)
            } catch (e: Throwable) {
                // The cause is never added to itself, which addSuppressed would reject with
                // IllegalArgumentException.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }
    }
}
        /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
        fun Descriptor.toSet(): Set<*> {
            // A NameCache already holds the names, so they are returned directly; otherwise each
            // element name is collected and duplicates collapse.
            return if (this is NameCache) {
                this.names()
        */
                /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                val result = HashSet<Any?>(this.elementCount())
                for (i in 0 until this.elementCount()) {
                    result.add(this.elementName(i))
                */
